/*
 * Room DAO that caches a user in the users table: observe it, upsert it by replacing, and clear
 * it.
 */
package com.sun.wsm.data.repository.source.local.api.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sun.wsm.data.model.user.User

@Dao
interface UserDao {
    /**
     * All rows are selected but only one User is returned; Room maps the first row and emits null
     * while the table is empty.
     */
    @Query("SELECT * FROM users")
    fun getUserLocal(): LiveData<User>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveUserLocal(user: User)

    @Query("DELETE FROM users")
    fun clearUserLocal()
}
