/*
 * Declares the database operations for the user, leave request settings and user setting, with
 * suspend writes and LiveData reads.
 */
package com.sun.wsm.data.repository.source.local.api

import androidx.lifecycle.LiveData

import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserSetting

interface DatabaseApi {
    suspend fun saveUserLocal(user: User)

    fun getUserLocal(): LiveData<User>

    /**
     * DatabaseApiImpl clears all three tables here, not just the user.
     */
    suspend fun clearUserLocal()

    suspend fun saveLeaveRequestSettingLocal(list: List<LeaveRequestSetting>)

    fun getLeaveRequestSettingLocal(): LiveData<List<LeaveRequestSetting>>

    suspend fun saveUserSettingLocal(userSetting: UserSetting)

    fun getUserSettingLocal(): LiveData<UserSetting>
}
