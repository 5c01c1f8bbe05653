/*
 * Wraps a list of notifications and the unread count from the same JSON, falling back to an empty
 * list and zero.
 */
package com.sun.wsm.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Notifications(
        @SerializedName("notifications")
        @Expose
        val notifications: List<Notification> = emptyList(),
        @SerializedName("count_unread_notifications")
        @Expose
        val countUnreadNotifications: Int = 0
)
