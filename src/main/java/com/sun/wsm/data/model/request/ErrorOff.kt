/*
 * Reads an error body's attachment-related message list under any of three JSON names and exposes
 * it as a single error message string.
 */
package com.sun.wsm.data.model.request

import com.google.gson.annotations.SerializedName
import com.sun.wsm.data.repository.source.remote.api.error.ErrorMessage

data class ErrorOff(
    @SerializedName(
        value = "file_attachments",
        alternate = ["file_attachments.attachment", "invalid_dayoff_insurance"]
    )
    private var fileAttachment: List<String>? = null
) : ErrorMessage {
    /**
     * Puts one message per line, so ["a", "b"] becomes "a\nb"; a missing list gives an empty
     * string.
     */
    override val errorMessage: String get() {
        return fileAttachment?.joinToString(separator = "\n") ?: ""
    }
}
