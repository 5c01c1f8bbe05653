/*
 * Contract for user data: sign-in and token refresh, profile, settings, workspaces, statistics,
 * notifications, feedback and seat info. Suspending calls return a DataResult. The Local reads
 * return LiveData, and the suspend save methods write those stored copies. Plain, non-suspending
 * setters and nullable getters hold small scalar values such as ids, a manager flag and an end
 * date. Feedback goes through Firebase Tasks instead of DataResult.
 */
package com.sun.wsm.data

import androidx.lifecycle.LiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.sun.wsm.data.model.AvailableVersion
import com.sun.wsm.data.model.authorization.TokenItem
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.request.NotificationRequest
import com.sun.wsm.data.model.statistic.DetailedStatistic
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.Notifications
import com.sun.wsm.data.model.user.SeatInfo
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserRecord
import com.sun.wsm.data.model.user.UserRequestSetting
import com.sun.wsm.data.model.user.UserSetting
import com.sun.wsm.data.model.user.UserSettingPost
import com.sun.wsm.data.model.user.UserSignIn
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.data.repository.source.remote.api.request.CreateFeedbackRequest
import com.sun.wsm.data.repository.source.remote.api.request.UpdateProfileRequest
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse
import com.sun.wsm.ui.general.groupWorkspace.UpdateGroupWorkspace
import com.sun.wsm.util.scheduler.DataResult

interface UserRepository {
    /**
     * Takes the device token along with the credentials and yields a UserSignIn. refreshToken
     * later exchanges a refresh token for a TokenItem.
     */
    suspend fun signIn(
        username: String,
        password: String,
        deviceToken: String
    ): DataResult<UserSignIn>

    suspend fun signOut(): DataResult<Unit>

    suspend fun getAllUsers(): DataResult<List<User>>

    suspend fun getWorkspace(): DataResult<List<Workspace>>

    suspend fun getUserProfile(userId: Int): DataResult<User>

    suspend fun getUserRequestSetting(): DataResult<List<UserRequestSetting>>

    suspend fun updateUserProfile(
        userId: Int,
        request: UpdateProfileRequest
    ): DataResult<BaseResponse<User>>

    suspend fun updateGroupWorkspace(request: UpdateGroupWorkspace): DataResult<BaseResponse<UserSetting>>

    /**
     * Local reads return LiveData to observe, and the matching writes are the suspend save methods
     * below.
     */
    fun getUserSettingLocal(): LiveData<UserSetting>

    fun getUserLocal(): LiveData<User>

    /**
     * Unlike the save methods, which return nothing, clearing reports its outcome as a DataResult.
     */
    suspend fun clearUserLocal(): DataResult<Unit>

    suspend fun saveUserLocal(user: User)

    suspend fun saveUserSettingLocal(setting: UserSetting)

    /**
     * Both group lookups take an app id plus optional company and group ids, and both return
     * GroupAttributes.
     */
    suspend fun getDefaultGroups(
        appId: String,
        companyId: String?,
        groupId: String?
    ): DataResult<List<GroupAttributes>>

    suspend fun getFormGroups(
        appId: String,
        companyId: String?,
        groupId: String?
    ): DataResult<List<GroupAttributes>>

    suspend fun getLeaveRequestSetting(): DataResult<List<LeaveRequestSetting>>

    fun getLeaveRequestSettingLocal(): LiveData<List<LeaveRequestSetting>>

    suspend fun saveLeaveRequestSettingLocal(settings: List<LeaveRequestSetting>)

    suspend fun getUserSetting(): DataResult<UserSetting>

    suspend fun setUserSetting(request: UserSettingPost): DataResult<UserSetting>

    suspend fun refreshToken(refreshToken: String): DataResult<TokenItem>

    /**
     * Returns the remote dates for one user and month as Strings.
     */
    suspend fun getRemoteDate(userId: Int, month: Int): DataResult<List<String>>

    /**
     * Check-in and check-out take no arguments and return a BaseResponse with an untyped, nullable
     * body.
     */
    suspend fun checkInRemote(): DataResult<BaseResponse<Any?>>

    suspend fun checkOutRemote(): DataResult<BaseResponse<Any?>>

    suspend fun getDetailedStatistic(month: Int): DataResult<BaseResponse<DetailedStatistic>>

    suspend fun getUserSpecialModes(): DataResult<List<UserSpecialMode>>

    suspend fun getUserRecord(): DataResult<UserRecord>

    suspend fun getAvailableVersion(): DataResult<AvailableVersion>

    /**
     * These scalar values are stored and read synchronously, without DataResult. Every getter is
     * nullable.
     */
    fun saveWorkspaceDefaultId(id: Int)

    fun getWorkspaceDefaultId(): Int?

    fun setIsManager(isManager: Boolean)

    fun isManager(): Boolean?

    fun savePreviousUserId(id: Int)

    /**
     * Read side of savePreviousUserId.
     */
    fun getPreviousId(): Int?

    fun saveUserId(id: Int)

    fun getUserId(): Int?

    fun clearUserId()

    fun saveEndDate(monthEndDate: Int)

    fun getEndDate(): Int?

    suspend fun getNotifications(userId: Int): DataResult<Notifications>

    suspend fun readNotification(request: NotificationRequest): DataResult<Unit>

    /**
     * The feedback calls return Firebase Tasks instead of DataResult, so callers attach listeners
     * to them or await them.
     */
    suspend fun createFeedback(request: CreateFeedbackRequest): Task<Void>

    suspend fun getFeedback(feedbackId: Int): Task<DataSnapshot>

    suspend fun getSeatInfo(code: String): DataResult<List<SeatInfo>>

    /**
     * Sets the share flag for a seat code and returns the resulting seat list, the same type that
     * getSeatInfo returns.
     */
    suspend fun updateLocationSeat(code: String, isShare: Boolean): DataResult<List<SeatInfo>>
}
