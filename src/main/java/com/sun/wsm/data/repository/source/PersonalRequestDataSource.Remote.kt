/*
 * Declares the suspend remote calls for leave and work requests: listing, detail, create, update,
 * delete and cancel for off, overtime, other, seniority-off and remote requests, plus approvals,
 * overtime reasons, day-off settings and working plans. Own lists take a Request and member lists
 * a MemberRequest, and both wrap results in a MemberRequestResponse of the matching type. Create
 * and update of a kind share one body class, while detail, update, delete and cancel address a
 * record by Int id. Nearly every result is wrapped in BaseResponse; updateOffRequest and
 * deleteRemoteRequest differ.
 */
package com.sun.wsm.data.repository.source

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
import retrofit2.Response

interface PersonalRequestDataSource {
    interface Remote {
        /**
         * Personal lists, one per kind, all filtered by the same Request type.
         */
        suspend fun getOffRequestsPersonal(request: Request): BaseResponse<MemberRequestResponse<OffRequest>>
        suspend fun getOtherRequestsPersonal(request: Request): BaseResponse<MemberRequestResponse<OtherRequest>>
        suspend fun getOvertimeRequestsPersonal(request: Request): BaseResponse<MemberRequestResponse<OvertimeRequest>>
        suspend fun getSeniorityRequestsPersonal(request: Request): BaseResponse<MemberRequestResponse<SeniorityOffRequest>>
        suspend fun getRemoteRequestPersonal(request: Request): BaseResponse<MemberRequestResponse<RemoteRequest>>

        /**
         * Member counterparts of the personal lists have the same result types but are filtered by
         * a MemberRequest; the remote kind is spelled getRemoteRequestsMember, plural.
         */
        suspend fun getOvertimeRequestsMember(request: MemberRequest): BaseResponse<MemberRequestResponse<OvertimeRequest>>
        suspend fun getOffRequestsMember(request: MemberRequest): BaseResponse<MemberRequestResponse<OffRequest>>
        suspend fun getOtherRequestsMember(request: MemberRequest): BaseResponse<MemberRequestResponse<OtherRequest>>
        suspend fun getSeniorityRequestsMember(request: MemberRequest): BaseResponse<MemberRequestResponse<SeniorityOffRequest>>
        suspend fun getRemoteRequestsMember(request: MemberRequest): BaseResponse<MemberRequestResponse<RemoteRequest>>

        /**
         * The month is passed as a String, and the result maps String keys to each key's
         * ListRequestsInADay.
         */
        suspend fun getListRequestsByMonth(time : String): BaseResponse<Map<String, ListRequestsInADay>>

        /**
         * Both approval calls take the same ApprovalsRequest; approvalsAll returns an untyped body
         * and approvalsRejectRequest an untyped list, so callers cast them or ignore them.
         */
        suspend fun approvalsAll(request: ApprovalsRequest): BaseResponse<Any>
        suspend fun approvalsRejectRequest(request: ApprovalsRequest): BaseResponse<List<Any>>

        // request overtime
        suspend fun getGroupOfReason(): BaseResponse<List<GroupOfReasonOvertime>>

        /**
         * Seniority-off detail; the other kinds use the getRequestDetailById methods below.
         */
        suspend fun getDetailSeniorityOff(requestId: Int): BaseResponse<SeniorityOffRequest>

        /**
         * Seniorities are selected by a numeric request type id.
         */
        suspend fun getUserSeniorities(requestTypeId: Int): BaseResponse<List<UserSeniority>>

        suspend fun createDayOffRequest(request: CreateOffRequest): BaseResponse<OffRequest>
        /**
         * Returns Unit rather than BaseResponse<OffRequest>, so no updated record comes back,
         * unlike the other update methods.
         */
        suspend fun updateOffRequest(request: CreateOffRequest, id: Int)
        suspend fun deleteDayOffRequest(dayOffId: Int): BaseResponse<OffRequest>
        /**
         * Delete and cancel are separate calls taking the same id and returning the same result
         * type.
         */
        suspend fun cancelDayOffRequest(dayOffId: Int): BaseResponse<OffRequest>
        suspend fun getDayOffSettings(): BaseResponse<DayOffSettings>

        suspend fun createOtRequest(request: CreateOtRequest): BaseResponse<OvertimeRequest>
        suspend fun updateOverTimeRequest(request: CreateOtRequest, overTimeId: Int): BaseResponse<OvertimeRequest>
        suspend fun deleteOtRequest(otId: Int): BaseResponse<OvertimeRequest>
        suspend fun cancelOvertimeRequest(otId: Int): BaseResponse<OvertimeRequest>

        suspend fun createOtherRequest(request: CreateOtherRequest): BaseResponse<OtherRequest>
        suspend fun updateOtherRequest(request: CreateOtherRequest, otherId: Int): BaseResponse<OtherRequest>
        suspend fun deleteOtherRequest(otherId: Int): BaseResponse<OtherRequest>
        suspend fun cancelOtherRequest(otherId: Int): BaseResponse<OtherRequest>

        /**
         * Seniority-off has the same create, update, delete and cancel set, with update declared
         * first.
         */
        suspend fun updateSeniorityOffRequest(request: CreateSeniorityOffRequest, seniorityOffId: Int): BaseResponse<SeniorityOffRequest>
        suspend fun createSeniorityOffRequest(request: CreateSeniorityOffRequest): BaseResponse<SeniorityOffRequest>
        suspend fun deleteSeniorityOffRequest(seniorityOffId: Int): BaseResponse<SeniorityOffRequest>
        suspend fun cancelSeniorityOffRequest(seniorityOffId: Int): BaseResponse<SeniorityOffRequest>

        /**
         * Remote requests declare create, update and delete but no cancel.
         */
        suspend fun createRemoteRequest(request: CreateRemoteRequest): BaseResponse<RemoteRequest>
        suspend fun updateRemoteRequest(request: CreateRemoteRequest, remoteId: Int): BaseResponse<RemoteRequest>
        /**
         * Returns a raw Retrofit Response, so the caller checks its status and body itself instead
         * of reading a BaseResponse.
         */
        suspend fun deleteRemoteRequest(remoteId: Int): Response<Any>


        /**
         * Groups are selected by a target string.
         */
        suspend fun getGroupHasManagerPermission(target: String): BaseResponse<List<Group>>

        suspend fun getRequestDetailByIdOT(requestId: Int): BaseResponse<OvertimeRequest>
        suspend fun getRequestDetailByIdOther(requestId: Int): BaseResponse<OtherRequest>

        suspend fun getRequestDetailByIdOff(requestId: Int): BaseResponse<OffRequest>

        suspend fun getRequestDetailByIdRemote(requestId: Int): BaseResponse<RemoteRequest>

        /**
         * Takes gender as an Int code and the date of birth as a String.
         */
        suspend fun getOtherInformation(gender: Int, dateOfBirth: String): BaseResponse<OtherInformation>

        /**
         * Needs both month and year, whereas getWorkingPlan takes only the employee and the month.
         */
        suspend fun getDatesExceeded(employeeId: Int, month: Int, year: Int): BaseResponse<DateExceeded>

        suspend fun getWorkingPlan(employeeId: Int, month: Int): BaseResponse<WorkingPlan>
        /**
         * Sends a WorkingPlanRequest and gets back a single Plan, not a WorkingPlan.
         */
        suspend fun registerWorkingPlan(request: WorkingPlanRequest): BaseResponse<Plan>
    }
}
