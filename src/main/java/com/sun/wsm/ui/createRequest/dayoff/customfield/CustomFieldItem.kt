/*
 * Holds one custom field's setting, its existing values and the user's raw inputs for a list row,
 * with equality and hashing over all four properties. Date fields read and write a single input
 * through input, checkbox fields a whole list through selections, and both share the inputs list.
 */
package com.sun.wsm.ui.createRequest.dayoff.customfield

import com.sun.shared.RecyclerViewItem
import com.sun.wsm.data.model.request.CustomFieldSetting
import com.sun.wsm.data.model.request.CustomFieldValue

class CustomFieldItem(
    val setting: CustomFieldSetting,
    var customValues: List<CustomFieldValue>,
    var inputs: List<String>?,
    override var type: Int
) : RecyclerViewItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomFieldItem) return false
        if (setting != other.setting) return false
        if (customValues != other.customValues) return false
        if (inputs != other.inputs) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = setting.hashCode()
        result = 31 * result + customValues.hashCode()
        result = 31 * result + (inputs?.hashCode() ?: 0)
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return "CustomFieldItem(setting=$setting, customValues=$customValues, inputs=$inputs, type=$type)"
    }

    /**
     * Writing null is ignored, so this property can never clear the input; any other value
     * replaces the whole list with one element.
     */
    var input : String?
        get() = inputs?.firstOrNull()
        set(value) {
            if (value != null) {
                inputs = listOf(value)
            }
        }

    /**
     * Reads and writes inputs directly, and null writes are ignored here as well.
     */
    var selections : List<String>?
        get() = inputs
        set(value) {
            if (value != null) {
                inputs = value
            }
        }
}
