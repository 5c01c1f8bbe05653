/*
 * Declares the user data contracts. Local holds ids, flags and a cached User, UserSetting and
 * leave-request settings; the cached objects are read as LiveData and written by suspend calls,
 * while ids and flags use plain calls that return nullable values. Remote covers sign-in and
 * tokens, profile, settings, notifications, statistics, feedback, check-in and check-out, form
 * groups, remote dates and seats, mostly wrapped in BaseResponse.
 */
package com.sun.wsm.data.repository.source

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
import com.sun.wsm.data.model.user.Workspaces
import com.sun.wsm.data.repository.source.remote.api.request.CreateFeedbackRequest
import com.sun.wsm.data.repository.source.remote.api.request.SignInInfo
import com.sun.wsm.data.repository.source.remote.api.request.UpdateProfileRequest
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse
import com.sun.wsm.data.repository.source.remote.api.response.UserSpecialModesResponse
import com.sun.wsm.ui.general.groupWorkspace.UpdateGroupWorkspace

interface UserDataSource {
    interface Local {
        fun saveUserId(id: Int)
        /**
         * The result is nullable, so callers must handle a missing id before using it.
         */
        fun getUserId(): Int?

        fun savePreviousUserId(id: Int)
        fun getPreviousUserId(): Int?

        fun clearUserId()

        fun setIsManager(value: Boolean)
        /**
         * Boolean?, so callers see true, false or null and must choose how to treat null.
         */
        fun isManager(): Boolean?

        fun getUserLocal(): LiveData<User>
        /**
         * Suspends, unlike the id setters; getUserLocal exposes the User as LiveData rather than
         * returning it.
         */
        suspend fun saveUserLocal(user: User)

        fun getUserSettingLocal(): LiveData<UserSetting>
        suspend fun saveUserSettingLocal(user: UserSetting)

        suspend fun saveLeaveRequestSettingLocal(settings: List<LeaveRequestSetting>)
        fun getLeaveRequestSettingLocal(): LiveData<List<LeaveRequestSetting>>

        /**
         * Takes and returns an Int, not a date value.
         */
        fun saveEndDate(id: Int)
        fun getEndDate(): Int?

        suspend fun clearUserLocal()

        fun saveWorkspaceDefaultId(id: Int)
        fun getWorkspaceDefaultId(): Int?
    }

    interface Remote {
        suspend fun getWorkspace(): BaseResponse<Workspaces>

        /**
         * Sends the group-workspace change and gets back the resulting UserSetting.
         */
        suspend fun updateGroupWorkspace(updateGroupWorkspace: UpdateGroupWorkspace): BaseResponse<UserSetting>

        /**
         * The provider is a free-form String passed alongside the SignInInfo; success yields a
         * UserSignIn.
         */
        suspend fun signIn(
            authenticationProvider: String,
            userInfo: SignInInfo
        ): BaseResponse<UserSignIn>

        suspend fun signOut(): BaseResponse<Unit>

        suspend fun refreshToken(refreshToken: String): BaseResponse<TokenItem>

        suspend fun getUserProfile(userId: Int): BaseResponse<User>

        suspend fun updateUserProfile(userId: Int, data: UpdateProfileRequest): BaseResponse<User>

        suspend fun getUserSetting(): BaseResponse<UserSetting>

        /**
         * Writes with a UserSettingPost but reads back the UserSetting type used by
         * getUserSetting.
         */
        suspend fun setUserSetting(userSetting: UserSettingPost): BaseResponse<UserSetting>

        suspend fun getUserSpecialModes(): BaseResponse<UserSpecialModesResponse>

        suspend fun getNotifications(userId: Int): BaseResponse<Notifications>
        suspend fun readNotification(data: NotificationRequest): BaseResponse<Unit>

        /**
         * Statistics are selected by month alone, with no year argument.
         */
        suspend fun getDetailedStatistic(month: Int): BaseResponse<DetailedStatistic>

        suspend fun getAllUsers(): BaseResponse<List<User>>

        /**
         * Though suspend, both feedback calls return a Play services Task, so the caller still
         * awaits it or adds listeners; getFeedback's Task yields a Firebase DataSnapshot.
         */
        suspend fun createFeedback(feedback: CreateFeedbackRequest): Task<Void>
        suspend fun getFeedback(feedbackNum: Int): Task<DataSnapshot>

        suspend fun getLeaveRequestSetting(): BaseResponse<List<LeaveRequestSetting>>

        suspend fun checkInRemote(): BaseResponse<Any?>
        suspend fun checkOutRemote(): BaseResponse<Any?>

        suspend fun getUserRequestSetting(): BaseResponse<List<UserRequestSetting>>

        suspend fun getAvailableVersion(): BaseResponse<AvailableVersion>

        suspend fun getUserRecord(): BaseResponse<UserRecord>

        /**
         * dept receives requestType from the form-group closures, which always pass both dates
         * explicitly, possibly as null; the null defaults apply only when a caller omits them.
         */
        suspend fun getFormGroup(
            dept: String,
            startDate: String? = null,
            endDate: String? = null,
        ): BaseResponse<List<GroupAttributes>>
        suspend fun getDefaultFormGroup(
            dept: String,
            startDate: String? = null,
            endDate: String? = null,
        ): BaseResponse<List<GroupAttributes>>

        /**
         * Returns the month's remote dates as plain, unparsed Strings.
         */
        suspend fun getRemoteDate(month: Int, year: Int): BaseResponse<List<String>>

        suspend fun getSeatInfo(code: String): BaseResponse<List<SeatInfo>>
        /**
         * Sends the share flag for a seat code and returns a seat list, like getSeatInfo.
         */
        suspend fun updateLocationSeat(code: String, isShare: Boolean): BaseResponse<List<SeatInfo>>
    }
}
