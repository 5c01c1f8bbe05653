/*
 * Room DAO for the leave_request_setting table: it reads all rows as LiveData that emits again
 * after table changes, saves lists that replace rows with matching primary keys, and deletes every
 * row.
 */
package com.sun.wsm.data.repository.source.local.api.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sun.wsm.data.model.request.LeaveRequestSetting

@Dao
interface LeaveRequestSettingDao {
    @Query("SELECT * FROM leave_request_setting")
    fun getLeaveRequestSettingLocal(): LiveData<List<LeaveRequestSetting>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLeaveRequestSettingLocal(leaveRequestSettings: List<LeaveRequestSetting>)

    /**
     * Not a suspend function, so callers must run it off the main thread; by default Room rejects
     * database access on the main thread.
     */
    @Query("DELETE FROM leave_request_setting")
    fun clearLeaveRequestSettingLocal()
}
