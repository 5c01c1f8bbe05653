/*
 * Flattens UserSettingData into one JSON object of per-group and workspace defaults; a null object
 * gives an empty object.
 */
package com.sun.wsm.ui.general.groupWorkspace

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UserSettingDataSerializer : JsonSerializer<UserSettingData?> {
    override fun serialize(
        earthQuakeFeatureProperties: UserSettingData?,
        type: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val result = JsonObject()
        earthQuakeFeatureProperties?.groupDefaults?.forEach {
            // Each map entry becomes its own key: 3 to 7 gives "group_default_3": 7, and a null
            // value is added as JSON null.
            result.addProperty("group_default_${it.key}", it.value)
        }
        // A null workspaceDefault leaves this key out.
        earthQuakeFeatureProperties?.workspaceDefault?.let {
            result.addProperty("workspace_default", it)
        }
        return result
    }
}
