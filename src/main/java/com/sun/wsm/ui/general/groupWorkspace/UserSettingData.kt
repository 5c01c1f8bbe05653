/*
 * Settings payload whose JSON comes from UserSettingDataSerializer; the @Transient groupDefaults
 * reaches JSON only through that serializer, as one key per group.
 */
package com.sun.wsm.ui.general.groupWorkspace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(UserSettingDataSerializer::class)
data class UserSettingData(
    @Transient var groupDefaults: Map<Int, Int?> = emptyMap(),
    @Expose @SerializedName("workspace_default") var workspaceDefault: Int? = null,
)
