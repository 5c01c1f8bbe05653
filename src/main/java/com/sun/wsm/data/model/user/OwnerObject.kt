package com.sun.wsm.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user a notification is about.
 */
data class OwnerObject(
    @SerializedName("id")
    @Expose
    val id: Int = 0
)
