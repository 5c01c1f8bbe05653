/*
 * Exposes request, approval, seniority, timesheet and working-plan operations as suspend
 * functions, each delegating to a single call on the injected remote data source. Every method
 * runs its remote call inside withResultContext, inherited from BaseRepository, and returns a
 * DataResult typed to the block's value. Most methods keep only the data field of the remote
 * response; cancel methods keep the message, and a few keep the whole response. The approval
 * methods overwrite fields on the caller's ApprovalsRequest before sending it. No state is held
 * between calls except the remote reference, so calls may be made in any order.
 */
package com.sun.wsm.data.repository

import com.sun.wsm.base.BaseRepository
import com.sun.wsm.data.RequestRepository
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
import com.sun.wsm.data.repository.source.PersonalRequestDataSource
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

/**
 * The repository's only collaborator is the remote data source; there is no local cache or
 * fallback, so every call goes to remote.
 */
class RequestRepositoryImpl(val remote: PersonalRequestDataSource.Remote) :
    BaseRepository(),
    RequestRepository {

    override suspend fun getRemoteRequestsPersonal(request: Request): DataResult<MemberRequestResponse<RemoteRequest>> =
        withResultContext {
            // Only the data field of the remote response becomes the DataResult payload; the rest
            // of the response object is discarded. The four personal list methods follow this
            // pattern, each for a different request kind.
            remote.getRemoteRequestPersonal(request).data
        }

    override suspend fun getOffRequestsPersonal(request: Request): DataResult<MemberRequestResponse<OffRequest>> =
        withResultContext {
            remote.getOffRequestsPersonal(request).data
        }

    override suspend fun getOvertimeRequestsPersonal(request: Request): DataResult<MemberRequestResponse<OvertimeRequest>> =
        withResultContext {
            remote.getOvertimeRequestsPersonal(request).data
        }

    override suspend fun getOtherRequestsPersonal(request: Request): DataResult<MemberRequestResponse<OtherRequest>> =
        withResultContext {
            remote.getOtherRequestsPersonal(request).data
        }

    override suspend fun createOtRequest(request: CreateOtRequest): DataResult<OvertimeRequest> =
        withResultContext {
            remote.createOtRequest(request).data
        }

    override suspend fun createOtherRequest(request: CreateOtherRequest): DataResult<OtherRequest> =
        withResultContext {
            remote.createOtherRequest(request).data
        }

    override suspend fun getDayOffSettings(): DataResult<DayOffSettings> =
        withResultContext {
            remote.getDayOffSettings().data
        }

    override suspend fun createDayOffRequest(request: CreateOffRequest): DataResult<OffRequest> =
        withResultContext {
            remote.createDayOffRequest(request).data
        }

    override suspend fun createRemoteRequest(request: CreateRemoteRequest): DataResult<RemoteRequest> =
        withResultContext {
            remote.createRemoteRequest(request).data
        }

    override suspend fun deletePersonalRequest(id: Int, type: RequestType): DataResult<String> =
        withResultContext(requestBlock = RequestRepositoryImplDeletePersonalRequestClosure2(type, this, id))

    override suspend fun cancelDayOffRequest(idRequest: Int): DataResult<String> =
        withResultContext {
            // Cancel operations return the response's message string rather than its data, so the
            // DataResult payload is text, not a request object.
            remote.cancelDayOffRequest(idRequest).message
        }

    override suspend fun cancelOtherRequest(idRequest: Int): DataResult<String> =
        withResultContext {
            remote.cancelOtherRequest(idRequest).message
        }

    override suspend fun cancelOvertimeRequest(idRequest: Int): DataResult<String> =
        withResultContext {
            remote.cancelOvertimeRequest(idRequest).message
        }

    override suspend fun getOffRequestsMember(request: MemberRequest): DataResult<MemberRequestResponse<OffRequest>> =
        withResultContext {
            // Member list methods take a MemberRequest rather than the personal Request, but
            // otherwise unwrap data the same way as the personal ones.
            remote.getOffRequestsMember(request).data
        }

    override suspend fun getOvertimeRequestsMember(request: MemberRequest): DataResult<MemberRequestResponse<OvertimeRequest>> =
        withResultContext {
            remote.getOvertimeRequestsMember(request).data
        }

    override suspend fun getOtherRequestsMember(request: MemberRequest): DataResult<MemberRequestResponse<OtherRequest>> =
        withResultContext {
            remote.getOtherRequestsMember(request).data
        }

    override suspend fun getRemoteRequestsMember(request: MemberRequest): DataResult<MemberRequestResponse<RemoteRequest>> =
        withResultContext {
            remote.getRemoteRequestsMember(request).data
        }

    override suspend fun approvalRequest(request: ApprovalsRequest): DataResult<BaseResponse<List<Any>>> =
        withResultContext {
            // The caller's ApprovalsRequest is mutated in place, so its status and approveAll stay
            // changed after the call returns. Approve and reject both call approvalsRejectRequest;
            // only the status string tells the server which action to take.
            request.status = "approve"
            request.approveAll = false
            // The whole BaseResponse is returned, not its data, so callers unwrap the list
            // themselves.
            remote.approvalsRejectRequest(request)
        }

    override suspend fun rejectRequest(request: ApprovalsRequest): DataResult<BaseResponse<List<Any>>> =
        withResultContext {
            // Both fields are set on every call, so reusing one ApprovalsRequest for approve and
            // then reject still sends the right values: approve sets approveAll false, then reject
            // sets status to discard and approveAll false again.
            request.status = "discard"
            request.approveAll = false
            remote.approvalsRejectRequest(request)
        }

    override suspend fun approvalAllRequest(request: ApprovalsRequest): DataResult<BaseResponse<Any>> =
        withResultContext {
            // The bulk path uses the same status string as single approval but sets approveAll to
            // true and calls a separate remote method, approvalsAll, whose response payload is
            // typed Any.
            request.status = "approve"
            request.approveAll = true
            remote.approvalsAll(request)
        }

    override suspend fun getOtherInformation(
        leaveTypeID: Int,
        requestDate: String
    ): DataResult<BaseResponse<OtherInformation>> =
        withResultContext {
            // Both arguments are forwarded unchanged and the full BaseResponse is returned rather
            // than its data.
            remote.getOtherInformation(leaveTypeID, requestDate)
        }

    override suspend fun updateOtherRequest(
        request: CreateOtherRequest,
        idRequest: Int
    ): DataResult<OtherRequest> =
        withResultContext {
            // The id travels as a separate argument next to the request body; the same
            // CreateOtherRequest type serves for both create and update.
            remote.updateOtherRequest(request, idRequest).data
        }

    override suspend fun updateOverTimeRequest(
        request: CreateOtRequest,
        id: Int
    ): DataResult<OvertimeRequest> =
        withResultContext {
            remote.updateOverTimeRequest(request, id).data
        }

    override suspend fun updateRemoteRequest(
        request: CreateRemoteRequest,
        id: Int
    ): DataResult<RemoteRequest> =
        withResultContext {
            remote.updateRemoteRequest(request, id).data
        }

    override suspend fun updateOffRequest(request: CreateOffRequest, id: Int): DataResult<Unit> =
        withResultContext {
            // Nothing is unwrapped here; the remote call's result is returned directly, which
            // matches the DataResult of Unit signature.
            remote.updateOffRequest(request, id)
        }

    override suspend fun createSeniorityOffRequest(request: CreateSeniorityOffRequest): DataResult<SeniorityOffRequest> =
        withResultContext {
            remote.createSeniorityOffRequest(request).data
        }

    override suspend fun updateSeniorityOffRequest(
        request: CreateSeniorityOffRequest,
        idRequest: Int
    ): DataResult<SeniorityOffRequest> =
        withResultContext {
            remote.updateSeniorityOffRequest(request, idRequest).data
        }

    override suspend fun cancelSeniorityOffRequest(idRequest: Int): DataResult<String> =
        withResultContext {
            // Like the other cancel methods, the seniority cancel keeps only the response message.
            remote.cancelSeniorityOffRequest(idRequest).message
        }

    override suspend fun getDetailSeniorityOff(idRequest: Int): DataResult<SeniorityOffRequest> =
        withResultContext {
            remote.getDetailSeniorityOff(idRequest).data
        }

    override suspend fun getUserSeniorities(userId: Int): DataResult<List<UserSeniority>> =
        withResultContext {
            // The user id is passed through as given; the payload is the list of that user's
            // seniorities.
            remote.getUserSeniorities(userId).data
        }

    override suspend fun getSeniorityRequestsPersonal(request: Request): DataResult<MemberRequestResponse<SeniorityOffRequest>> =
        withResultContext {
            remote.getSeniorityRequestsPersonal(request).data
        }

    override suspend fun getSeniorityRequestsMember(request: MemberRequest): DataResult<MemberRequestResponse<SeniorityOffRequest>> =
        withResultContext {
            // Seniority requests have both personal and member list variants, mirroring the
            // pattern used for the other request kinds.
            remote.getSeniorityRequestsMember(request).data
        }

    override suspend fun getGroupOfReason(): DataResult<List<GroupOfReasonOvertime>> =
        withResultContext {
            remote.getGroupOfReason().data
        }

    override suspend fun getListRequestsByMonth(monthYear: String): DataResult<Map<String, ListRequestsInADay>> =
        withResultContext {
            // The monthYear string is forwarded unchanged, and the resulting map, keyed by String,
            // is returned as the remote source built it.
            remote.getListRequestsByMonth(monthYear).data
        }

    override suspend fun getRequestDetailByIdOff(requestId: Int): DataResult<OffRequest> =
        withResultContext {
            // The four detail methods differ only in which remote endpoint they call and the
            // request type they return.
            remote.getRequestDetailByIdOff(requestId).data
        }

    override suspend fun getRequestDetailByIdOT(requestId: Int): DataResult<OvertimeRequest> =
        withResultContext {
            remote.getRequestDetailByIdOT(requestId).data
        }

    override suspend fun getRequestDetailByIdOther(requestId: Int): DataResult<OtherRequest> =
        withResultContext {
            remote.getRequestDetailByIdOther(requestId).data
        }

    override suspend fun getRequestDetailByIdRemote(requestId: Int): DataResult<RemoteRequest> =
        withResultContext {
            remote.getRequestDetailByIdRemote(requestId).data
        }

    override suspend fun getWorkingPlan(month: Int, year: Int): DataResult<WorkingPlan> =
        withResultContext {
            // Month and year are passed as separate integers in that order; no range check is made
            // here, so any validation happens on the remote side.
            remote.getWorkingPlan(month, year).data
        }

    override suspend fun registerWorkingPlan(request: WorkingPlanRequest): DataResult<Plan> =
        withResultContext {
            // Registering a plan returns the created Plan payload, not the whole WorkingPlan for
            // the month.
            remote.registerWorkingPlan(request).data
        }

    override suspend fun getDatesExceeded(month: Int, year: Int, groupId: Int): DataResult<DateExceeded> =
        withResultContext {
            // The three integers are passed positionally as month, year and groupId, so swapping
            // them at a call site would not be caught by the compiler.
            remote.getDatesExceeded(month, year, groupId).data
        }

    override suspend fun getGroupHasManagerPermission(requestType: String): DataResult<List<Group>> =
        withResultContext {
            // requestType is a plain String here rather than the RequestType enum used by
            // deletePersonalRequest, so no value check is made before the remote call.
            remote.getGroupHasManagerPermission(requestType).data
        }

}
