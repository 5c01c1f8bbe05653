/*
 * Declares the Room database that holds the User, LeaveRequestSetting and UserSetting tables and
 * hands out one DAO for each.
 */
package com.sun.wsm.data.repository.source.local.api.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserSetting
import com.sun.wsm.data.repository.source.local.api.db.dao.LeaveRequestSettingDao
import com.sun.wsm.data.repository.source.local.api.db.dao.UserDao
import com.sun.wsm.data.repository.source.local.api.db.dao.UserSettingDao

/**
 * Room compares this version with the schema already on the device, so any change to these
 * entities needs a higher version.
 */
@Database(
    entities = [
        User::class,
        LeaveRequestSetting::class,
        UserSetting::class
    ],
    version = 8
)
/**
 * Room generates the concrete class and the DAO getters below.
 */
abstract class DatabaseManager : RoomDatabase() {
    abstract fun userDao(): UserDao

    abstract fun leaveRequestSettingDao(): LeaveRequestSettingDao

    abstract fun userSettingDao(): UserSettingDao
}
