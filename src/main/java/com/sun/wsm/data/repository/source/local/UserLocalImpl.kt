/*
 * Stores the user's local data in two places. Plain values such as the manager flag, user IDs, end
 * date and default workspace ID go to SharedPrefApi under fixed keys. The User, leave request
 * settings and user setting go to DatabaseApi. Database writes are suspend functions, and database
 * reads return LiveData taken directly from DatabaseApi.
 */
package com.sun.wsm.data.repository.source.local

import androidx.lifecycle.LiveData

import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserSetting
import com.sun.wsm.data.repository.source.UserDataSource
import com.sun.wsm.data.repository.source.local.api.DatabaseApi
import com.sun.wsm.data.repository.source.local.api.SharedPrefApi

class UserLocalImpl(
    private val databaseApi: DatabaseApi,
    private val sharedPrefApi: SharedPrefApi
) : UserDataSource.Local {

    override fun setIsManager(isManager: Boolean) {
        sharedPrefApi.put("KEY_IS_MANAGER", isManager)
    }

    /**
     * No default value is passed, so any default for a missing key comes from SharedPrefApi.
     */
    override fun isManager(): Boolean? {
        return sharedPrefApi.get("KEY_IS_MANAGER", Boolean::class.java)
    }

    override fun saveUserId(userId: Int) {
        sharedPrefApi.put("KEY_USER_ID", userId)
    }

    override fun savePreviousUserId(previousUserId: Int) {
        sharedPrefApi.put("KEY_PREVIOUS_USER_ID", previousUserId)
    }

    override fun getUserId(): Int? {
        return sharedPrefApi["KEY_USER_ID", Int::class.java]
    }

    override fun getPreviousUserId(): Int? {
        return sharedPrefApi["KEY_PREVIOUS_USER_ID", Int::class.java]
    }

    /**
     * Only the current user ID is removed; the previous user ID, manager flag, end date and
     * default workspace ID stay stored.
     */
    override fun clearUserId() {
        sharedPrefApi.removeKey("KEY_USER_ID")
    }

    override suspend fun saveUserLocal(user: User) {
        databaseApi.saveUserLocal(user)
    }

    override fun getUserLocal(): LiveData<User> {
        return databaseApi.getUserLocal()
    }

    /**
     * Through DatabaseApiImpl this also clears the leave request settings and the user setting,
     * not only the User row.
     */
    override suspend fun clearUserLocal() {
        databaseApi.clearUserLocal()
    }

    override fun saveEndDate(endDate: Int) {
        sharedPrefApi.put("KEY_END_DATE", endDate)
    }

    override fun getEndDate(): Int? {
        return sharedPrefApi["KEY_END_DATE", Int::class.java]
    }

    override fun saveWorkspaceDefaultId(workspaceDefaultId: Int) {
        sharedPrefApi.put("KEY_WORKSPACE_DEFAULT_ID", workspaceDefaultId)
    }

    override fun getWorkspaceDefaultId(): Int? {
        return sharedPrefApi["KEY_WORKSPACE_DEFAULT_ID", Int::class.java]
    }

    override suspend fun saveLeaveRequestSettingLocal(list: List<LeaveRequestSetting>) {
        databaseApi.saveLeaveRequestSettingLocal(list)
    }

    override fun getLeaveRequestSettingLocal(): LiveData<List<LeaveRequestSetting>> {
        return databaseApi.getLeaveRequestSettingLocal()
    }

    override fun getUserSettingLocal(): LiveData<UserSetting> {
        return databaseApi.getUserSettingLocal()
    }

    /**
     * DatabaseApiImpl clears the stored setting before saving, so only this setting remains.
     */
    override suspend fun saveUserSettingLocal(userSetting: UserSetting) {
        databaseApi.saveUserSettingLocal(userSetting)
    }
}
