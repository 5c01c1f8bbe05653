/*
 * Describes one record with a status, a due date and a required flag as decoded by Gson. Every
 * field defaults to null, so absent JSON keys stay null rather than failing.
 */
package com.sun.wsm.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * isRequire reads the is_required key and may be null, which is distinct from false.
 */
data class Record(
        @SerializedName("id")
        @Expose
        private val id: Int? = null,
        @SerializedName("name")
        @Expose
        val name: String? = null,
        @SerializedName("description")
        @Expose
        private val description: String? = null,
        @SerializedName("status")
        @Expose
        val status: String? = null,
        @SerializedName("due_date")
        @Expose
        private val dueDate: Date? = null,
        @SerializedName("reason")
        @Expose
        private val reason: String? = null,
        @SerializedName("is_required")
        @Expose
        val isRequire: Boolean? = null
)
