/*
 * Routes user-related calls to one of two sources: device-stored values go straight to the local
 * source, while server calls go to the remote source. Most remote calls run inside
 * withResultContext from BaseRepository, and the declared return types show that callers then get
 * a DataResult holding the block's value. Most blocks unwrap the response's data field, or a list
 * nested inside it, before it is wrapped. A few wrap the whole remote response instead, and the
 * feedback calls skip the wrapper entirely. The two sources passed to the constructor are the only
 * state.
 */
package com.sun.wsm.data.repository

import com.sun.wsm.base.BaseRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.request.NotificationRequest
import com.sun.wsm.data.model.user.Notifications
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserRecord
import com.sun.wsm.data.model.user.UserSetting
import com.sun.wsm.data.model.user.UserSettingPost
import com.sun.wsm.data.model.user.UserSignIn
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.data.repository.source.UserDataSource.Local
import com.sun.wsm.data.repository.source.UserDataSource.Remote
import com.sun.wsm.data.repository.source.remote.api.request.CreateFeedbackRequest
import com.sun.wsm.data.repository.source.remote.api.request.SignInInfo
import com.sun.wsm.data.repository.source.remote.api.request.UpdateProfileRequest
import com.sun.wsm.ui.general.groupWorkspace.UpdateGroupWorkspace
import com.sun.wsm.util.scheduler.DataResult

/**
 * Both sources are public vals, so other code can reach them directly without going through this
 * repository.
 */
class UserRepositoryImpl(
    val remote: Remote,
    val local: Local
) : BaseRepository(), UserRepository {

    /**
     * The local pass-throughs return whatever the local source returns, not a DataResult, and any
     * exception they raise reaches the caller unchanged.
     */
    override fun setIsManager(isManager: Boolean) = local.setIsManager(isManager)

    override fun isManager() = local.isManager()

    override fun saveUserId(id: Int) = local.saveUserId(id)

    /**
     * The previous user id is kept in its own slot, separate from the current id, and
     * getPreviousId reads that slot back.
     */
    override fun savePreviousUserId(id: Int) = local.savePreviousUserId(id)

    override fun getUserId() = local.getUserId()

    override fun getPreviousId() = local.getPreviousUserId()

    override fun clearUserId() = local.clearUserId()

    override fun getUserLocal() = local.getUserLocal()

    override fun saveEndDate(endDate: Int) = local.saveEndDate(endDate)

    override fun getEndDate() = local.getEndDate()

    override fun saveWorkspaceDefaultId(workspaceId: Int) = local.saveWorkspaceDefaultId(workspaceId)

    override fun getWorkspaceDefaultId() = local.getWorkspaceDefaultId()

    override fun getLeaveRequestSettingLocal() = local.getLeaveRequestSettingLocal()

    override fun getUserSettingLocal() = local.getUserSettingLocal()

    /**
     * The value returned is the data field of the server's reply, not the UserSettingPost that was
     * sent.
     */
    override suspend fun setUserSetting(userSettingPost: UserSettingPost) : DataResult<UserSetting> {
        return withResultContext {
            remote.setUserSetting(userSettingPost).data
        }
    }

    /**
     * This method suspends but is not wrapped, unlike clearUserLocal just below, so its result
     * comes back exactly as the local source returns it.
     */
    override suspend fun saveUserSettingLocal(userSetting: UserSetting) =
        local.saveUserSettingLocal(userSetting)

    override suspend fun saveUserLocal(user: User) = local.saveUserLocal(user)

    /**
     * clearUserLocal is the only local operation run through withResultContext, so it is the only
     * one whose outcome reaches the caller as a DataResult.
     */
    override suspend fun clearUserLocal() = withResultContext { local.clearUserLocal() }

    override suspend fun saveLeaveRequestSettingLocal(leaveRequestSetting: List<LeaveRequestSetting>) =
        local.saveLeaveRequestSettingLocal(leaveRequestSetting)

    override suspend fun getAvailableVersion() = withResultContext {
        remote.getAvailableVersion().data
    }

    override suspend fun signIn(
        googleAuthToken: String,
        deviceId: String,
        deviceType: String
    ): DataResult<UserSignIn> {
        return withResultContext {
            // The device id and device type are packed into one SignInInfo and sent together with
            // the Google token.
            remote.signIn(googleAuthToken, SignInInfo(deviceId, deviceType)).data
        }
    }

    override suspend fun refreshToken(refreshToken: String) = withResultContext {
        remote.refreshToken(refreshToken).data
    }

    override suspend fun signOut() = withResultContext {
        remote.signOut().data
    }

    override suspend fun getUserProfile(uid: Int): DataResult<User> {
        return withResultContext {
            remote.getUserProfile(uid).data
        }
    }

    override suspend fun getAllUsers() = withResultContext {
        remote.getAllUsers().data
    }

    override suspend fun updateUserProfile(
        uid: Int,
        updateProfileRequest: UpdateProfileRequest
    ) =
        withResultContext {
            // The whole remote response is wrapped here, not its data field, so callers must
            // unwrap it themselves; updateGroupWorkspace and the check-in, check-out and statistic
            // calls below do the same.
            remote.updateUserProfile(uid, updateProfileRequest)
        }

    override suspend fun getLeaveRequestSetting(): DataResult<List<LeaveRequestSetting>> {
        return withResultContext {
            remote.getLeaveRequestSetting().data
        }
    }

    override suspend fun getUserSetting(): DataResult<UserSetting> {
        return withResultContext {
            remote.getUserSetting().data
        }
    }

    override suspend fun getUserSpecialModes(): DataResult<List<UserSpecialMode>> {
        // Only the modes list inside data is returned, so any other fields of the response are
        // dropped.
        return withResultContext {
            (remote.getUserSpecialModes().data).modes
        }
    }

    /**
     * Instead of a lambda, withResultContext gets a requestBlock object holding the bearer token,
     * version name, this repository and base URL; the nullable token and version name are passed
     * on unchanged.
     */
    override suspend fun getFormGroups(
        baseUrl: String,
        bearerToken: String?,
        versionName: String?
    ) = withResultContext(requestBlock = UserRepositoryImplGetFormGroupsClosure2(bearerToken, versionName, this, baseUrl))

    /**
     * Built the same way as getFormGroups, with its own requestBlock class.
     */
    override suspend fun getDefaultGroups(
        baseUrl: String,
        bearerToken: String?,
        versionName: String?
    ) = withResultContext(requestBlock = UserRepositoryImplGetDefaultGroupsClosure2(bearerToken, versionName, this, baseUrl))


    override suspend fun getNotifications(paging: Int): DataResult<Notifications> {
        return withResultContext {
            // The paging value goes to the remote call unchanged; this method does no range check.
            remote.getNotifications(paging).data
        }
    }

    override suspend fun readNotification(id: NotificationRequest): DataResult<Unit> = withResultContext {
        remote.readNotification(id).data

    }

    override suspend fun updateGroupWorkspace(updateGroupWorkspace: UpdateGroupWorkspace) =
        withResultContext {
            remote.updateGroupWorkspace(updateGroupWorkspace)
        }


    /**
     * getFeedback and createFeedback call the remote source directly, so their results are not
     * wrapped in a DataResult.
     */
    override suspend fun getFeedback(id: Int) = remote.getFeedback(id)

    override suspend fun createFeedback(feedback: CreateFeedbackRequest) =
        remote.createFeedback(feedback)

    override suspend fun getUserRecord(): DataResult<UserRecord> {
        return withResultContext {
            remote.getUserRecord().data
        }
    }


    override suspend fun checkInRemote() = withResultContext {
        remote.checkInRemote()
    }

    override suspend fun checkOutRemote() = withResultContext {
        remote.checkOutRemote()
    }

    override suspend fun getDetailedStatistic(year: Int) = withResultContext {
        remote.getDetailedStatistic(year)
    }

    override suspend fun getRemoteDate(month: Int, year: Int) = withResultContext {
        remote.getRemoteDate(month, year).data
    }

    /**
     * Only the workspaces list inside data is returned, so any other fields of the response are
     * dropped.
     */
    override suspend fun getWorkspace(): DataResult<List<Workspace>>  = withResultContext {
        (remote.getWorkspace().data).workspaces
    }

    override suspend fun getSeatInfo(code: String) = withResultContext {
        remote.getSeatInfo(code).data
    }

    /**
     * The seat code and the isShare flag go together in one remote call, and the value returned is
     * the data field of the reply.
     */
    override suspend fun updateLocationSeat(code: String, isShare: Boolean) = withResultContext {
        remote.updateLocationSeat(code, isShare).data
    }

    override suspend fun getUserRequestSetting() = withResultContext {
        remote.getUserRequestSetting().data
    }
}
