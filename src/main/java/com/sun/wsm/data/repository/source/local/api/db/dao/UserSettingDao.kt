/*
 * Room DAO for the user_setting table: it observes one setting row as LiveData, saves with
 * replace-on-conflict, and clears the table.
 */
package com.sun.wsm.data.repository.source.local.api.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sun.wsm.data.model.user.UserSetting

@Dao
interface UserSettingDao {
    @Query("SELECT * FROM user_setting")
    fun getUserSettingLocal(): LiveData<UserSetting>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveUserSettingLocal(userSetting: UserSetting)

    /**
     * Unlike the user and leave-setting clears, this is a suspend function, so callers invoke it
     * from a coroutine.
     */
    @Query("DELETE FROM user_setting")
    suspend fun clearUserSettingLocal()
}
