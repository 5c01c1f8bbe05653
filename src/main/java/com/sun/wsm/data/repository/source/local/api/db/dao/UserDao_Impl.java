/*
 * Stores one User record in the Room "users" table and reads it back. Saving flattens the object
 * into 37 columns. Plain strings and integers are bound as they are, Booleans become 0/1 integers,
 * and nested objects and lists become JSON strings through the shared Converter. Reading applies
 * each mapping in reverse to build a new User. The insert adapter and the delete statement are
 * built once in the constructor on the same RoomDatabase and reused on every call. saveUserLocal
 * suspends and runs through CoroutinesRoom, clearUserLocal blocks the calling thread, and
 * getUserLocal returns LiveData whose query runs again whenever the users table changes.
 */
package com.sun.wsm.data.repository.source.local.api.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sun.wsm.data.model.user.Address;
import com.sun.wsm.data.model.user.BankInfo;
import com.sun.wsm.data.model.user.Company;
import com.sun.wsm.data.model.user.GeneralInfo;
import com.sun.wsm.data.model.user.GroupDefault;
import com.sun.wsm.data.model.user.GroupType;
import com.sun.wsm.data.model.user.IdentifyInfo;
import com.sun.wsm.data.model.user.PhoneNumber;
import com.sun.wsm.data.model.user.RelativesInfo;
import com.sun.wsm.data.model.user.RequestSetting;
import com.sun.wsm.data.model.user.User;
import com.sun.wsm.data.model.user.UserNation;
import com.sun.wsm.data.model.user.UserSchool;
import com.sun.wsm.data.model.user.UserSeniority;
import com.sun.wsm.data.model.user.UserSpecialMode;
import com.sun.wsm.data.model.user.VehicleInfo;
import com.sun.wsm.data.model.user.Workspace;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements UserDao against a RoomDatabase. All SQL text, column names and bind positions here
 * must agree with the users table schema and with the User constructor, or inserts fail and reads
 * throw.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Database that every statement, transaction and LiveData query in this class runs on. It is
   * passed in once and never replaced.
   */
  public final RoomDatabase __db;

  /**
   * Insert helper that compiles the INSERT OR REPLACE text once and calls bind for each User it
   * writes.
   */
  public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Reusable DELETE statement. acquire hands out a compiled statement and release returns it, so
   * each acquire needs a matching release.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearUserLocal;

  /**
   * A single Converter instance serves both directions. The JSON that objectsToJson writes here is
   * what the jsonTo... methods in getUserLocal must parse back, so changing one side without the
   * other breaks rows already stored.
   */
  public final Converter __converter = new Converter();

  /**
   * Builds the insert adapter and the delete statement up front. Both keep a reference to __db and
   * compile their SQL lazily when first used.
   */
  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Lists 37 columns and 37 placeholders in a fixed order. Placeholder n receives the value
        // bound at index n in bind, so adding, removing or reordering a column means changing this
        // string and bind together. OR REPLACE means that when a row breaks a uniqueness
        // constraint, such as an existing key, the old row is removed and this one is inserted
        // instead.
        return "INSERT OR REPLACE INTO `users` (`id`,`name`,`email`,`address`,`avatar`,`bankInfo`,`birthday`,`company`,`contractDate`,`employeeCode`,`gender`,`slackId`,`generalInfo`,`groups`,`identifyInfo`,`individualCode`,`namePosition`,`nameStaffType`,`whiteList`,`isSeniority`,`userSeniorities`,`phoneNumbers`,`relativesInfo`,`requestSettings`,`special`,`startProbationDate`,`endProbationDate`,`status`,`socialInsuranceCode`,`userNations`,`userSchools`,`vehicleInfo`,`workspaceDefault`,`groupDefault`,`workspaces`,`shiftType`,`userSpecialMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 37 in the column order of the query above. Each nullable value is
      // written as SQL NULL when it is null, so no column is left unbound.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer id is unboxed and widened to long, since SQLite statements bind only
          // 64-bit integers.
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        // The address object is turned into a JSON string. If the converter returns null, column 4
        // gets NULL, otherwise the text is stored. The same pattern repeats for every nested
        // object or list below.
        final String _tmp = __converter.objectsToJson(value.getAddress());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatar());
        }
        final String _tmp_1 = __converter.objectsToJson(value.getBankInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBirthday());
        }
        final String _tmp_2 = __converter.objectsToJson(value.getCompany());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getContractDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContractDate());
        }
        if (value.getEmployeeCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmployeeCode());
        }
        if (value.getGender() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGender());
        }
        if (value.getSlackId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSlackId());
        }
        final String _tmp_3 = __converter.objectsToJson(value.getGeneralInfo());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __converter.objectsToJson(value.getGroups());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = __converter.objectsToJson(value.getIdentifyInfo());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        if (value.getIndividualCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIndividualCode());
        }
        if (value.getNamePosition() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNamePosition());
        }
        if (value.getNameStaffType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNameStaffType());
        }
        // SQLite has no Boolean type, so the nullable Boolean keeps three states as an Integer:
        // true gives 1, false gives 0 and null gives SQL NULL. The null check comes first because
        // unboxing a null Boolean would throw.
        final Integer _tmp_6;
        if (value.getWhiteList() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getWhiteList() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_6);
        }
        final Integer _tmp_7;
        // Same three-state Boolean mapping for isSeniority, written to column 20. Note the getter
        // is isSeniority(), not a get-prefixed name.
        if (value.isSeniority() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isSeniority() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_7);
        }
        final String _tmp_8 = __converter.objectsToJson(value.getUserSeniorities());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_8);
        }
        final String _tmp_9 = __converter.objectsToJson(value.getPhoneNumbers());
        if (_tmp_9 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_9);
        }
        final String _tmp_10 = __converter.objectsToJson(value.getRelativesInfo());
        if (_tmp_10 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_10);
        }
        final String _tmp_11 = __converter.objectsToJson(value.getRequestSettings());
        if (_tmp_11 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_11);
        }
        // special is an Integer stored as a plain number, not through the converter, so it reads
        // back with getInt.
        if (value.getSpecial() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getSpecial());
        }
        if (value.getStartProbationDate() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStartProbationDate());
        }
        if (value.getEndProbationDate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEndProbationDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStatus());
        }
        if (value.getSocialInsuranceCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSocialInsuranceCode());
        }
        final String _tmp_12 = __converter.objectsToJson(value.getUserNations());
        if (_tmp_12 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_12);
        }
        final String _tmp_13 = __converter.objectsToJson(value.getUserSchools());
        if (_tmp_13 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_13);
        }
        final String _tmp_14 = __converter.objectsToJson(value.getVehicleInfo());
        if (_tmp_14 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_14);
        }
        // workspaceDefault is a single Integer stored directly, while groupDefault and workspaces
        // below are stored as JSON text.
        if (value.getWorkspaceDefault() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getWorkspaceDefault());
        }
        final String _tmp_15 = __converter.objectsToJson(value.getGroupDefault());
        if (_tmp_15 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_15);
        }
        final String _tmp_16 = __converter.objectsToJson(value.getWorkspaces());
        if (_tmp_16 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_16);
        }
        if (value.getShiftType() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getShiftType());
        }
        final String _tmp_17 = __converter.objectsToJson(value.getUserSpecialMode());
        if (_tmp_17 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_17);
        }
      }
    };
    // Deletes every row in users, since the statement has no WHERE clause. It takes no arguments,
    // so the same compiled statement can be reused without rebinding.
    this.__preparedStmtOfClearUserLocal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  /**
   * Suspending save of one User. The true argument tells CoroutinesRoom that the block needs a
   * transaction, so it runs on Room's transaction executor rather than the caller's thread and
   * resumes $completion with Unit when done.
   */
  @Override
  public Object saveUserLocal(final User users, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert runs inside an explicit transaction. setTransactionSuccessful is reached only
        // when insert returns normally. If it throws, the finally still calls endTransaction,
        // which then rolls back, so a failed save leaves the earlier row untouched.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUser.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete of all stored users on the calling thread. Room normally rejects such calls on
   * the main thread unless the database allows it.
   */
  @Override
  public void clearUserLocal() {
    // Room's guard that throws if this blocking method is called from inside a suspending
    // transaction, where running on the current thread would step outside that transaction.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE. The outer finally returns it even if opening or ending
    // the transaction throws, so the statement is never lost to the pool.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserLocal.acquire();
    try {
      __db.beginTransaction();
      try {
        // The returned count of deleted rows is ignored. An empty table simply deletes zero rows
        // and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearUserLocal.release(_stmt);
    }
  }

  /**
   * Returns observable data for the stored user. Nothing is queried here; the Callable runs when
   * the LiveData becomes active and again after each invalidation of the users table.
   */
  @Override
  public LiveData<User> getUserLocal() {
    final String _sql = "SELECT * FROM users";
    // Borrows a pooled query holder for SQL with zero arguments. It is kept for the life of the
    // LiveData and returned only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tables array makes the invalidation tracker rerun the query after any write to users,
    // including saveUserLocal and clearUserLocal. false means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Runs the SELECT directly on the database. false means the cursor is not copied into
        // memory first, and null means there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not by position, so SELECT * still works if the table order
          // differs. A missing column makes getColumnIndexOrThrow throw, which fails this query
          // run.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfBankInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "bankInfo");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfContractDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contractDate");
          final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeCode");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfSlackId = CursorUtil.getColumnIndexOrThrow(_cursor, "slackId");
          final int _cursorIndexOfGeneralInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "generalInfo");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfIdentifyInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "identifyInfo");
          final int _cursorIndexOfIndividualCode = CursorUtil.getColumnIndexOrThrow(_cursor, "individualCode");
          final int _cursorIndexOfNamePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "namePosition");
          final int _cursorIndexOfNameStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "nameStaffType");
          final int _cursorIndexOfWhiteList = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteList");
          final int _cursorIndexOfIsSeniority = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeniority");
          final int _cursorIndexOfUserSeniorities = CursorUtil.getColumnIndexOrThrow(_cursor, "userSeniorities");
          final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumbers");
          final int _cursorIndexOfRelativesInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "relativesInfo");
          final int _cursorIndexOfRequestSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSettings");
          final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
          final int _cursorIndexOfStartProbationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startProbationDate");
          final int _cursorIndexOfEndProbationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endProbationDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSocialInsuranceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "socialInsuranceCode");
          final int _cursorIndexOfUserNations = CursorUtil.getColumnIndexOrThrow(_cursor, "userNations");
          final int _cursorIndexOfUserSchools = CursorUtil.getColumnIndexOrThrow(_cursor, "userSchools");
          final int _cursorIndexOfVehicleInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleInfo");
          final int _cursorIndexOfWorkspaceDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "workspaceDefault");
          final int _cursorIndexOfGroupDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDefault");
          final int _cursorIndexOfWorkspaces = CursorUtil.getColumnIndexOrThrow(_cursor, "workspaces");
          final int _cursorIndexOfShiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftType");
          final int _cursorIndexOfUserSpecialMode = CursorUtil.getColumnIndexOrThrow(_cursor, "userSpecialMode");
          final User _result;
          // Only the first row is used. An empty table, for example right after clearUserLocal,
          // gives null. With several rows, which one is first is not fixed, because the query has
          // no ORDER BY.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            // Each column is checked with isNull first, because getInt on a NULL column returns 0
            // and would turn a missing id into 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final Address _tmpAddress;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAddress);
            }
            // The JSON text, or null when the column is NULL, goes to the converter. Whatever
            // jsonToAddress returns for null input is what the User receives.
            _tmpAddress = __converter.jsonToAddress(_tmp);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final BankInfo _tmpBankInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBankInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBankInfo);
            }
            _tmpBankInfo = __converter.jsonToBankInfo(_tmp_1);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final Company _tmpCompany;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCompany);
            }
            _tmpCompany = __converter.jsonToCompany(_tmp_2);
            final String _tmpContractDate;
            if (_cursor.isNull(_cursorIndexOfContractDate)) {
              _tmpContractDate = null;
            } else {
              _tmpContractDate = _cursor.getString(_cursorIndexOfContractDate);
            }
            final String _tmpEmployeeCode;
            if (_cursor.isNull(_cursorIndexOfEmployeeCode)) {
              _tmpEmployeeCode = null;
            } else {
              _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpSlackId;
            if (_cursor.isNull(_cursorIndexOfSlackId)) {
              _tmpSlackId = null;
            } else {
              _tmpSlackId = _cursor.getString(_cursorIndexOfSlackId);
            }
            final GeneralInfo _tmpGeneralInfo;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGeneralInfo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGeneralInfo);
            }
            _tmpGeneralInfo = __converter.jsonToGeneralInfo(_tmp_3);
            final List<GroupType> _tmpGroups;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGroups);
            }
            _tmpGroups = __converter.jsonToGroupTypes(_tmp_4);
            final IdentifyInfo _tmpIdentifyInfo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIdentifyInfo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfIdentifyInfo);
            }
            _tmpIdentifyInfo = __converter.jsonToIdentifyInfo(_tmp_5);
            final String _tmpIndividualCode;
            if (_cursor.isNull(_cursorIndexOfIndividualCode)) {
              _tmpIndividualCode = null;
            } else {
              _tmpIndividualCode = _cursor.getString(_cursorIndexOfIndividualCode);
            }
            final String _tmpNamePosition;
            if (_cursor.isNull(_cursorIndexOfNamePosition)) {
              _tmpNamePosition = null;
            } else {
              _tmpNamePosition = _cursor.getString(_cursorIndexOfNamePosition);
            }
            final String _tmpNameStaffType;
            if (_cursor.isNull(_cursorIndexOfNameStaffType)) {
              _tmpNameStaffType = null;
            } else {
              _tmpNameStaffType = _cursor.getString(_cursorIndexOfNameStaffType);
            }
            // Reverses the three-state Boolean mapping. NULL gives null, 0 gives false, and any
            // other number gives true, so a stored 1 and a stored 5 both read as true.
            final Boolean _tmpWhiteList;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWhiteList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfWhiteList);
            }
            if (_tmp_6 == null) {
              _tmpWhiteList = null;
            } else {
              _tmpWhiteList = _tmp_6 != 0;
            }
            // Same decoding for isSeniority, read from the integer stored in column 20 by bind.
            final Boolean _tmpIsSeniority;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsSeniority)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsSeniority);
            }
            if (_tmp_7 == null) {
              _tmpIsSeniority = null;
            } else {
              _tmpIsSeniority = _tmp_7 != 0;
            }
            final List<UserSeniority> _tmpUserSeniorities;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUserSeniorities)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfUserSeniorities);
            }
            // The reader method names differ from the field names, for example jsonToUserSeniority
            // for userSeniorities, so each JSON column has to be paired with its own converter
            // method.
            _tmpUserSeniorities = __converter.jsonToUserSeniority(_tmp_8);
            final List<PhoneNumber> _tmpPhoneNumbers;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPhoneNumbers)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPhoneNumbers);
            }
            _tmpPhoneNumbers = __converter.jsonToPhoneNumbers(_tmp_9);
            final List<RelativesInfo> _tmpRelativesInfo;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfRelativesInfo)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfRelativesInfo);
            }
            _tmpRelativesInfo = __converter.jsonToRelativesInfo(_tmp_10);
            final RequestSetting _tmpRequestSettings;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfRequestSettings)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfRequestSettings);
            }
            // requestSettings is read back as a single RequestSetting, not a list. The stored JSON
            // must match that shape.
            _tmpRequestSettings = __converter.jsonToRequestSetting(_tmp_11);
            final Integer _tmpSpecial;
            if (_cursor.isNull(_cursorIndexOfSpecial)) {
              _tmpSpecial = null;
            } else {
              _tmpSpecial = _cursor.getInt(_cursorIndexOfSpecial);
            }
            final String _tmpStartProbationDate;
            if (_cursor.isNull(_cursorIndexOfStartProbationDate)) {
              _tmpStartProbationDate = null;
            } else {
              _tmpStartProbationDate = _cursor.getString(_cursorIndexOfStartProbationDate);
            }
            final String _tmpEndProbationDate;
            if (_cursor.isNull(_cursorIndexOfEndProbationDate)) {
              _tmpEndProbationDate = null;
            } else {
              _tmpEndProbationDate = _cursor.getString(_cursorIndexOfEndProbationDate);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpSocialInsuranceCode;
            if (_cursor.isNull(_cursorIndexOfSocialInsuranceCode)) {
              _tmpSocialInsuranceCode = null;
            } else {
              _tmpSocialInsuranceCode = _cursor.getString(_cursorIndexOfSocialInsuranceCode);
            }
            final List<UserNation> _tmpUserNations;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUserNations)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUserNations);
            }
            _tmpUserNations = __converter.jsonToUserNations(_tmp_12);
            final List<UserSchool> _tmpUserSchools;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUserSchools)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfUserSchools);
            }
            _tmpUserSchools = __converter.jsonToUserSchools(_tmp_13);
            final VehicleInfo _tmpVehicleInfo;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfVehicleInfo)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfVehicleInfo);
            }
            _tmpVehicleInfo = __converter.jsonToVehicleInfo(_tmp_14);
            final Integer _tmpWorkspaceDefault;
            if (_cursor.isNull(_cursorIndexOfWorkspaceDefault)) {
              _tmpWorkspaceDefault = null;
            } else {
              _tmpWorkspaceDefault = _cursor.getInt(_cursorIndexOfWorkspaceDefault);
            }
            final List<GroupDefault> _tmpGroupDefault;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfGroupDefault)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfGroupDefault);
            }
            _tmpGroupDefault = __converter.jsonToGroupDefault(_tmp_15);
            final List<Workspace> _tmpWorkspaces;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfWorkspaces)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfWorkspaces);
            }
            _tmpWorkspaces = __converter.jsonToWorkspace(_tmp_16);
            final String _tmpShiftType;
            if (_cursor.isNull(_cursorIndexOfShiftType)) {
              _tmpShiftType = null;
            } else {
              _tmpShiftType = _cursor.getString(_cursorIndexOfShiftType);
            }
            final UserSpecialMode _tmpUserSpecialMode;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfUserSpecialMode)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfUserSpecialMode);
            }
            // userSpecialMode is parsed with jsonToUserSpecialModeInfo, the counterpart of the
            // objectsToJson call in bind position 37.
            _tmpUserSpecialMode = __converter.jsonToUserSpecialModeInfo(_tmp_17);
            // The arguments follow the User constructor's parameter order, which matches the
            // insert column order: 37 values, from id to userSpecialMode. Swapping two values of
            // the same type would compile without error and silently mix up fields.
            _result = new User(_tmpId,_tmpName,_tmpEmail,_tmpAddress,_tmpAvatar,_tmpBankInfo,_tmpBirthday,_tmpCompany,_tmpContractDate,_tmpEmployeeCode,_tmpGender,_tmpSlackId,_tmpGeneralInfo,_tmpGroups,_tmpIdentifyInfo,_tmpIndividualCode,_tmpNamePosition,_tmpNameStaffType,_tmpWhiteList,_tmpIsSeniority,_tmpUserSeniorities,_tmpPhoneNumbers,_tmpRelativesInfo,_tmpRequestSettings,_tmpSpecial,_tmpStartProbationDate,_tmpEndProbationDate,_tmpStatus,_tmpSocialInsuranceCode,_tmpUserNations,_tmpUserSchools,_tmpVehicleInfo,_tmpWorkspaceDefault,_tmpGroupDefault,_tmpWorkspaces,_tmpShiftType,_tmpUserSpecialMode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even if a converter or column lookup throws. The
          // pooled query holder is kept for the next rerun.
          _cursor.close();
        }
      }

      // The query holder is shared by every rerun of this Callable, so it cannot be released after
      // one query. It goes back to Room's pool only when the garbage collector finalizes the
      // Callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, because every type conversion in this class goes through the
   * __converter field created above, not through converter classes supplied by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
