package com.sun.wsm.data.repository.source.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.data.model.request.OffPoint

data class CreateSeniorityRequestData(
    @Expose @SerializedName("workspace_id")
    var workspaceId: Int = 0,
    @Expose @SerializedName("selection_group_ids")
    var selectionGroupIds: List<Int> = emptyList(),
    @Expose @SerializedName("reason")
    var reason: String = "",
    @Expose @SerializedName("off_from")
    var offFrom: OffPoint? = null,
    @Expose @SerializedName("off_to")
    var offTo: OffPoint? = null,
    @Expose @SerializedName("number_dayoff")
    var numberDayOff: Float = 0f
)
