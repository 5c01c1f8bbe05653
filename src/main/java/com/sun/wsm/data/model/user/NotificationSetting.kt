/*
 * Carries three on/off notification flags keyed by the JSON names Workspace, Group and
 * UserSpecialType, each false when absent.
 */
package com.sun.wsm.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationSetting(
        @SerializedName("Workspace")
        @Expose
        private val workspace: Boolean = false,
        @SerializedName("Group")
        @Expose
        private val group: Boolean = false,
        @SerializedName("UserSpecialType")
        @Expose
        private val userSpecialType: Boolean = false
)
