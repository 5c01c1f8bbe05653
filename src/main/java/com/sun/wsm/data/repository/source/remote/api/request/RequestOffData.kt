/*
 * Holds a day-off request form for Gson: fields with @Expose and @SerializedName map to snake_case
 * JSON keys. offType, listImage and customFieldValues have no @Expose, so Gson leaves them out
 * when it is built to skip unexposed fields. Most properties are var, so the form can be filled in
 * step by step before it is serialised.
 */
package com.sun.wsm.data.repository.source.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.data.model.request.CustomFieldValue
import com.sun.wsm.data.model.request.OffHaveSalaryFrom
import com.sun.wsm.data.model.request.OffHaveSalaryTo
import com.sun.wsm.data.model.request.OffNoSalaryFrom
import com.sun.wsm.data.model.request.OffNoSalaryTo
import com.sun.wsm.data.model.request.RequestDayOffType
import com.sun.wsm.ui.createRequest.adapter.ImageData
import com.sun.wsm.ui.createRequest.dayoff.OffType

/**
 * Defaults give an empty form: ids are 0, strings are empty, lists are empty and the four salary
 * range objects are null. getOffType passes offType through OffType.fromPostValue on every call,
 * so changing offType changes its result.
 */
data class RequestOffData(
    @Expose
    @SerializedName("position_name")
    val positionName: String="",
    @Expose
    @SerializedName("workspace_id")
    var workspaceId: Int=0,
    @Expose
    @SerializedName("selection_group_ids")
    var selectionGroupIds: List<Int> = emptyList(),
    @Expose
    @SerializedName("number_dayoff_normal")
    var numberDayOffNormal: String? = "",
    @Expose
    @SerializedName("request_dayoff_types_attributes")
    var requestDayOffTypes: List<RequestDayOffType>?= emptyList(),
    @Expose
    @SerializedName("off_have_salary_from")
    var offHaveSalaryFrom: OffHaveSalaryFrom?= null,
    @Expose
    @SerializedName("off_have_salary_to")
    var offHaveSalaryTo: OffHaveSalaryTo?= null,
    @Expose
    @SerializedName("off_no_salary_from")
    var offNoSalaryFrom: OffNoSalaryFrom?= null,
    @Expose
    @SerializedName("off_no_salary_to")
    var offNoSalaryTo: OffNoSalaryTo?= null,
    @Expose
    @SerializedName("replacement_id")
    var replacementId:Int = 0,
    @Expose
    @SerializedName("reason")
    var reason: String = "",
    var offType: String = "",
    var listImage: List<ImageData> = arrayListOf(),
    val customFieldValues: List<CustomFieldValue> = mutableListOf()
) {
    // Chuyển đổi offType (String) sang OffType
    fun getOffType(): OffType = OffType.fromPostValue(offType)

}
