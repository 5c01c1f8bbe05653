/*
 * Stores and reads leave-request settings in the SQLite table leave_request_setting through Room.
 * The constructor builds two reusable statements: an insertion adapter that binds the 22 fields of
 * one setting to an INSERT OR REPLACE, and a shared DELETE. saveLeaveRequestSettingLocal runs the
 * batch insert in a transaction on a coroutine. clearLeaveRequestSettingLocal empties the table
 * synchronously in its own transaction. getLeaveRequestSettingLocal returns LiveData that runs the
 * SELECT again whenever Room's invalidation tracker reports a change to the table, so observers
 * see every save or clear.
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

import com.sun.wsm.data.model.request.LeaveRequestSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LeaveRequestSettingDao_Impl implements LeaveRequestSettingDao {
    /**
     * Database that all three operations go through; the adapter, the shared statement and the
     * LiveData query all use it.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and used for every save; it binds and executes one row per
     * list element.
     */
    public final EntityInsertionAdapter<LeaveRequestSetting> __insertionAdapterOfLeaveRequestSetting;

    /**
     * Pooled DELETE statement; each acquire must be matched by a release, which
     * clearLeaveRequestSettingLocal does in a finally block.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearLeaveRequestSettingLocal;

    /**
     * Empty because every stored field is a number, boolean or String that SQLite holds directly,
     * so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public LeaveRequestSettingDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLeaveRequestSetting = new EntityInsertionAdapter<LeaveRequestSetting>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, LeaveRequestSetting value) {
                // Placeholder indexes 1 to 22 must follow the column order in createQuery; a
                // shifted index writes a value into the wrong column without any error.
                stmt.bindLong(1, (long) value.getId());
                // Nullable strings go through bindNull because Android's bindString rejects a null
                // argument.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCode());
                }
                stmt.bindLong(4, (long) value.getLimitTimes());
                // Booleans are stored as integer 1 or 0, and the reader turns them back with != 0.
                stmt.bindLong(5, value.isEnable() ? 1 : 0);
                if (value.getCompensationKind() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCompensationKind());
                }
                if (value.getTrackingTimeType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTrackingTimeType());
                }
                if (value.getTypeLoop() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTypeLoop());
                }
                stmt.bindLong(9, (long) value.getSiblingId());
                stmt.bindLong(10, (long) value.getCompanyId());
                // Double fields are bound as SQLite REAL values and read back with getDouble.
                stmt.bindDouble(11, value.getMaxLeaveDuration());
                stmt.bindDouble(12, value.getMaxPerOne());
                stmt.bindLong(13, value.getUnLimit() ? 1 : 0);
                stmt.bindLong(14, value.isSuccessive() ? 1 : 0);
                stmt.bindLong(15, (long) value.getNumberExpireCompensationDate());
                stmt.bindLong(16, (long) value.getBlockMinutes());
                stmt.bindLong(17, value.getEnableForwardRequestMode() ? 1 : 0);
                stmt.bindLong(18, (long) value.getTimeoutForwardRequest());
                stmt.bindLong(19, (long) value.getNumberExpireDateCreateForm());
                stmt.bindLong(20, value.isFollowTimeCompany() ? 1 : 0);
                stmt.bindDouble(21, value.getMinimumPerOne());
                if (value.getTrackingType() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getTrackingType());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing row on a unique or primary
                // key replaces that row instead of aborting the insert.
                return "INSERT OR REPLACE INTO `leave_request_setting` (`id`,`name`,`code`,`limitTimes`,`isEnable`,`compensationKind`,`trackingTimeType`,`typeLoop`,`siblingId`,`companyId`,`maxLeaveDuration`,`maxPerOne`,`unLimit`,`isSuccessive`,`numberExpireCompensationDate`,`blockMinutes`,`enableForwardRequestMode`,`timeoutForwardRequest`,`numberExpireDateCreateForm`,`isFollowTimeCompany`,`minimumPerOne`,`trackingType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Without a WHERE clause this deletes every row in the table.
        this.__preparedStmtOfClearLeaveRequestSettingLocal = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM leave_request_setting";
            }
        };
    }

    @Override
    public Object saveLeaveRequestSettingLocal(final List<LeaveRequestSetting> leaveRequestSettings, Continuation<? super Unit> $completion) {
        // The true flag tells Room to run the callable on its transaction executor, and the
        // suspending call resumes $completion with Unit when the insert ends.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // One transaction around the whole list makes the save all or nothing: if any row
                // throws, setTransactionSuccessful is skipped and earlier rows roll back.
                LeaveRequestSettingDao_Impl.this.__db.beginTransaction();
                try {
                    // For an empty list no row is written, and an empty transaction still commits.
                    LeaveRequestSettingDao_Impl.this.__insertionAdapterOfLeaveRequestSetting.insert(leaveRequestSettings);
                    LeaveRequestSettingDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // In a finally block so the transaction always ends; it commits only if it was
                    // marked successful, and rolls back otherwise.
                    LeaveRequestSettingDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public void clearLeaveRequestSettingLocal() {
        // This method is blocking, so it checks that it is not being called inside a coroutine
        // transaction, where Room would throw.
        this.__db.assertNotSuspendingTransaction();
        // Reuses the pooled compiled DELETE; the outer finally returns it to the pool even when
        // the delete or the transaction fails.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearLeaveRequestSettingLocal.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // The count of deleted rows is ignored; on an empty table zero rows go and the
                // transaction still commits.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfClearLeaveRequestSettingLocal.release(_stmt);
        }
    }

    @Override
    public LiveData<List<LeaveRequestSetting>> getLeaveRequestSettingLocal() {
        // Zero bind arguments. The statement is acquired once for each call and released only from
        // the callable's finalize, so it lives as long as the LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM leave_request_setting", 0);
        // The table name is what the tracker watches, so an insert or delete through this DAO
        // triggers a new query; false means the query is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"leave_request_setting"}, false, new Callable<List<LeaveRequestSetting>>() {
            @Override
            public List<LeaveRequestSetting> call() throws Exception {
                // false means the cursor is not copied first, and null means the query cannot be
                // cancelled.
                Cursor _cursor = DBUtil.query(LeaveRequestSettingDao_Impl.this.__db, _statement, false, null);
                List<LeaveRequestSetting> _result;
                try {
                    // Indexes are looked up by column name, so a change in SELECT * column order
                    // is harmless, but a missing column throws IllegalArgumentException.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    int _cursorIndexOfLimitTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "limitTimes");
                    int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnable");
                    int _cursorIndexOfCompensationKind = CursorUtil.getColumnIndexOrThrow(_cursor, "compensationKind");
                    int _cursorIndexOfTrackingTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTimeType");
                    int _cursorIndexOfTypeLoop = CursorUtil.getColumnIndexOrThrow(_cursor, "typeLoop");
                    int _cursorIndexOfSiblingId = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingId");
                    int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
                    int _cursorIndexOfMaxLeaveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLeaveDuration");
                    int _cursorIndexOfMaxPerOne = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPerOne");
                    int _cursorIndexOfUnLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "unLimit");
                    int _cursorIndexOfIsSuccessive = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccessive");
                    int _cursorIndexOfNumberExpireCompensationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "numberExpireCompensationDate");
                    int _cursorIndexOfBlockMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "blockMinutes");
                    int _cursorIndexOfEnableForwardRequestMode = CursorUtil.getColumnIndexOrThrow(_cursor, "enableForwardRequestMode");
                    int _cursorIndexOfTimeoutForwardRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutForwardRequest");
                    int _cursorIndexOfNumberExpireDateCreateForm = CursorUtil.getColumnIndexOrThrow(_cursor, "numberExpireDateCreateForm");
                    int _cursorIndexOfIsFollowTimeCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowTimeCompany");
                    int _cursorIndexOfMinimumPerOne = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPerOne");
                    int _cursorIndexOfTrackingType = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingType");
                    // Pre-sized to the row count; an empty table gives an empty list, never null.
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Integer, double and boolean columns are read without an isNull check,
                        // unlike the String columns.
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpCode = _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode);
                        int _tmpLimitTimes = _cursor.getInt(_cursorIndexOfLimitTimes);
                        // Any nonzero stored value reads as true, so 1 and 2 both give true.
                        boolean _tmpIsEnable = _cursor.getInt(_cursorIndexOfIsEnable) != 0;
                        String _tmpCompensationKind = _cursor.isNull(_cursorIndexOfCompensationKind) ? null : _cursor.getString(_cursorIndexOfCompensationKind);
                        String _tmpTrackingTimeType = _cursor.isNull(_cursorIndexOfTrackingTimeType) ? null : _cursor.getString(_cursorIndexOfTrackingTimeType);
                        String _tmpTypeLoop = _cursor.isNull(_cursorIndexOfTypeLoop) ? null : _cursor.getString(_cursorIndexOfTypeLoop);
                        int _tmpSiblingId = _cursor.getInt(_cursorIndexOfSiblingId);
                        int _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                        double _tmpMaxLeaveDuration = _cursor.getDouble(_cursorIndexOfMaxLeaveDuration);
                        double _tmpMaxPerOne = _cursor.getDouble(_cursorIndexOfMaxPerOne);
                        boolean _tmpUnLimit = _cursor.getInt(_cursorIndexOfUnLimit) != 0;
                        boolean _tmpIsSuccessive = _cursor.getInt(_cursorIndexOfIsSuccessive) != 0;
                        int _tmpNumberExpireCompensationDate = _cursor.getInt(_cursorIndexOfNumberExpireCompensationDate);
                        int _tmpBlockMinutes = _cursor.getInt(_cursorIndexOfBlockMinutes);
                        boolean _tmpEnableForwardRequestMode = _cursor.getInt(_cursorIndexOfEnableForwardRequestMode) != 0;
                        int _tmpTimeoutForwardRequest = _cursor.getInt(_cursorIndexOfTimeoutForwardRequest);
                        int _tmpNumberExpireDateCreateForm = _cursor.getInt(_cursorIndexOfNumberExpireDateCreateForm);
                        boolean _tmpIsFollowTimeCompany = _cursor.getInt(_cursorIndexOfIsFollowTimeCompany) != 0;
                        double _tmpMinimumPerOne = _cursor.getDouble(_cursorIndexOfMinimumPerOne);
                        String _tmpTrackingType = _cursor.isNull(_cursorIndexOfTrackingType) ? null : _cursor.getString(_cursorIndexOfTrackingType);
                        // Arguments are positional and must match the constructor's parameter
                        // order; two same-typed fields passed in swapped order would compile and
                        // load wrong data.
                        _result.add(new LeaveRequestSetting(_tmpId, _tmpName, _tmpCode, _tmpLimitTimes, _tmpIsEnable,
                                _tmpCompensationKind, _tmpTrackingTimeType, _tmpTypeLoop, _tmpSiblingId, _tmpCompanyId,
                                _tmpMaxLeaveDuration, _tmpMaxPerOne, _tmpUnLimit, _tmpIsSuccessive,
                                _tmpNumberExpireCompensationDate, _tmpBlockMinutes, _tmpEnableForwardRequestMode,
                                _tmpTimeoutForwardRequest, _tmpNumberExpireDateCreateForm, _tmpIsFollowTimeCompany,
                                _tmpMinimumPerOne, _tmpTrackingType));
                    }
                } finally {
                    // Closes the cursor even if reading a row throws, so a failed query does not
                    // leak it.
                    _cursor.close();
                }
                return _result;
            }

            @Override
            public void finalize() {
                // Returns the pooled query once the callable is finalized; until then every new
                // run of the query reuses the same statement.
                _statement.release();
            }
        });
    }
}
