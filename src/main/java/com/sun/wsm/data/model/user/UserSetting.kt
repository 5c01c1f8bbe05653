/*
 * Holds a user's settings as parsed by Gson and flattens the editable part into a key-value map,
 * which UserSettingPost sends back as a request body.
 */
package com.sun.wsm.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserSetting(

    @Expose
    @SerializedName(value = "id")
    val id: Int,

    @Expose
    @SerializedName(value = "user_id")
    val userId: Int,

    @Expose
    @SerializedName(value = "workspace_default")
    val workspaceDefaultId: Int,

    @Expose
    @SerializedName(value = "group_default")
    val groupDefault: List<GroupType>,

    @Expose
    @SerializedName(value = "notification_setting")
    val notificationSetting: NotificationSetting?,

    @Expose
    @SerializedName(value = "email_setting")
    val emailSetting: EmailSetting?,

    @Expose
    @SerializedName(value = "language")
    val language: String?,

    @Expose
    @SerializedName(value = "created_at")
    val createdAt: Date?
) {

    /**
     * Only the group defaults, workspace default and language go into the map; id, userId,
     * notification, email settings and createdAt are left out, and a null language stays as a null
     * value.
     */
    fun toSerializedMap(): Map<String, Any?> {

        val map = mutableMapOf<String, Any?>()

        // Each group gets its own key, for example groupTypeId 3 with defaultId 7 gives
        // "group_default_3" to 7; a repeated groupTypeId overwrites the earlier entry.
        groupDefault.forEach { map["group_default_${it.groupTypeId}"] = it.defaultId }

        map["workspace_default"] = workspaceDefaultId
        map["language"] = language

        return map
    }
}
