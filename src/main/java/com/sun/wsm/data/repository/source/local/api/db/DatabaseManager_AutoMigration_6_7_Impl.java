package com.sun.wsm.data.repository.source.local.api.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class DatabaseManager_AutoMigration_6_7_Impl extends Migration {
  public DatabaseManager_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `users` ADD COLUMN `shiftType` TEXT");
  }
}
