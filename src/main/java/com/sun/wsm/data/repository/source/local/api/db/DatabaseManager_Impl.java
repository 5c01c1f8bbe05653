/*
 * Defines the local Room database for three tables, `users`, `leave_request_setting` and
 * `user_setting`, and opens, checks, clears and migrates them. createOpenHelper wires a
 * RoomOpenHelper delegate that creates or drops the tables, forwards lifecycle events to
 * registered callbacks, and checks that the on-disk schema matches column by column. The
 * invalidation tracker watches the same three table names, so a table added to the SQL must also
 * be added to the tracker, the validation and clearAllTables. Each DAO is built lazily on first
 * request and then reused, guarded by this object's monitor. clearAllTables empties every table in
 * one transaction and then compacts the file.
 */
package com.sun.wsm.data.repository.source.local.api.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sun.wsm.data.repository.source.local.api.db.dao.LeaveRequestSettingDao;
import com.sun.wsm.data.repository.source.local.api.db.dao.LeaveRequestSettingDao_Impl;
import com.sun.wsm.data.repository.source.local.api.db.dao.UserDao;
import com.sun.wsm.data.repository.source.local.api.db.dao.UserDao_Impl;
import com.sun.wsm.data.repository.source.local.api.db.dao.UserSettingDao;
import com.sun.wsm.data.repository.source.local.api.db.dao.UserSettingDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database subclass that supplies the open helper, invalidation tracker, DAO instances
 * and migration lists which the DatabaseManager base type asks for.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  // Cached DAO, null until userDao() first runs. It is volatile so the unlocked first read in
  // userDao() never sees a half-built instance from another thread.
  public volatile UserDao _userDao;

  // Cached DAO for leave request settings, filled lazily under the same lock and with the same
  // volatile publication as _userDao.
  public volatile LeaveRequestSettingDao _leaveRequestSettingDao;

  // Cached DAO for user settings, filled lazily under the same lock and with the same volatile
  // publication as _userDao.
  public volatile UserSettingDao _userSettingDao;

  // Builds the helper that opens the file: a RoomOpenHelper callback wraps the delegate below, and
  // the configuration's own factory turns that callback into the helper that is returned.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 8. The two strings passed after the delegate are checked
    // by RoomOpenHelper against the row stored in room_master_table to decide whether the file
    // already has this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every users column is nullable, including the primary key id. This must stay identical
        // to the expected columns in onValidateSchema, where each users column has notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER, `name` TEXT, `email` TEXT, `address` TEXT, `avatar` TEXT, `bankInfo` TEXT, `birthday` TEXT, `company` TEXT, `contractDate` TEXT, `employeeCode` TEXT, `gender` TEXT, `slackId` TEXT, `generalInfo` TEXT, `groups` TEXT, `identifyInfo` TEXT, `individualCode` TEXT, `namePosition` TEXT, `nameStaffType` TEXT, `whiteList` INTEGER, `isSeniority` INTEGER, `userSeniorities` TEXT, `phoneNumbers` TEXT, `relativesInfo` TEXT, `requestSettings` TEXT, `special` INTEGER, `startProbationDate` TEXT, `endProbationDate` TEXT, `status` TEXT, `socialInsuranceCode` TEXT, `userNations` TEXT, `userSchools` TEXT, `vehicleInfo` TEXT, `workspaceDefault` INTEGER, `groupDefault` TEXT, `workspaces` TEXT, `shiftType` TEXT, `userSpecialMode` TEXT, PRIMARY KEY(`id`))");
        // trackingType is the only column here with a default. Its DEFAULT '' must match the "''"
        // default given in validation, or an existing file will be reported as mismatched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `leave_request_setting` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `limitTimes` INTEGER NOT NULL, `isEnable` INTEGER NOT NULL, `compensationKind` TEXT, `trackingTimeType` TEXT, `typeLoop` TEXT, `siblingId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `maxLeaveDuration` REAL NOT NULL, `maxPerOne` REAL NOT NULL, `unLimit` INTEGER NOT NULL, `isSuccessive` INTEGER NOT NULL, `numberExpireCompensationDate` INTEGER NOT NULL, `blockMinutes` INTEGER NOT NULL, `enableForwardRequestMode` INTEGER NOT NULL, `timeoutForwardRequest` INTEGER NOT NULL, `numberExpireDateCreateForm` INTEGER NOT NULL, `isFollowTimeCompany` INTEGER NOT NULL, `minimumPerOne` REAL NOT NULL, `trackingType` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
        // groupDefault is NOT NULL in this table, while users.groupDefault is nullable; validation
        // expects exactly this difference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_setting` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `workspaceDefaultId` INTEGER NOT NULL, `groupDefault` TEXT NOT NULL, `notificationSetting` TEXT, `emailSetting` TEXT, `language` TEXT, `createdAt` INTEGER, PRIMARY KEY(`id`))");
        // Bookkeeping table that Room reads on later opens to find the schema identity of the
        // file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row uses fixed id 42 and INSERT OR REPLACE, so running this again overwrites the
        // single row instead of adding one. The stored string must equal the first string passed
        // to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93cd6d9e839deb407c7affc0300729c3')");
      }

      // Drops only the three data tables, leaving room_master_table in place, then tells each
      // registered callback that a destructive migration happened.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `leave_request_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `user_setting`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped entirely.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables exist, so callbacks may seed data into them.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the open database and starts the invalidation tracker before any callback runs, so
      // callback code that queries or observes tables works against an initialised database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes full-text sync triggers before any migration step runs, so the triggers cannot
      // fire while tables are altered.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing has to be rebuilt after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read on the
      // live file. The first table that differs returns a failed result whose message lists both
      // the expected and the found schema. Only when all three match is the result valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 37 equals the number of users columns put below. Each Column takes name, SQL
        // type, notNull, primary-key position (1 for id, 0 otherwise), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsUSERTABLENAME = new HashMap<String, TableInfo.Column>(37);
        _columnsUSERTABLENAME.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("bankInfo", new TableInfo.Column("bankInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("contractDate", new TableInfo.Column("contractDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("employeeCode", new TableInfo.Column("employeeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("slackId", new TableInfo.Column("slackId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("generalInfo", new TableInfo.Column("generalInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("identifyInfo", new TableInfo.Column("identifyInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("individualCode", new TableInfo.Column("individualCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("namePosition", new TableInfo.Column("namePosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("nameStaffType", new TableInfo.Column("nameStaffType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("whiteList", new TableInfo.Column("whiteList", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("isSeniority", new TableInfo.Column("isSeniority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("userSeniorities", new TableInfo.Column("userSeniorities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("phoneNumbers", new TableInfo.Column("phoneNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("relativesInfo", new TableInfo.Column("relativesInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("requestSettings", new TableInfo.Column("requestSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("special", new TableInfo.Column("special", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("startProbationDate", new TableInfo.Column("startProbationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("endProbationDate", new TableInfo.Column("endProbationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("socialInsuranceCode", new TableInfo.Column("socialInsuranceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("userNations", new TableInfo.Column("userNations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("userSchools", new TableInfo.Column("userSchools", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("vehicleInfo", new TableInfo.Column("vehicleInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("workspaceDefault", new TableInfo.Column("workspaceDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("groupDefault", new TableInfo.Column("groupDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("workspaces", new TableInfo.Column("workspaces", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("shiftType", new TableInfo.Column("shiftType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERTABLENAME.put("userSpecialMode", new TableInfo.Column("userSpecialMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the CREATE statement declares no foreign keys or indices.
        // Adding one to the table means adding it here too, or validation fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUSERTABLENAME = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUSERTABLENAME = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUSERTABLENAME = new TableInfo("users", _columnsUSERTABLENAME, _foreignKeysUSERTABLENAME, _indicesUSERTABLENAME);
        final TableInfo _existingUSERTABLENAME = TableInfo.read(_db, "users");
        // If the stored file had, say, a 36-column users table from an older version without a
        // migration, the column maps differ and opening stops with this message.
        if (!_infoUSERTABLENAME.equals(_existingUSERTABLENAME)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.sun.wsm.data.model.user.User).\n"
                  + " Expected:\n" + _infoUSERTABLENAME + "\n"
                  + " Found:\n" + _existingUSERTABLENAME);
        }
        // Capacity 22 equals the leave_request_setting column count. Here most columns are notNull
        // true, matching the NOT NULL clauses in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsLEAVEREQUESTSETTINGTABLENAME = new HashMap<String, TableInfo.Column>(22);
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("limitTimes", new TableInfo.Column("limitTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("isEnable", new TableInfo.Column("isEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("compensationKind", new TableInfo.Column("compensationKind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("trackingTimeType", new TableInfo.Column("trackingTimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("typeLoop", new TableInfo.Column("typeLoop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("siblingId", new TableInfo.Column("siblingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("maxLeaveDuration", new TableInfo.Column("maxLeaveDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("maxPerOne", new TableInfo.Column("maxPerOne", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("unLimit", new TableInfo.Column("unLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("isSuccessive", new TableInfo.Column("isSuccessive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("numberExpireCompensationDate", new TableInfo.Column("numberExpireCompensationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("blockMinutes", new TableInfo.Column("blockMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("enableForwardRequestMode", new TableInfo.Column("enableForwardRequestMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("timeoutForwardRequest", new TableInfo.Column("timeoutForwardRequest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("numberExpireDateCreateForm", new TableInfo.Column("numberExpireDateCreateForm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("isFollowTimeCompany", new TableInfo.Column("isFollowTimeCompany", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("minimumPerOne", new TableInfo.Column("minimumPerOne", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is the SQL text "''", the quoted empty literal exactly as TableInfo.read
        // reports it from the schema.
        _columnsLEAVEREQUESTSETTINGTABLENAME.put("trackingType", new TableInfo.Column("trackingType", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLEAVEREQUESTSETTINGTABLENAME = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLEAVEREQUESTSETTINGTABLENAME = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLEAVEREQUESTSETTINGTABLENAME = new TableInfo("leave_request_setting", _columnsLEAVEREQUESTSETTINGTABLENAME, _foreignKeysLEAVEREQUESTSETTINGTABLENAME, _indicesLEAVEREQUESTSETTINGTABLENAME);
        final TableInfo _existingLEAVEREQUESTSETTINGTABLENAME = TableInfo.read(_db, "leave_request_setting");
        if (!_infoLEAVEREQUESTSETTINGTABLENAME.equals(_existingLEAVEREQUESTSETTINGTABLENAME)) {
          return new RoomOpenHelper.ValidationResult(false, "leave_request_setting(com.sun.wsm.data.model.request.LeaveRequestSetting).\n"
                  + " Expected:\n" + _infoLEAVEREQUESTSETTINGTABLENAME + "\n"
                  + " Found:\n" + _existingLEAVEREQUESTSETTINGTABLENAME);
        }
        // Capacity 8 matches the user_setting column count.
        final HashMap<String, TableInfo.Column> _columnsUSERSETTINGTABLENAME = new HashMap<String, TableInfo.Column>(8);
        _columnsUSERSETTINGTABLENAME.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERSETTINGTABLENAME.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERSETTINGTABLENAME.put("workspaceDefaultId", new TableInfo.Column("workspaceDefaultId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERSETTINGTABLENAME.put("groupDefault", new TableInfo.Column("groupDefault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERSETTINGTABLENAME.put("notificationSetting", new TableInfo.Column("notificationSetting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERSETTINGTABLENAME.put("emailSetting", new TableInfo.Column("emailSetting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERSETTINGTABLENAME.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERSETTINGTABLENAME.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUSERSETTINGTABLENAME = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUSERSETTINGTABLENAME = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUSERSETTINGTABLENAME = new TableInfo("user_setting", _columnsUSERSETTINGTABLENAME, _foreignKeysUSERSETTINGTABLENAME, _indicesUSERSETTINGTABLENAME);
        final TableInfo _existingUSERSETTINGTABLENAME = TableInfo.read(_db, "user_setting");
        if (!_infoUSERSETTINGTABLENAME.equals(_existingUSERSETTINGTABLENAME)) {
          return new RoomOpenHelper.ValidationResult(false, "user_setting(com.sun.wsm.data.model.user.UserSetting).\n"
                  + " Expected:\n" + _infoUSERSETTINGTABLENAME + "\n"
                  + " Found:\n" + _existingUSERSETTINGTABLENAME);
        }
        // Reached only after all three tables matched; a null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "93cd6d9e839deb407c7affc0300729c3", "c95a9423e6ca0394234c7008d39916bf");
    // The database file name and context come straight from the configuration, and the
    // RoomOpenHelper built above becomes the callback for every open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the configuration decides the concrete helper type.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables or views exist, so both maps are empty. The tracked names must match the
  // CREATE statements exactly, because observers of any other name are not notified.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","leave_request_setting","user_setting");
  }

  // Maps each DAO interface to the converter classes its implementation declares. The base class
  // uses this map to check that every required converter was supplied.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LeaveRequestSettingDao.class, LeaveRequestSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSettingDao.class, UserSettingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Must run off the main thread; assertNotMainThread enforces this before the database is
  // fetched.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so readers never see some tables emptied and
      // others not.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `leave_request_setting`");
      _db.execSQL("DELETE FROM `user_setting`");
      // If any DELETE throws, this line is skipped, and endTransaction then rolls all three
      // deletes back.
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run in finally, so they also run after a failed delete.
      super.endTransaction();
      // A full WAL checkpoint copies pending changes into the main file before compaction. The
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller already holds an outer
      // transaction, compaction is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No auto-migration needs a spec class, so an empty set is returned and no spec instances have
  // to be supplied.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns the auto migrations from version 5 to 6 and from 6 to 7. The supplied spec map is not
  // read because neither migration takes a spec.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new DatabaseManager_AutoMigration_5_6_Impl());
    _autoMigrations.add(new DatabaseManager_AutoMigration_6_7_Impl());
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked fast path returns the cached instance; otherwise
  // the null check is repeated under the lock so that two racing threads still create only one
  // instance.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // All three DAO getters lock on this same object, so creating one DAO briefly blocks
      // creation of the others but never blocks reads of an already cached one.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same lazy, single-instance pattern as userDao(), backed by _leaveRequestSettingDao.
  @Override
  public LeaveRequestSettingDao leaveRequestSettingDao() {
    if (_leaveRequestSettingDao != null) {
      return _leaveRequestSettingDao;
    } else {
      synchronized(this) {
        if(_leaveRequestSettingDao == null) {
          _leaveRequestSettingDao = new LeaveRequestSettingDao_Impl(this);
        }
        return _leaveRequestSettingDao;
      }
    }
  }

  // Same lazy, single-instance pattern as userDao(), backed by _userSettingDao.
  @Override
  public UserSettingDao userSettingDao() {
    if (_userSettingDao != null) {
      return _userSettingDao;
    } else {
      synchronized(this) {
        if(_userSettingDao == null) {
          _userSettingDao = new UserSettingDao_Impl(this);
        }
        return _userSettingDao;
      }
    }
  }
}
