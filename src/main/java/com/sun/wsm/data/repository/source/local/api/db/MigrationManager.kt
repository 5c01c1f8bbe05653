package com.sun.wsm.data.repository.source.local.api.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Hand-written schema migrations (versions 5 to 7 are Room's auto migrations).
 */
object MigrationManager {
    // The user setting got its own table
    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_setting` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `workspaceDefaultId` INTEGER NOT NULL, `groupDefault` TEXT NOT NULL, `notificationSetting` TEXT, `emailSetting` TEXT, `language` TEXT, `createdAt` INTEGER, PRIMARY KEY(`id`))")
        }
    }

    // The user's special working mode is kept with the user
    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `users` ADD COLUMN `userSpecialMode` TEXT")
        }
    }

    // Seniority leave of the user
    val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `users` ADD COLUMN `isSeniority` INTEGER")
            database.execSQL("ALTER TABLE `users` ADD COLUMN `userSeniorities` TEXT")
        }
    }
}
