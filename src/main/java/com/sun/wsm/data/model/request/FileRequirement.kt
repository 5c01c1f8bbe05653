/*
 * Gson model telling whether a file attachment is required; isRequired stays null when the JSON
 * lacks that field.
 */
package com.sun.wsm.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FileRequirement(
    @SerializedName("is_require_file") @Expose
    val isRequired: Boolean? = null,

    @SerializedName("require_file_description") @Expose
    private val description: String? = null
)
