/*
 * Declares the app's HTTP endpoints as a Retrofit interface. ServiceGenerator.generate passes it
 * to Retrofit.create, which builds an implementation whose suspend methods send the described
 * request through an OkHttp client carrying the supplied interceptors, then decode the JSON reply
 * with Gson. Most methods return the reply already typed as BaseResponse of a model, so callers
 * get parsed data rather than raw calls. The overtime, leave, day off, seniority off and remote
 * requests each follow a pattern of create, update, detail, cancel, delete and paged personal or
 * manager lists. The interface holds no state, so each call stands alone.
 */
package com.sun.wsm.data.repository.source.remote.api

import com.sun.wsm.data.model.AvailableVersion
import com.sun.wsm.data.model.authorization.TokenItem
import com.sun.wsm.data.model.request.DayOffSettings
import com.sun.wsm.data.model.request.GroupOfReasonOvertime
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.request.MemberRequestResponse
import com.sun.wsm.data.model.request.NotificationRequest
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.OtherInformation
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.request.Replacement
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.data.model.statistic.DetailedStatistic
import com.sun.wsm.data.model.timesheet.CutOffDay
import com.sun.wsm.data.model.timesheet.Holiday
import com.sun.wsm.data.model.timesheet.ListRequestsInADay
import com.sun.wsm.data.model.timesheet.Timesheet
import com.sun.wsm.data.model.user.Group
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.Notifications
import com.sun.wsm.data.model.user.SeatInfo
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserRecord
import com.sun.wsm.data.model.user.UserRequestSetting
import com.sun.wsm.data.model.user.UserSeniority
import com.sun.wsm.data.model.user.UserSetting
import com.sun.wsm.data.model.user.UserSettingPost
import com.sun.wsm.data.model.user.UserSignIn
import com.sun.wsm.data.model.user.Workspaces
import com.sun.wsm.data.model.workingPlan.DateExceeded
import com.sun.wsm.data.model.workingPlan.Plan
import com.sun.wsm.data.model.workingPlan.WorkingPlan
import com.sun.wsm.data.model.workingPlan.WorkingPlanRequest
import com.sun.wsm.data.repository.source.remote.api.request.ApprovalsRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtherRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateRemoteRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateSeniorityOffRequest
import com.sun.wsm.data.repository.source.remote.api.request.RefreshTokenRequest
import com.sun.wsm.data.repository.source.remote.api.request.SignInRequest
import com.sun.wsm.data.repository.source.remote.api.request.UpdateProfileRequest
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse
import com.sun.wsm.data.repository.source.remote.api.response.UserSpecialModesResponse
import com.sun.wsm.ui.general.groupWorkspace.UpdateGroupWorkspace

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit resolves paths with a leading slash from the host root, replacing any path in the base
 * URL, and appends paths without one to the base URL's path. Both forms appear below, so they
 * reach the same server paths only when the base URL has no path of its own.
 */
interface ApiService {
    /**
     * The Google token is sent in the Wsm-Google-Authorization header on this call only, alongside
     * the JSON sign-in body.
     */
    @POST("api/sign_in")
    suspend fun signIn(
        @Header("Wsm-Google-Authorization") googleToken: String,
        @Body signInRequest: SignInRequest
    ): BaseResponse<UserSignIn>

    /**
     * Retrofit writes the Int into the {user_id} segment, so userId 42 requests
     * api/dashboard/users/42.
     */
    @GET("api/dashboard/users/{user_id}")
    suspend fun getUserProfile(
        @Path("user_id") userId: Int,
    ): BaseResponse<User>

    /**
     * Uses the same URL as getUserProfile, but as a PATCH with a JSON body. Retrofit matches
     * parameters by annotation, so putting the body before the path id does not change the
     * request.
     */
    @PATCH("api/dashboard/users/{user_id}")
    suspend fun updateUserProfile(
        @Body body: UpdateProfileRequest,
        @Path("user_id") userId: Int
    ): BaseResponse<User>

    @GET("api/dashboard/users/{user_id}/user_seniorities")
    suspend fun getUserSeniorities(
        @Path("user_id") userId: Int
    ): BaseResponse<List<UserSeniority>>

    @GET("api/dashboard/users")
    suspend fun getAllUsers(): BaseResponse<List<User>>

    /**
     * Sends the refresh request as the JSON body and reads a TokenItem back; unlike signIn, it
     * declares no header.
     */
    @POST("api/refresh_token")
    suspend fun refreshToken(
        @Body signInRequest: RefreshTokenRequest
    ): BaseResponse<TokenItem>

    /**
     * The query string is fixed inside the relative URL, so every call sends it unchanged and the
     * method takes no arguments.
     */
    @GET("api/app_versions?flatform=android")
    suspend fun getAvailableVersion(): BaseResponse<AvailableVersion>

    /**
     * Month and year are sent as plain integers through toString, so month 3 goes as month=3 with
     * no zero padding.
     */
    @GET("api/dashboard/user_timesheets")
    suspend fun getTimesheet(
        @Query("month") month: Int,
        @Query("year") year: Int
    ): BaseResponse<Timesheet>

    /**
     * The date string is sent exactly as given; the caller chooses its format.
     */
    @GET("api/dashboard/user_cutoff_dates")
    suspend fun getCutOffDay(
        @Query("date") date: String,
    ): BaseResponse<CutOffDay>

    @GET("/api/dashboard/notifications")
    suspend fun getNotifications(
        @Query("page") page: Int,
    ): BaseResponse<Notifications>

    @GET("/api/dashboard/statistics/users")
    suspend fun getDetailedStatistic(
        @Query("year") year: Int,
    ): BaseResponse<DetailedStatistic>

    /**
     * This method and approveAllRequest send the same PUT, with the same body type, to the same
     * path. They differ only in how Gson reads the data field: as a list here and as any JSON
     * value there.
     */
    @PUT("/api/dashboard/manager/approvals")
    suspend fun approvalsRejectRequest(
        @Body body: ApprovalsRequest
    ): BaseResponse<List<Any>>

    @PUT("/api/dashboard/manager/approvals")
    suspend fun approveAllRequest(
        @Body body: ApprovalsRequest
    ): BaseResponse<Any>

    /**
     * The month argument is sent under the key month_year. The reply's data is read as a map from
     * string keys to one day's requests.
     */
    @GET("api/dashboard/requests_by_month")
    suspend fun getRequestsByMonth(
        @Query("month_year") month: String
    ): BaseResponse<Map<String, ListRequestsInADay>>

    @GET("api/dashboard/leave_types")
    suspend fun getLeaveRequestSetting(): BaseResponse<List<LeaveRequestSetting>>

    @GET("/api/dashboard/user_dayoffs")
    suspend fun getOtherInformation(
        @Query("leave_type_id") leaveTypeId: Int,
        @Query("request_date") requestDate: String
    ): BaseResponse<OtherInformation>

    /**
     * The Gson converter set in ServiceGenerator serializes CreateOtRequest to JSON, and the reply
     * holds the created OvertimeRequest.
     */
    @POST("api/dashboard/request_ots")
    suspend fun createOtRequest(
        @Body body: CreateOtRequest
    ): BaseResponse<OvertimeRequest>

    @POST("api/dashboard/request_leaves")
    suspend fun createOtherRequest(
        @Body body: CreateOtherRequest
    ): BaseResponse<OtherRequest>

    @GET("/api/dashboard/reason_ot_types")
    suspend fun getGroupOfReason(): BaseResponse<List<GroupOfReasonOvertime>>

    /**
     * Each List<Int> query adds one key=value pair per element under the same key, so status
     * listOf(1, 2) yields q[status_in][]=1 and q[status_in][]=2, while an empty list adds nothing.
     * fromDate fills the _gteq key and toDate the _lteq key. Retrofit omits typeId when it is
     * null. Page and record_per_page select the slice.
     */
    @GET("api/dashboard/manager/request_ots")
    suspend fun getOvertimeRequestsMember(
        @Query("q[user_name_or_user_employee_code_cont]") query: String,
        @Query("q[status_in][]") status: List<Int>,
        @Query("q[workspace_id_in][]") workspace: List<Int>,
        @Query("q[group_id_in][]") groupId: List<Int>,
        @Query("q[from_time_or_end_time_gteq]") fromDate: String,
        @Query("q[from_time_or_end_time_lteq]") toDate: String,
        @Query("q[reason_ot_type_id_eq]") typeId: Int?,
        @Query("page") page: Int,
        @Query("record_per_page") recordPerPage: Int
    ): BaseResponse<MemberRequestResponse<OvertimeRequest>>

    /**
     * Lists one month of overtime requests, with status, workspace and typeId encoded as in
     * getOvertimeRequestsMember. There is no name search or group filter.
     */
    @GET("api/dashboard/request_ots")
    suspend fun getOvertimeRequestsPersonal(
        @Query("month") month: String,
        @Query("page") page: Int,
        @Query("q[status_in][]") status: List<Int>,
        @Query("q[workspace_id_in][]") workspace: List<Int>,
        @Query("q[reason_ot_type_id_eq]") typeId: Int?,
    ): BaseResponse<MemberRequestResponse<OvertimeRequest>>

    /**
     * Uses the same filter layout as getOvertimeRequestsMember, except that the date keys cover
     * check-in time, check-out time or request date, and there is no type filter.
     */
    @GET("api/dashboard/manager/request_leaves")
    suspend fun getOtherRequestsMember(
        @Query("q[user_name_or_user_employee_code_cont]") query: String,
        @Query("q[status_in][]") status: List<Int>,
        @Query("q[workspace_id_in][]") workspace: List<Int>,
        @Query("q[group_id_in][]") groupId: List<Int>,
        @Query("q[checkin_time_or_checkout_time_or_request_date_gteq]") fromDate: String,
        @Query("q[checkin_time_or_checkout_time_or_request_date_lteq]") toDate: String,
        @Query("page") page: Int,
        @Query("record_per_page") recordPerPage: Int
    ): BaseResponse<MemberRequestResponse<OtherRequest>>

    @GET("api/dashboard/request_leaves")
    suspend fun getOtherRequestsPersonal(
        @Query("month") month: String,
        @Query("page") page: Int,
        @Query("q[status_in][]") status: List<Int>,
        @Query("q[workspace_id_in][]") workspace: List<Int>,
    ): BaseResponse<MemberRequestResponse<OtherRequest>>

    /**
     * group_id selects the group whose users come back as Replacement entries.
     */
    @GET("/api/dashboard/get_users_group")
    suspend fun getGroupUsers(
        @Query("group_id") groupId: Int
    ): BaseResponse<List<Replacement>>

    @GET("/api/dashboard/request_settings")
    suspend fun getRequestSettings(): BaseResponse<List<UserRequestSetting>>

    @DELETE("api/sign_out")
    suspend fun signOut(): BaseResponse<Unit>

    /**
     * The four detail calls differ only in path and model type. Each puts the id into {requestId},
     * so id 7 requests api/dashboard/request_ots/7 here.
     */
    @GET("api/dashboard/request_ots/{requestId}")
    suspend fun getRequestDetailByIdOT(
        @Path("requestId") id: Int
    ): BaseResponse<OvertimeRequest>

    @GET("api/dashboard/request_offs/{requestId}")
    suspend fun getRequestDetailByIdOff(
        @Path("requestId") id: Int
    ): BaseResponse<OffRequest>

    @GET("api/dashboard/request_leaves/{requestId}")
    suspend fun getRequestDetailByIdOther(
        @Path("requestId") id: Int
    ): BaseResponse<OtherRequest>

    @GET("api/dashboard/request_remotes/{requestId}")
    suspend fun getRequestDetailByIdRemote(
        @Path("requestId") id: Int
    ): BaseResponse<RemoteRequest>

    /**
     * Reuses CreateOtRequest as the PATCH body, so an update sends the same fields as a create,
     * addressed by the id in the path.
     */
    @PATCH("/api/dashboard/request_ots/{id}")
    suspend fun updateOverTimeRequest(
        @Body body: CreateOtRequest,
        @Path("id") id: Int
    ): BaseResponse<OvertimeRequest>

    @GET("api/dashboard/user_special_modes")
    suspend fun getUserSpecialModes(): BaseResponse<UserSpecialModesResponse>

    /**
     * No body parameter is declared, so Retrofit sends an empty body for this POST. checkOutRemote
     * does the same for its PATCH.
     */
    @POST("/api/dashboard/checkin_remote")
    suspend fun checkInRemote(): BaseResponse<Any?>

    @PATCH("/api/dashboard/checkout_remote")
    suspend fun checkOutRemote(): BaseResponse<Any?>

    @PATCH("/api/dashboard/request_leaves/{idRequest}")
    suspend fun updateOtherRequest(
        @Body body: CreateOtherRequest,
        @Path("idRequest") id: Int
    ): BaseResponse<OtherRequest>

    /**
     * Cancelling is a PATCH to the /cancel sub-path with only the id. Like the other cancel calls,
     * it sends an empty body and parses the updated request from the reply.
     */
    @PATCH("/api/dashboard/request_leaves/{idRequest}/cancel")
    suspend fun cancelOtherRequest(
        @Path("idRequest") id: Int
    ): BaseResponse<OtherRequest>

    @PATCH("/api/dashboard/request_ots/{idRequest}/cancel")
    suspend fun cancelOvertimeRequest(
        @Path("idRequest") id: Int
    ): BaseResponse<OvertimeRequest>

    /**
     * Deleting uses the same path as updating, but with DELETE, and the reply is still parsed as
     * an OvertimeRequest.
     */
    @DELETE("/api/dashboard/request_ots/{idRequest}")
    suspend fun deleteOtRequest(
        @Path("idRequest") id: Int
    ): BaseResponse<OvertimeRequest>

    @DELETE("/api/dashboard/request_leaves/{idRequest}")
    suspend fun deleteOtherRequest(
        @Path("idRequest") id: Int
    ): BaseResponse<OtherRequest>

    /**
     * The date range goes into nested keys under q[off_have_salary_from], with fromDate as
     * off_paid_from and toDate as off_paid_to. The other filters are encoded as in
     * getOvertimeRequestsMember.
     */
    @GET("api/dashboard/manager/request_offs")
    suspend fun getOffRequestsMember(
        @Query("q[user_name_or_user_employee_code_cont]") query: String,
        @Query("q[status_in][]") status: List<Int>,
        @Query("q[workspace_id_in][]") workspace: List<Int>,
        @Query("q[group_id_in][]") groupId: List<Int>,
        @Query("q[off_have_salary_from][off_paid_from]") fromDate: String,
        @Query("q[off_have_salary_from][off_paid_to]") toDate: String,
        @Query("page") page: Int,
        @Query("record_per_page") recordPerPage: Int
    ): BaseResponse<MemberRequestResponse<OffRequest>>

    @GET("api/dashboard/request_offs")
    suspend fun getOffRequestsPersonal(
        @Query("month") month: String,
        @Query("page") page: Int,
        @Query("q[status_in][]") status: List<Int>,
        @Query("q[workspace_id_in][]") workspace: List<Int>,
    ): BaseResponse<MemberRequestResponse<OffRequest>>

    @PATCH("/api/dashboard/request_offs/{idRequest}/cancel")
    suspend fun cancelDayOffRequest(
        @Path("idRequest") id: Int
    ): BaseResponse<OffRequest>

    @GET("/api/dashboard/request_seniority_offs")
    suspend fun getSeniorityRequestsPersonal(
        @Query("month") month: String,
        @Query("page") page: Int,
        @Query("q[status_in][]") status: List<Int>,
        @Query("q[workspace_id_in][]") workspace: List<Int>,
    ): BaseResponse<MemberRequestResponse<SeniorityOffRequest>>

    /**
     * Unlike the other manager lists, the dates use plain start_date and end_date keys. Both are
     * nullable, so a null value drops that bound from the query.
     */
    @GET("/api/dashboard/manager/request_seniority_offs")
    suspend fun getSeniorityRequestsMember(
        @Query("q[user_name_or_user_employee_code_cont]") query: String,
        @Query("q[status_in][]") status: List<Int>,
        @Query("q[workspace_id_in][]") workspace: List<Int>,
        @Query("q[group_id_in][]") groupId: List<Int>,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("page") page: Int,
        @Query("record_per_page") recordPerPage: Int,
    ): BaseResponse<MemberRequestResponse<SeniorityOffRequest>>

    @GET("/api/dashboard/request_seniority_offs/{id}")
    suspend fun getDetailSeniorityOff(@Path("id") id: Int): BaseResponse<SeniorityOffRequest>

    @PATCH("/api/dashboard/request_seniority_offs/{idRequest}/cancel")
    suspend fun cancelSeniorityOffRequest(@Path("idRequest") id: Int): BaseResponse<SeniorityOffRequest>

    /**
     * Create and updateSeniorityOffRequest share CreateSeniorityOffRequest as the body; update
     * adds the id in the path.
     */
    @POST("/api/dashboard/request_seniority_offs")
    suspend fun createSeniorityOffRequest(
        @Body body: CreateSeniorityOffRequest
    ): BaseResponse<SeniorityOffRequest>

    @PATCH("/api/dashboard/request_seniority_offs/{id}")
    suspend fun updateSeniorityOffRequest(
        @Body body: CreateSeniorityOffRequest,
        @Path("id") id: Int
    ): BaseResponse<SeniorityOffRequest>

    @DELETE("/api/dashboard/request_seniority_offs/{idRequest}")
    suspend fun deleteSeniorityOffRequest(
        @Path("idRequest") id: Int
    ): BaseResponse<SeniorityOffRequest>

    @POST("/api/dashboard/request_remotes")
    suspend fun createRemoteRequest(@Body body: CreateRemoteRequest): BaseResponse<RemoteRequest>

    @PATCH("/api/dashboard/request_remotes/{id}")
    suspend fun updateRemoteRequest(
        @Body body: CreateRemoteRequest,
        @Path("id") id: Int
    ): BaseResponse<RemoteRequest>

    /**
     * Returns Retrofit's Response wrapper instead of BaseResponse. The caller gets the status
     * code, headers and an untyped body, and must judge the outcome itself.
     */
    @DELETE("/api/dashboard/request_remotes/{idRequest}")
    suspend fun deleteRemoteRequest(
        @Path("idRequest") id: Int
    ): Response<Any>

    /**
     * The month goes under q[month] here, while the other personal lists send a bare month key.
     */
    @GET("/api/dashboard/request_remotes")
    suspend fun getRemoteRequestPersonal(
        @Query("q[month]") month: String,
        @Query("page") page: Int,
        @Query("q[status_in][]") status: List<Int>,
        @Query("q[workspace_id_in][]") workspace: List<Int>,
    ): BaseResponse<MemberRequestResponse<RemoteRequest>>

    /**
     * Filters the date range through the working_dates _gteq and _lteq keys, with the same list
     * encoding as the other manager lists.
     */
    @GET("api/dashboard/manager/request_remotes")
    suspend fun getRemoteRequestsMember(
        @Query("q[user_name_or_user_employee_code_cont]") query: String,
        @Query("q[status_in][]") status: List<Int>,
        @Query("q[workspace_id_in][]") workspace: List<Int>,
        @Query("q[group_id_in][]") groupId: List<Int>,
        @Query("q[working_dates_gteq]") fromDate: String,
        @Query("q[working_dates_lteq]") toDate: String,
        @Query("page") page: Int,
        @Query("record_per_page") recordPerPage: Int
    ): BaseResponse<MemberRequestResponse<RemoteRequest>>

    @GET("/api/dashboard/working_plans/dates_remote_accepted")
    suspend fun getRemoteDate(
        @Query("month") month: Int,
        @Query("year") year: Int,
    ): BaseResponse<List<String>>

    @PATCH("/api/dashboard/request_offs/{id}")
    @Multipart
    suspend fun updateOffRequest(
        @Path("id") id: Int,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody?>,
        @Part attachmentFiles: List<MultipartBody.Part>?,
        @Part("retain_file_attachment_ids[]") fileKeepIds: List<@JvmSuppressWildcards RequestBody?>?
    )

    /**
     * Follows the same multipart rules as updateOffRequest but has no retained ids, and it parses
     * the reply as an OffRequest.
     */
    @POST("/api/dashboard/request_offs")
    @Multipart
    suspend fun createDayOffRequest(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody?>,
        @Part attachmentFiles: List<MultipartBody.Part>?,
    ): BaseResponse<OffRequest>

    @DELETE("/api/dashboard/request_offs/{idRequest}")
    suspend fun deleteDayOffRequest(
        @Path("idRequest") id: Int
    ): BaseResponse<OffRequest>

    @GET("/api/dashboard/working_plans")
    suspend fun getWorkingPlan(
        @Query("month") month: Int,
        @Query("year") year: Int,
    ): BaseResponse<WorkingPlan>

    /**
     * The reply data is nested two levels deep, as a list of lists of Holiday.
     */
    @GET("/api/dashboard/holidays")
    suspend fun getHolidays(
        @Query("year") year: Int,
    ): BaseResponse<List<List<Holiday>>>

    @POST("/api/dashboard/working_plans/register")
    suspend fun registerWorkingPlan(
        @Body body: WorkingPlanRequest
    ): BaseResponse<Plan>

    /**
     * All three parameters are required Ints, so a group id must always be given.
     */
    @GET("/api/dashboard/working_plans/dates_exceeded")
    suspend fun getDatesExceeded(
        @Query("month") month: Int,
        @Query("year") year: Int,
        @Query("group_id") groupId: Int
    ): BaseResponse<DateExceeded>

    @GET("/api/dashboard/workspaces")
    suspend fun getWorkspace(): BaseResponse<Workspaces>

    @GET("/api/dashboard/dayoff_settings")
    suspend fun getDayOffSettings(): BaseResponse<DayOffSettings>

    @GET("/api/dashboard/record_statuses")
    suspend fun getUserRecord(): BaseResponse<UserRecord>

    @GET("api/dashboard/user_settings")
    suspend fun getUserSetting(): BaseResponse<UserSetting>

    /**
     * Shares its path and PATCH method with updateGroupWorkspace; the two differ only in body
     * type, and both read a UserSetting back.
     */
    @PATCH("api/dashboard/user_settings")
    suspend fun setUserSetting(
        @Body body: UserSettingPost
    ): BaseResponse<UserSetting>

    @GET("/api/dashboard/locations")
    suspend fun getSeatInfo(@Query("code") code: String): BaseResponse<List<SeatInfo>>

    /**
     * The Boolean is sent in its string form, so value true gives share=true.
     */
    @PUT("/api/dashboard/locations")
    suspend fun updateLocationSeat(
        @Query("code") code: String, @Query("share") value: Boolean
    ): BaseResponse<List<SeatInfo>>

    /**
     * The argument goes into the request_type query, and passing null leaves that parameter out.
     */
    @GET("/api/dashboard/manager/groups")
    suspend fun getGroupHasManagerPermission(
        @Query("request_type") groupId: String?
    ): BaseResponse<List<Group>>

    /**
     * Takes the same query set as getRequestGroups, and only the path differs. The request
     * argument is always sent, while a null date is left out.
     */
    @GET("/api/dashboard/request_groups/default_groups")
    suspend fun getDefaultRequestGroups(
        @Query("request") string: String,
        @Query("date_from") dateFrom: String?,
        @Query("date_to") dateTo: String?
    ): BaseResponse<List<GroupAttributes>>

    @GET("/api/dashboard/request_groups/list_groups")
    suspend fun getRequestGroups(
        @Query("request") string: String,
        @Query("date_from") dateFrom: String?,
        @Query("date_to") dateTo: String?
    ): BaseResponse<List<GroupAttributes>>

    @GET("/api/dashboard/get_users_group/ot_groups")
    suspend fun getOTGroups(): BaseResponse<List<GroupAttributes>>

    /**
     * Sends a PUT with a NotificationRequest body; typing the reply as BaseResponse<Unit> means
     * its data is not used.
     */
    @PUT("/api/dashboard/set_notifications")
    suspend fun readNotification(
        @Body notificationRequest: NotificationRequest
    ): BaseResponse<Unit>

    @PATCH("/api/dashboard/user_settings")
    suspend fun updateGroupWorkspace(
        @Body updateGroupWorkspace: UpdateGroupWorkspace
    ): BaseResponse<UserSetting>
}
