/*
 * Remote data source for personal and member requests of several kinds (off, overtime, other,
 * remote, seniority off), plus working plans and related lookups, backed by a single ApiService.
 * Most methods are one-call pass-throughs that either forward their arguments or copy fields of a
 * Request or MemberRequest into named API parameters. Day-off create and update are the exception:
 * they first flatten the CreateOffRequest into a map of scalar form fields (createPartMapOff) and
 * a list of repeated and file multipart parts (createMultipartBodyOff). Update additionally sends
 * the ids of attachments to keep (getRetainImageId). The class holds no state beyond apiService,
 * and the three builders only read their input.
 */
package com.sun.wsm.data.repository.source.remote

import com.sun.wsm.data.model.request.DayOffSettings
import com.sun.wsm.data.model.request.GroupOfReasonOvertime
import com.sun.wsm.data.model.request.MemberRequestResponse
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.OtherInformation
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.data.model.timesheet.ListRequestsInADay
import com.sun.wsm.data.model.user.Group
import com.sun.wsm.data.model.user.UserSeniority
import com.sun.wsm.data.model.workingPlan.DateExceeded
import com.sun.wsm.data.model.workingPlan.Plan
import com.sun.wsm.data.model.workingPlan.WorkingPlan
import com.sun.wsm.data.model.workingPlan.WorkingPlanRequest
import com.sun.wsm.data.repository.source.PersonalRequestDataSource.Remote
import com.sun.wsm.data.repository.source.remote.api.ApiService
import com.sun.wsm.data.repository.source.remote.api.request.ApprovalsRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateOffRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtherRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateRemoteRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateSeniorityOffRequest
import com.sun.wsm.data.repository.source.remote.api.request.MemberRequest
import com.sun.wsm.data.repository.source.remote.api.request.Request
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse
import com.sun.wsm.ui.createRequest.adapter.ImageData
import com.sun.wsm.util.extension.toFormData

import java.util.UUID

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

/**
 * Holds only the ApiService and does no caching, so every call results in exactly one apiService
 * call.
 */
class PersonalRequestRemoteImpl(val apiService: ApiService) : Remote {
    /**
     * Personal list queries copy month, page, status and workspaceId from Request into the API's
     * named parameters.
     */
    override suspend fun getRemoteRequestPersonal(request: Request): BaseResponse<MemberRequestResponse<RemoteRequest>> {
        return apiService.getRemoteRequestPersonal(
            month = request.month,
            page = request.page,
            status = request.status,
            workspace = request.workspaceId,
        )
    }

    override suspend fun getOffRequestsPersonal(request: Request): BaseResponse<MemberRequestResponse<OffRequest>> {
        return apiService.getOffRequestsPersonal(
            month = request.month,
            page = request.page,
            status = request.status,
            workspace = request.workspaceId,
        )
    }

    /**
     * Of the personal list queries here, only overtime also filters by reason group, passing
     * Request.groupOfReasonId as typeId.
     */
    override suspend fun getOvertimeRequestsPersonal(request: Request): BaseResponse<MemberRequestResponse<OvertimeRequest>> {
        return apiService.getOvertimeRequestsPersonal(
            month = request.month,
            page = request.page,
            status = request.status,
            workspace = request.workspaceId,
            typeId = request.groupOfReasonId
        )
    }

    override suspend fun getOtherRequestsPersonal(request: Request): BaseResponse<MemberRequestResponse<OtherRequest>> {
        return apiService.getOtherRequestsPersonal(
            month = request.month,
            page = request.page,
            status = request.status,
            workspace = request.workspaceId
        )
    }

    /**
     * The create object is passed through unchanged, with no multipart conversion as done for
     * day-off requests.
     */
    override suspend fun createOtRequest(request: CreateOtRequest): BaseResponse<OvertimeRequest> {
        return apiService.createOtRequest(request)
    }

    override suspend fun createOtherRequest(
        request: CreateOtherRequest
    ): BaseResponse<OtherRequest> {
        return apiService.createOtherRequest(request)
    }

    override suspend fun getDayOffSettings(): BaseResponse<DayOffSettings> {
        return apiService.getDayOffSettings()
    }

    /**
     * Both builders run before the call: the map carries single-valued fields keyed by bracketed
     * names, and the list carries repeated fields, custom field values and file attachments.
     */
    override suspend fun createDayOffRequest(request: CreateOffRequest): BaseResponse<OffRequest> {
        val multipartBodyList = createMultipartBodyOff(request)
        val mapRequest = createPartMapOff(request)
        return apiService.createDayOffRequest(
            params = mapRequest,
            attachmentFiles = multipartBodyList
        )
    }

    override suspend fun createRemoteRequest(request: CreateRemoteRequest): BaseResponse<RemoteRequest> {
        return apiService.createRemoteRequest(request)
    }

    /**
     * Unlike the other delete methods, this returns the Retrofit Response itself rather than a
     * BaseResponse, so the caller sees the raw HTTP result.
     */
    override suspend fun deleteRemoteRequest(id: Int): Response<Any> {
        return apiService.deleteRemoteRequest(id)
    }

    override suspend fun deleteOtRequest(id: Int): BaseResponse<OvertimeRequest> {
        return apiService.deleteOtRequest(id)
    }

    override suspend fun deleteOtherRequest(id: Int): BaseResponse<OtherRequest> {
        return apiService.deleteOtherRequest(id)
    }

    override suspend fun deleteDayOffRequest(id: Int): BaseResponse<OffRequest> {
        return apiService.deleteDayOffRequest(id)
    }

    override suspend fun cancelDayOffRequest(id: Int): BaseResponse<OffRequest> {
        return apiService.cancelDayOffRequest(id)
    }

    override suspend fun cancelOtherRequest(id: Int): BaseResponse<OtherRequest> {
        return apiService.cancelOtherRequest(id)
    }

    override suspend fun cancelOvertimeRequest(id: Int): BaseResponse<OvertimeRequest> {
        return apiService.cancelOvertimeRequest(id)
    }

    /**
     * Member list queries copy the name-or-employee-code search and the list filters (status,
     * workplace, group), the date range and paging, with pageSize sent as recordPerPage.
     */
    override suspend fun getOffRequestsMember(request: MemberRequest): BaseResponse<MemberRequestResponse<OffRequest>> {
        return apiService.getOffRequestsMember(
            query = request.nameOrEmployeeCode,
            status = request.statusList,
            workspace = request.workplaceList,
            groupId = request.groupIdList,
            fromDate = request.fromDate,
            toDate = request.toDate,
            page = request.page,
            recordPerPage = request.pageSize,
        )
    }

    /**
     * Same mapping as the other member queries, plus MemberRequest.groupOfReason sent as typeId.
     */
    override suspend fun getOvertimeRequestsMember(request: MemberRequest): BaseResponse<MemberRequestResponse<OvertimeRequest>> {
        return apiService.getOvertimeRequestsMember(
            query = request.nameOrEmployeeCode,
            status = request.statusList,
            workspace = request.workplaceList,
            groupId = request.groupIdList,
            fromDate = request.fromDate,
            toDate = request.toDate,
            typeId = request.groupOfReason,
            page = request.page,
            recordPerPage = request.pageSize,
        )
    }

    override suspend fun getOtherRequestsMember(request: MemberRequest): BaseResponse<MemberRequestResponse<OtherRequest>> {
        return apiService.getOtherRequestsMember(
            query = request.nameOrEmployeeCode,
            status = request.statusList,
            workspace = request.workplaceList,
            groupId = request.groupIdList,
            fromDate = request.fromDate,
            toDate = request.toDate,
            page = request.page,
            recordPerPage = request.pageSize,
        )
    }

    override suspend fun getRemoteRequestsMember(request: MemberRequest): BaseResponse<MemberRequestResponse<RemoteRequest>> {
        return apiService.getRemoteRequestsMember(
            query = request.nameOrEmployeeCode,
            status = request.statusList,
            workspace = request.workplaceList,
            groupId = request.groupIdList,
            fromDate = request.fromDate,
            toDate = request.toDate,
            page = request.page,
            recordPerPage = request.pageSize,
        )
    }

    /**
     * Sends an ApprovalsRequest to approvalsRejectRequest and returns a list-typed payload, while
     * approvalsAll below forwards to approveAllRequest.
     */
    override suspend fun approvalsRejectRequest(request: ApprovalsRequest): BaseResponse<List<Any>> {
        return apiService.approvalsRejectRequest(request)
    }

    override suspend fun approvalsAll(request: ApprovalsRequest): BaseResponse<Any> {
        return apiService.approveAllRequest(request)
    }

    /**
     * requestId and type are forwarded positionally in that order.
     */
    override suspend fun getOtherInformation(
        requestId: Int,
        type: String,
    ): BaseResponse<OtherInformation> {
        return apiService.getOtherInformation(requestId, type)
    }

    override suspend fun updateOtherRequest(
        data: CreateOtherRequest,
        requestId: Int,
    ): BaseResponse<OtherRequest> {
        return apiService.updateOtherRequest(data, requestId)
    }

    override suspend fun updateOverTimeRequest(
        data: CreateOtRequest,
        requestId: Int,
    ): BaseResponse<OvertimeRequest> {
        return apiService.updateOverTimeRequest(data, requestId)
    }

    override suspend fun updateRemoteRequest(
        data: CreateRemoteRequest,
        requestId: Int,
    ): BaseResponse<RemoteRequest> {
        return apiService.updateRemoteRequest(data, requestId)
    }

    /**
     * Returns nothing: the API response is discarded. The attachment parts and fileKeepIds come
     * from the same listImage, so an image with an id appears both as an indexed attachment entry
     * carrying that id and in the keep list.
     */
    override suspend fun updateOffRequest(data: CreateOffRequest, requestId: Int) {
        val multipartBodyList = createMultipartBodyOff(data)
        val mapRequest = createPartMapOff(data)
        val mapId = getRetainImageId(data.requestOff.listImage)

        apiService.updateOffRequest(
            id = requestId,
            params = mapRequest,
            attachmentFiles = multipartBodyList,
            fileKeepIds = mapId
        )
    }

    /**
     * Seniority-off create and update send the request object as is, not through the multipart
     * builders used for day off.
     */
    override suspend fun createSeniorityOffRequest(request: CreateSeniorityOffRequest): BaseResponse<SeniorityOffRequest> {
        return apiService.createSeniorityOffRequest(request)
    }

    override suspend fun updateSeniorityOffRequest(
        data: CreateSeniorityOffRequest,
        requestId: Int
    ): BaseResponse<SeniorityOffRequest> {
        return apiService.updateSeniorityOffRequest(data, requestId)
    }

    override suspend fun deleteSeniorityOffRequest(id: Int): BaseResponse<SeniorityOffRequest> {
        return apiService.deleteSeniorityOffRequest(id)
    }

    override suspend fun cancelSeniorityOffRequest(id: Int): BaseResponse<SeniorityOffRequest> {
        return apiService.cancelSeniorityOffRequest(id)
    }
    override suspend fun getDetailSeniorityOff(id: Int): BaseResponse<SeniorityOffRequest> {
        return apiService.getDetailSeniorityOff(id)
    }

    override suspend fun getUserSeniorities(userId: Int): BaseResponse<List<UserSeniority>> {
        return apiService.getUserSeniorities(userId)
    }

    override suspend fun getSeniorityRequestsPersonal(request: Request): BaseResponse<MemberRequestResponse<SeniorityOffRequest>> {
        return apiService.getSeniorityRequestsPersonal(
            month = request.month,
            page = request.page,
            status = request.status,
            workspace = request.workspaceId,
        )
    }

    /**
     * Same mapping as the other member queries, except fromDate and toDate are sent under the
     * parameter names startDate and endDate.
     */
    override suspend fun getSeniorityRequestsMember(request: MemberRequest): BaseResponse<MemberRequestResponse<SeniorityOffRequest>> {
        return apiService.getSeniorityRequestsMember(
            query = request.nameOrEmployeeCode,
            status = request.statusList,
            workspace = request.workplaceList,
            groupId = request.groupIdList,
            startDate = request.fromDate,
            endDate = request.toDate,
            page = request.page,
            recordPerPage = request.pageSize,
        )
    }

    override suspend fun getGroupOfReason(): BaseResponse<List<GroupOfReasonOvertime>> {
        return apiService.getGroupOfReason()
    }

    /**
     * The result is a map from a String key to the ListRequestsInADay for that key; month is
     * forwarded unchanged.
     */
    override suspend fun getListRequestsByMonth(month: String): BaseResponse<Map<String, ListRequestsInADay>>{
        return apiService.getRequestsByMonth(month)
    }

    override suspend fun getRequestDetailByIdOff(id: Int): BaseResponse<OffRequest> {
        return apiService.getRequestDetailByIdOff(id)
    }

    override suspend fun getRequestDetailByIdOT(id: Int): BaseResponse<OvertimeRequest> {
        return apiService.getRequestDetailByIdOT(id)
    }

    override suspend fun getRequestDetailByIdOther(id: Int): BaseResponse<OtherRequest> {
        return apiService.getRequestDetailByIdOther(id)
    }

    override suspend fun getRequestDetailByIdRemote(id: Int): BaseResponse<RemoteRequest> {
        return apiService.getRequestDetailByIdRemote(id)
    }

    /**
     * workspaceId and userId are passed positionally in that order.
     */
    override suspend fun getWorkingPlan(workspaceId: Int, userId: Int): BaseResponse<WorkingPlan> {
        return apiService.getWorkingPlan(workspaceId, userId)
    }

    override suspend fun registerWorkingPlan(request: WorkingPlanRequest): BaseResponse<Plan> {
        return apiService.registerWorkingPlan(request)
    }

    /**
     * month and year travel as separate Ints alongside workspaceId.
     */
    override suspend fun getDatesExceeded(workspaceId: Int, month: Int, year: Int): BaseResponse<DateExceeded> {
        return apiService.getDatesExceeded(workspaceId, month, year)
    }

    /**
     * Here workspaceId is a String, whereas other methods in this class take it as an Int.
     */
    override suspend fun getGroupHasManagerPermission(
        workspaceId: String
    ): BaseResponse<List<Group>> {
        return apiService.getGroupHasManagerPermission(workspaceId)
    }

    /**
     * Builds exactly 14 entries, one per fixed key, whatever the input, because each optional
     * value falls back to an empty string. Bracketed keys such as
     * request_off[off_have_salary_from][off_paid_from] encode nesting in flat form field names,
     * and every value goes through toFormData.
     */
    fun createPartMapOff(request: CreateOffRequest): Map<String, RequestBody> {
        val map = mutableMapOf<String, RequestBody>()
        map["request_off[position_name]"] = request.requestOff.positionName.toFormData()
        map["request_off[workspace_id]"] = request.requestOff.workspaceId.toString().toFormData()
        // A replacementId of 0 means no replacement and is sent as an empty string, for example 0
        // gives "" and 15 gives "15".
        map["request_off[replacement_id]"] = if (request.requestOff.replacementId != 0)
            request.requestOff.replacementId.toString().toFormData()
        else
            "".toFormData()
        map["request_off[number_dayoff_normal]"] =
            request.requestOff.numberDayOffNormal.toString().toFormData()
        map["request_off[reason]"] = request.requestOff.reason.toFormData()
        // Each salary or no-salary bound object is nullable, and a null object empties both of its
        // keys. For example, offHaveSalaryFrom = null sends "" for off_paid_from and
        // paid_from_period.
        map["request_off[off_have_salary_from][off_paid_from]"] =
            (request.requestOff.offHaveSalaryFrom?.offPaidFrom ?: "").toFormData()
        map["request_off[off_have_salary_from][paid_from_period]"] =
            (request.requestOff.offHaveSalaryFrom?.paidFromPeriod ?: "").toFormData()
        map["request_off[off_have_salary_to][off_paid_to]"] =
            (request.requestOff.offHaveSalaryTo?.offPaidTo ?: "").toFormData()
        map["request_off[off_have_salary_to][paid_to_period]"] =
            (request.requestOff.offHaveSalaryTo?.paidToPeriod ?: "").toFormData()
        map["request_off[off_no_salary_from][off_from]"] =
            ((request.requestOff.offNoSalaryFrom?.offFrom) ?: "").toFormData()
        map["request_off[off_no_salary_from][off_from_period]"] =
            (request.requestOff.offNoSalaryFrom?.offFromPeriod ?: "").toFormData()
        map["request_off[off_no_salary_to][off_to]"] =
            ((request.requestOff.offNoSalaryTo?.offTo) ?: "").toFormData()
        map["request_off[off_no_salary_to][off_to_period]"] =
            (request.requestOff.offNoSalaryTo?.offToPeriod ?: "").toFormData()
        map["request_off[off_type]"] = request.requestOff.offType.toFormData()

        return map
    }

    /**
     * Collects three groups of parts separately: approver group ids, day-off type fields, and
     * custom field values together with attachments. They are concatenated at the end in a fixed
     * order.
     */
    fun createMultipartBodyOff(data: CreateOffRequest): List<MultipartBody.Part> {
        val multipartBodyList = mutableListOf<MultipartBody.Part>()

        val approverIds = mutableListOf<MultipartBody.Part>()
        // One part per selection group id, all under the same key ending in [] so they form a
        // repeated field. For example, ids [3, 7] produce two parts with values "3" and "7".
        data.requestOff.selectionGroupIds.forEach {
            approverIds.add(
                MultipartBody.Part.createFormData(
                    "request_off[selection_group_ids][]",
                    it.toString()
                )
            )
        }

        val requestDaysOff = mutableListOf<MultipartBody.Part>()
        // requestDayOffTypes may be null, which skips the loop. Each type adds three parts
        // (setting id, _destroy, number_dayoff) plus an id part only when id is non-null. For
        // example, two types where only one has an id yield 7 parts.
        data.requestOff.requestDayOffTypes?.forEach { requestDayOffType ->
            requestDayOffType.id?.let { id ->
                requestDaysOff.add(
                    MultipartBody.Part.createFormData(
                        "request_off[request_dayoff_types_attributes][][id]",
                        id.toString()
                    )
                )
            }
            requestDaysOff.add(
                MultipartBody.Part.createFormData(
                    "request_off[request_dayoff_type_attributes][special_dayoff_setting_id]",
                    requestDayOffType.specialDayOffSettingId.toString()
                )
            )
            requestDaysOff.add(
                MultipartBody.Part.createFormData(
                    "request_off[request_dayoff_type_attributes][_destroy]",
                    requestDayOffType.isDestroy.toString()
                )
            )
            requestDaysOff.add(
                MultipartBody.Part.createFormData(
                    "request_off[request_dayoff_type_attributes][number_dayoff]",
                    requestDayOffType.numberDayOff.toString()
                )
            )
        }
        // Without day-off types, the fields are still sent, empty
        if (requestDaysOff.isEmpty()) {
            // This branch runs when requestDayOffTypes is null or empty, since every iterated type
            // adds at least three parts. It sends the same four keys with empty values.
            requestDaysOff.add(
                MultipartBody.Part.createFormData(
                    "request_off[request_dayoff_types_attributes][][id]",
                    ""
                )
            )
            requestDaysOff.add(
                MultipartBody.Part.createFormData(
                    "request_off[request_dayoff_type_attributes][special_dayoff_setting_id]",
                    ""
                )
            )
            requestDaysOff.add(
                MultipartBody.Part.createFormData(
                    "request_off[request_dayoff_type_attributes][_destroy]",
                    ""
                )
            )
            requestDaysOff.add(
                MultipartBody.Part.createFormData(
                    "request_off[request_dayoff_type_attributes][number_dayoff]",
                    ""
                )
            )
        }

        val customFieldValues = mutableListOf<MultipartBody.Part>()
        // The list index becomes the bracketed position, keeping each entry's fields grouped.
        // isUpdate chooses between id, value and _destroy for an existing value, and
        // custom_field_id and value for a new one. For example, index 0 updating id 5 sends
        // [0][id]=5, [0][value], [0][_destroy], while index 1 new sends [1][custom_field_id] and
        // [1][value].
        data.requestOff.customFieldValues.forEachIndexed { index, customFieldValue ->
            if (customFieldValue.isUpdate) {
                customFieldValues.add(
                    MultipartBody.Part.createFormData(
                        String.format(
                            "request_off[request_dayoff_type_attributes][custom_field_values_attributes][%d][id]",
                            index
                        ),
                        customFieldValue.id.toString()
                    )
                )
                customFieldValues.add(
                    MultipartBody.Part.createFormData(
                        String.format(
                            "request_off[request_dayoff_type_attributes][custom_field_values_attributes][%d][value]",
                            index
                        ),
                        customFieldValue.value.toString()
                    )
                )
                customFieldValues.add(
                    MultipartBody.Part.createFormData(
                        String.format(
                            "request_off[request_dayoff_type_attributes][custom_field_values_attributes][%d][_destroy]",
                            index
                        ),
                        customFieldValue.isDestroy.toString()
                    )
                )
            } else {
                customFieldValues.add(
                    MultipartBody.Part.createFormData(
                        String.format(
                            "request_off[request_dayoff_type_attributes][custom_field_values_attributes][%d][custom_field_id]",
                            index
                        ),
                        customFieldValue.customFieldId.toString()
                    )
                )
                customFieldValues.add(
                    MultipartBody.Part.createFormData(
                        String.format(
                            "request_off[request_dayoff_type_attributes][custom_field_values_attributes][%d][value]",
                            index
                        ),
                        customFieldValue.value.toString()
                    )
                )
            }

        }

        // Attachments are appended to customFieldValues, so they end up before the day-off type
        // and approver parts. Their index is their position in listImage. A null or blank name is
        // replaced by a random UUID string, and that name is used both as custom_filename and for
        // the file part.
        data.requestOff.listImage.forEachIndexed { index, imgData ->
            val nameFile =
                if (imgData.name.isNullOrBlank()) UUID.randomUUID().toString() else imgData.name!!
            customFieldValues.add(
                MultipartBody.Part.createFormData(
                    String.format("request_off[file_attachments_attributes][%d][custom_filename]", index),
                    nameFile
                )
            )
            // The id part is added only for an already stored image, and the attachment part only
            // when a file is present. An existing image with no new file therefore sends only its
            // name and id.
            if (imgData.id != null) {
                customFieldValues.add(
                    MultipartBody.Part.createFormData(
                        String.format("request_off[file_attachments_attributes][%d][id]", index),
                        imgData.id.toString()
                    )
                )
            }
            if (imgData.file != null) {
                // The file's own toFormData extension receives the indexed attachment key and
                // nameFile.
                customFieldValues.add(
                    (imgData.file).toFormData(
                        String.format("request_off[file_attachments_attributes][%d][attachment]", index),
                        nameFile
                    )
                )
            }
        }

        // Final order: custom field values and attachments, then day-off type parts, then approver
        // ids. An empty input still yields the four empty day-off type parts.
        multipartBodyList.addAll(customFieldValues)
        multipartBodyList.addAll(requestDaysOff)
        multipartBodyList.addAll(approverIds)
        return multipartBodyList
    }

    /**
     * Returns the ids of images that have one, as form bodies, in list order, while new images
     * without an id are skipped. For example, ids [null, 4, 9] give bodies "4" and "9", and an
     * empty or id-less list gives an empty result.
     */
    fun getRetainImageId(imageList: List<ImageData>) : List<RequestBody> {
        val mapUpdate = mutableListOf<RequestBody>()
        imageList.forEach { imgData ->
            if (imgData.id != null) {
                mapUpdate.add(
                    imgData.id.toString().toFormData()
                )
            }
        }

        return mapUpdate
    }

}
