/*
 * Suspending repository contract for seniority-off, day-off, overtime, remote and other requests:
 * creating, listing, approving, cancelling, updating and reading details, plus related settings
 * and working plans. Every call returns a DataResult, so callers get success or failure from one
 * value. Listing comes in pairs for each request kind: a Member variant that takes MemberRequest
 * and a Personal variant that takes Request. Both variants return a MemberRequestResponse of that
 * kind's model.
 */
package com.sun.wsm.data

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
import com.sun.wsm.data.repository.source.remote.api.request.ApprovalsRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateOffRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtherRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateRemoteRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateSeniorityOffRequest
import com.sun.wsm.data.repository.source.remote.api.request.MemberRequest
import com.sun.wsm.data.repository.source.remote.api.request.Request
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse
import com.sun.wsm.util.scheduler.DataResult
import com.sun.wsm.util.type.RequestType

interface RequestRepository {
    /**
     * Returns the created SeniorityOffRequest. updateSeniorityOffRequest takes the same payload
     * type plus the id of the request to change.
     */
    suspend fun createSeniorityOffRequest(request: CreateSeniorityOffRequest): DataResult<SeniorityOffRequest>

    suspend fun createDayOffRequest(
        request: CreateOffRequest
    ): DataResult<OffRequest>

    suspend fun createOtRequest(request: CreateOtRequest): DataResult<OvertimeRequest>

    /**
     * One delete call serves every kind: rType selects which kind of request the id names. This
     * differs from the per-kind cancel methods below.
     */
    suspend fun deletePersonalRequest(id: Int, rType: RequestType): DataResult<String>

    /**
     * The Member and Personal list variants differ only in their argument type, MemberRequest
     * versus Request. The same MemberRequestResponse wrapper serves all five kinds.
     */
    suspend fun getSeniorityRequestsMember(request: MemberRequest): DataResult<MemberRequestResponse<SeniorityOffRequest>>

    suspend fun getSeniorityRequestsPersonal(request: Request): DataResult<MemberRequestResponse<SeniorityOffRequest>>

    suspend fun getOffRequestsMember(request: MemberRequest): DataResult<MemberRequestResponse<OffRequest>>

    suspend fun getOffRequestsPersonal(request: Request): DataResult<MemberRequestResponse<OffRequest>>

    suspend fun getOvertimeRequestsMember(request: MemberRequest): DataResult<MemberRequestResponse<OvertimeRequest>>

    suspend fun getOvertimeRequestsPersonal(request: Request): DataResult<MemberRequestResponse<OvertimeRequest>>

    suspend fun getOtherRequestsMember(request: MemberRequest): DataResult<MemberRequestResponse<OtherRequest>>

    suspend fun getOtherRequestsPersonal(request: Request): DataResult<MemberRequestResponse<OtherRequest>>

    /**
     * Reject and approve share the ApprovalsRequest payload and return a list body.
     * approvalAllRequest takes the same payload but returns an untyped body.
     */
    suspend fun rejectRequest(request: ApprovalsRequest): DataResult<BaseResponse<List<Any>>>

    suspend fun approvalRequest(request: ApprovalsRequest): DataResult<BaseResponse<List<Any>>>

    suspend fun approvalAllRequest(request: ApprovalsRequest): DataResult<BaseResponse<Any>>

    /**
     * The result maps String keys to ListRequestsInADay values. The month is a String here, while
     * getDatesExceeded takes month and year as Ints.
     */
    suspend fun getListRequestsByMonth(month: String): DataResult<Map<String, ListRequestsInADay>>

    /**
     * Reads one seniority-off request by id. The other kinds have their own getRequestDetailById
     * calls further down.
     */
    suspend fun getDetailSeniorityOff(idRequest: Int): DataResult<SeniorityOffRequest>

    suspend fun getUserSeniorities(userId: Int): DataResult<List<UserSeniority>>

    suspend fun createRemoteRequest(request: CreateRemoteRequest): DataResult<RemoteRequest>

    suspend fun createOtherRequest(request: CreateOtherRequest): DataResult<OtherRequest>

    suspend fun getRemoteRequestsPersonal(request: Request): DataResult<MemberRequestResponse<RemoteRequest>>

    suspend fun getRemoteRequestsMember(request: MemberRequest): DataResult<MemberRequestResponse<RemoteRequest>>

    /**
     * Takes no arguments and returns reference data: the reason groups for overtime here, and
     * day-off settings below.
     */
    suspend fun getGroupOfReason(): DataResult<List<GroupOfReasonOvertime>>

    suspend fun getDayOffSettings(): DataResult<DayOffSettings>

    /**
     * Needs both a numeric id and a code. The result wraps OtherInformation in a BaseResponse
     * instead of returning it bare.
     */
    suspend fun getOtherInformation(id: Int, code: String): DataResult<BaseResponse<OtherInformation>>

    suspend fun getDatesExceeded(userId: Int, month: Int, year: Int): DataResult<DateExceeded>

    /**
     * The plan is read per workspace and user. registerWorkingPlan sends a WorkingPlanRequest and
     * returns only the resulting Plan.
     */
    suspend fun getWorkingPlan(workspaceId: Int, userId: Int): DataResult<WorkingPlan>

    suspend fun registerWorkingPlan(request: WorkingPlanRequest): DataResult<Plan>

    /**
     * Takes the user id as a String, unlike the Int user ids elsewhere in this contract.
     */
    suspend fun getGroupHasManagerPermission(userId: String): DataResult<List<Group>>

    /**
     * Detail lookups by id come one per kind, each returning that kind's model.
     */
    suspend fun getRequestDetailByIdOff(id: Int): DataResult<OffRequest>

    suspend fun getRequestDetailByIdRemote(id: Int): DataResult<RemoteRequest>

    suspend fun getRequestDetailByIdOT(id: Int): DataResult<OvertimeRequest>

    suspend fun getRequestDetailByIdOther(id: Int): DataResult<OtherRequest>

    /**
     * Cancellation by id, with a String result, exists for seniority-off, day-off, other and
     * overtime requests.
     */
    suspend fun cancelSeniorityOffRequest(id: Int): DataResult<String>

    suspend fun cancelDayOffRequest(id: Int): DataResult<String>

    suspend fun cancelOtherRequest(id: Int): DataResult<String>
    suspend fun cancelOvertimeRequest(id: Int): DataResult<String>

    /**
     * Each update pairs a create payload with the id of the request to change and returns the
     * updated model.
     */
    suspend fun updateSeniorityOffRequest(
        request: CreateSeniorityOffRequest,
        idRequest: Int
    ): DataResult<SeniorityOffRequest>

    suspend fun updateOverTimeRequest(
        request: CreateOtRequest,
        idRequest: Int
    ): DataResult<OvertimeRequest>

    suspend fun updateRemoteRequest(
        request: CreateRemoteRequest,
        idRequest: Int
    ): DataResult<RemoteRequest>

    suspend fun updateOtherRequest(request: CreateOtherRequest, idRequest: Int): DataResult<OtherRequest>
    /**
     * Unlike the other updates, this one returns Unit, so no updated OffRequest comes back.
     */
    suspend fun updateOffRequest(
        request: CreateOffRequest,
        idRequest: Int
    ): DataResult<Unit>
}
