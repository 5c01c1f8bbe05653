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

import com.sun.wsm.data.model.user.EmailSetting;
import com.sun.wsm.data.model.user.GroupType;
import com.sun.wsm.data.model.user.NotificationSetting;
import com.sun.wsm.data.model.user.UserSetting;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class UserSettingDao_Impl implements UserSettingDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UserSetting> __insertionAdapterOfUserSetting;

  public final SharedSQLiteStatement __preparedStmtOfClearUserSettingLocal;

  public final Converter __converter = new Converter();

  public UserSettingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSetting = new EntityInsertionAdapter<UserSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_setting` (`id`,`userId`,`workspaceDefaultId`,`groupDefault`,`notificationSetting`,`emailSetting`,`language`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSetting value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getWorkspaceDefaultId());
        final String _tmp = __converter.objectsToJson(value.getGroupDefault());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __converter.objectsToJson(value.getNotificationSetting());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __converter.objectsToJson(value.getEmailSetting());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguage());
        }
        final Long _tmp_3 = __converter.dateToLong(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfClearUserSettingLocal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM user_setting";
      }
    };
  }

  @Override
  public Object saveUserSettingLocal(final UserSetting userSetting, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserSetting.insert(userSetting);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearUserSettingLocal(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserSettingLocal.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearUserSettingLocal.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<UserSetting> getUserSettingLocal() {
    final String _sql = "SELECT * FROM user_setting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_setting"}, false, new Callable<UserSetting>() {
      @Override
      public UserSetting call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfWorkspaceDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspaceDefaultId");
          final int _cursorIndexOfGroupDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDefault");
          final int _cursorIndexOfNotificationSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationSetting");
          final int _cursorIndexOfEmailSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "emailSetting");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final UserSetting _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpWorkspaceDefaultId;
            _tmpWorkspaceDefaultId = _cursor.getInt(_cursorIndexOfWorkspaceDefaultId);
            final List<GroupType> _tmpGroupDefault;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroupDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroupDefault);
            }
            _tmpGroupDefault = __converter.jsonToGroupTypes(_tmp);
            final NotificationSetting _tmpNotificationSetting;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotificationSetting)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNotificationSetting);
            }
            _tmpNotificationSetting = __converter.jsonToNotificationSetting(_tmp_1);
            final EmailSetting _tmpEmailSetting;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEmailSetting)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEmailSetting);
            }
            _tmpEmailSetting = __converter.jsonToEmailSetting(_tmp_2);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final Date _tmpCreatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converter.longToDate(_tmp_3);
            _result = new UserSetting(_tmpId,_tmpUserId,_tmpWorkspaceDefaultId,_tmpGroupDefault,_tmpNotificationSetting,_tmpEmailSetting,_tmpLanguage,_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
