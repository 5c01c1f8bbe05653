package com.sun.wsm.data.repository.source.local.api.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class DatabaseManager_AutoMigration_5_6_Impl extends Migration {
  public DatabaseManager_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `leave_request_setting` ADD COLUMN `trackingType` TEXT NOT NULL DEFAULT ''");
  }
}
