package com.sun.wsm.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.ui.createRequest.dayoff.CustomFieldType

/**
 * A custom input field a special day off asks for.
 */
data class CustomFieldSetting(
    @Expose @SerializedName("id")
    val id: Int? = null,
    @Expose @SerializedName("title")
    val title: String? = null,
    @Expose @SerializedName("field_type")
    val type: CustomFieldType? = null,
    @Expose @SerializedName("is_required")
    val isRequired: Boolean? = null,
    @Expose @SerializedName("options")
    val options: List<DataOption>? = null
)
