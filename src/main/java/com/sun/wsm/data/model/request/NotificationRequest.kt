/*
 * Carries a notification id together with read and read_all flags, which default to 0 and false.
 */
package com.sun.wsm.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationRequest(
    @Expose @SerializedName("id") val id: Int = 0,
    @Expose @SerializedName("read") val read: Boolean = false,
    @Expose @SerializedName("read_all") val readAll: Boolean = false
)
