/*
 * Request body for the group workspace update, nesting the settings under the "user_setting" JSON
 * key.
 */
package com.sun.wsm.ui.general.groupWorkspace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateGroupWorkspace(
    @Expose @SerializedName("user_setting") var userSettingData: UserSettingData = UserSettingData()

)
