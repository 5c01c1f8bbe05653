/*
 * Implements DatabaseApi by handing each call to the DAO that the Room DatabaseManager provides
 * for that entity. Reads return the DAO's LiveData unchanged.
 */
package com.sun.wsm.data.repository.source.local.api.db

import androidx.lifecycle.LiveData

import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserSetting
import com.sun.wsm.data.repository.source.local.api.DatabaseApi

class DatabaseApiImpl(
    private val databaseManager: DatabaseManager
) : DatabaseApi {

    override suspend fun saveUserLocal(user: User) {
        databaseManager.userDao().saveUserLocal(user)
    }

    /**
     * Clears the user, leave request settings and user setting tables in that order, so no
     * settings from the previous user remain in the database.
     */
    override suspend fun clearUserLocal() {
        databaseManager.userDao().clearUserLocal()
        databaseManager.leaveRequestSettingDao().clearLeaveRequestSettingLocal()
        databaseManager.userSettingDao().clearUserSettingLocal()
    }

    override fun getUserLocal(): LiveData<User> {
        return databaseManager.userDao().getUserLocal()
    }

    override suspend fun saveLeaveRequestSettingLocal(list: List<LeaveRequestSetting>) {
        databaseManager.leaveRequestSettingDao().saveLeaveRequestSettingLocal(list)
    }

    override fun getLeaveRequestSettingLocal(): LiveData<List<LeaveRequestSetting>> {
        return databaseManager.leaveRequestSettingDao().getLeaveRequestSettingLocal()
    }

    override suspend fun saveUserSettingLocal(userSetting: UserSetting) {
        // The old setting is deleted before the new one is inserted, which keeps the table to the
        // single setting passed in. If the insert fails after the delete, no setting is stored.
        databaseManager.userSettingDao().apply {
            clearUserSettingLocal()
            saveUserSettingLocal(userSetting)
        }
    }

    override fun getUserSettingLocal(): LiveData<UserSetting> {
        return databaseManager.userSettingDao().getUserSettingLocal()
    }
}
