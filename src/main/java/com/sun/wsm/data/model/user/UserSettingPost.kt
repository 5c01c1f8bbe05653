/*
 * Wraps a flattened UserSetting map under the "user_setting" key, so Gson writes the settings as
 * one nested JSON object.
 */
package com.sun.wsm.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserSettingPost(

    @Expose
    @SerializedName(value = "user_setting")
    val userSetting: Map<String, Any?>?
) {

    companion object {

        fun fromUserSetting(userSetting: UserSetting): UserSettingPost {

            return UserSettingPost(userSetting.toSerializedMap())
        }
    }
}
