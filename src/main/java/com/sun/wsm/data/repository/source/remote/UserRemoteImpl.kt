/*
 * Implements the user remote data source over two backends. Most calls go straight to ApiService
 * and return its BaseResponse untouched; a few first wrap their arguments in request bodies.
 * Feedback alone uses Firebase Realtime Database, under a "data" node keyed by user id. Those two
 * methods return the raw Firebase Task without waiting for it, so the caller must await the Task
 * or attach listeners to learn the outcome.
 */
package com.sun.wsm.data.repository.source.remote

import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.sun.wsm.data.model.AvailableVersion
import com.sun.wsm.data.model.authorization.TokenItem
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.request.NotificationRequest
import com.sun.wsm.data.model.statistic.DetailedStatistic
import com.sun.wsm.data.model.user.Feedback
import com.sun.wsm.data.model.user.FeedbackData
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
import com.sun.wsm.data.repository.source.UserDataSource
import com.sun.wsm.data.repository.source.remote.api.ApiService
import com.sun.wsm.data.repository.source.remote.api.request.CreateFeedbackRequest
import com.sun.wsm.data.repository.source.remote.api.request.RefreshTokenRequest
import com.sun.wsm.data.repository.source.remote.api.request.SignInInfo
import com.sun.wsm.data.repository.source.remote.api.request.SignInRequest
import com.sun.wsm.data.repository.source.remote.api.request.UpdateProfileRequest
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse
import com.sun.wsm.data.repository.source.remote.api.response.UserSpecialModesResponse
import com.sun.wsm.ui.general.groupWorkspace.UpdateGroupWorkspace

/**
 * firebaseDatabase is the reference under which every feedback path, starting with "data", is
 * built.
 */
class UserRemoteImpl(
    private val apiService: ApiService,
    private val firebaseDatabase: DatabaseReference

) : UserDataSource.Remote {
    override suspend fun getAvailableVersion(): BaseResponse<AvailableVersion> {
        return apiService.getAvailableVersion()
    }

    override suspend fun signIn(token: String, request: SignInInfo): BaseResponse<UserSignIn> {
        // The sign-in info is wrapped in a SignInRequest body, and the Google token travels as a
        // separate argument.
        return apiService.signIn(signInRequest = SignInRequest(signIn = request), googleToken = token)
    }

    override suspend fun refreshToken(refreshToken: String): BaseResponse<TokenItem> {
        // The refresh token is sent wrapped in a RefreshTokenRequest body.
        return apiService.refreshToken(signInRequest = RefreshTokenRequest(refreshToken = refreshToken))
    }

    override suspend fun signOut(): BaseResponse<Unit> {
        return apiService.signOut()
    }

    override suspend fun getUserProfile(userId: Int): BaseResponse<User> {
        return apiService.getUserProfile(userId = userId)
    }

    override suspend fun getAllUsers(): BaseResponse<List<User>> {
        return apiService.getAllUsers()
    }

    override suspend fun updateUserProfile(
        userId: Int,
        request: UpdateProfileRequest
    ): BaseResponse<User> {
        return apiService.updateUserProfile(body = request, userId = userId)
    }

    override suspend fun getLeaveRequestSetting(): BaseResponse<List<LeaveRequestSetting>> {
        return apiService.getLeaveRequestSetting()
    }

    override suspend fun getUserSetting(): BaseResponse<UserSetting> {
        return apiService.getUserSetting()
    }

    override suspend fun setUserSetting(request: UserSettingPost): BaseResponse<UserSetting> {
        return apiService.setUserSetting(body = request)
    }

    override suspend fun getUserSpecialModes(): BaseResponse<UserSpecialModesResponse> {
        return apiService.getUserSpecialModes()
    }

    /**
     * Both nullable filters are forwarded as given to the request-groups endpoint, so null means
     * the caller did not filter on it.
     */
    override suspend fun getFormGroup(
        type: String,
        request: String?,
        category: String?
    ): BaseResponse<List<GroupAttributes>> {
        return apiService.getRequestGroups(type, request, category)
    }

    override suspend fun getDefaultFormGroup(
        type: String,
        request: String?,
        category: String?
    ): BaseResponse<List<GroupAttributes>> {
        return apiService.getDefaultRequestGroups(type, request, category)
    }

    override suspend fun getNotifications(page: Int): BaseResponse<Notifications> {
        return apiService.getNotifications(page = page)
    }

    override suspend fun readNotification(request: NotificationRequest): BaseResponse<Unit> {
        return apiService.readNotification(notificationRequest = request)
    }

    override suspend fun updateGroupWorkspace(workspace: UpdateGroupWorkspace): BaseResponse<UserSetting> {
        return apiService.updateGroupWorkspace(updateGroupWorkspace = workspace)
    }

    /**
     * Reads the whole node at data/userId once. The returned Task yields a snapshot whose value is
     * null when that user has no feedback.
     */
    override suspend fun getFeedback(userId: Int): Task<DataSnapshot> {
        return firebaseDatabase.child("data")
            .child(userId.toString())
            .get()
    }

    /**
     * Each feedback entry keeps only the message and creation time; the user id and email are
     * stored once at the record level.
     */
    override suspend fun createFeedback(request: CreateFeedbackRequest): Task<Void> {
        val position = request.position.toString()
        val feedbackData = FeedbackData(
            content = request.message,
            createAt = request.createAt
        )
        // A positive position writes one entry as a child of feedbacks, so position 3 for id "7"
        // sets data/7/feedbacks/3 and leaves the other entries as they are. Reusing a position
        // overwrites that entry.
        return if (request.position > 0) {
            firebaseDatabase.child("data")
                .child(request.id)
                .child("feedbacks")
                .child(position)
                .setValue(feedbackData)
        } else {
            // A position of 0 or less replaces the user's entire node with a new record holding a
            // one-item list. Firebase stores that list under child key 0, so any feedback already
            // stored for that id is lost.
            firebaseDatabase.child("data")
                .child(request.id)
                .setValue(
                    Feedback(
                        userId = request.id,
                        email = request.email,
                        feedbacks = mutableListOf(feedbackData)
                    )
                )
        }
    }

    override suspend fun getUserRecord(): BaseResponse<UserRecord> {
        return apiService.getUserRecord()
    }

    override suspend fun checkInRemote(): BaseResponse<Any?> {
        return apiService.checkInRemote()
    }

    override suspend fun checkOutRemote(): BaseResponse<Any?> {
        return apiService.checkOutRemote()
    }

    override suspend fun getDetailedStatistic(month: Int): BaseResponse<DetailedStatistic> {
        return apiService.getDetailedStatistic(year = month)
    }

    override suspend fun getRemoteDate(month: Int, year: Int): BaseResponse<List<String>> {
        return apiService.getRemoteDate(month = month, year = year)
    }

    override suspend fun getSeatInfo(code: String): BaseResponse<List<SeatInfo>> {
        return apiService.getSeatInfo(code)
    }

    override suspend fun updateLocationSeat(code: String, isShare: Boolean): BaseResponse<List<SeatInfo>> {
        return apiService.updateLocationSeat(code, isShare)
    }

    override suspend fun getWorkspace(): BaseResponse<Workspaces> {
        return apiService.getWorkspace()
    }

    override suspend fun getUserRequestSetting(): BaseResponse<List<UserRequestSetting>> {
        // The request-settings endpoint returns the per-user request settings.
        return apiService.getRequestSettings()
    }

    companion object

}
