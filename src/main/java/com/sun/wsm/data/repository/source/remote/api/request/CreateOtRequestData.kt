/*
 * Holds the inner request_ot body: company, workspace and group ids, a reason type id and reason
 * text, and a from/end time pair, all mapped to snake_case keys.
 */
package com.sun.wsm.data.repository.source.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The first seven properties are private, so callers set them only through the constructor or copy
 * and read back just reason, fromTime, endTime and requestDate; Gson reads fields by reflection,
 * so private ones still serialize.
 */
data class CreateOtRequestData(
        @Expose @SerializedName("id")
        private val id: Int = 0,
        @Expose @SerializedName("company_id")
        private val companyId: Int = 0,
        @Expose @SerializedName("is_working_saturday")
        private val isWorkingSaturday: Boolean = false,
        @Expose @SerializedName("workspace_id")
        private val workspaceId: Int = 0,
        @Expose @SerializedName("selection_group_ids")
        private val selectionGroupIds: List<Int> = listOf(),
        @Expose @SerializedName("can_approve_reject_request")
        private val canApproveRejectRequest: Boolean = false,
        @Expose @SerializedName("reason_ot_type_id")
        private val reasonOTTypeId: Int = 0,
        @Expose @SerializedName("reason")
        val reason: String = "",
        @Expose @SerializedName("from_time")
        val fromTime: String = "",
        @Expose @SerializedName("end_time")
        val endTime: String = "",
        // Kept locally only, not serialized
        @Transient
        val requestDate: String = ""
)
