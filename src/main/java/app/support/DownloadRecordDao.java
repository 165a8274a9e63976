/*
 * Implements RecordDao on a RoomDatabase. update rewrites every column of the row with the
 * record's key, in its own transaction; getAll reads every row, and findByKey reads at most one.
 * Each query takes a pooled RoomSQLiteQuery, runs it through DBUtil and maps columns by name. It
 * always closes the cursor and releases the statement in finally. All calls run synchronously on
 * the caller's thread.
 */
package app.support;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * {@link RecordDao} 的实现（Room 生成代码的形式）。
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadRecordDao implements RecordDao {
    private final RoomDatabase __db;

    // Built once and reused for every update; it holds the UPDATE statement and binds a record's
    // fields into it.
    private final EntityDeletionOrUpdateAdapter<DownloadRecord> __updateAdapterOfDownloadRecord;

    public DownloadRecordDao(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__updateAdapterOfDownloadRecord = new EntityDeletionOrUpdateAdapter<DownloadRecord>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement and the call. The key
                // is bound twice, as the new value and in WHERE, so a record only ever rewrites
                // the row with its own key.
                return "UPDATE OR ABORT `DownloadRecord` SET `key` = ?,`title` = ?,`subtitle` = ?,`count` = ?,`target` = ?,`status` = ? WHERE `key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadRecord value) {
                // Parameters count from 1. A null key binds NULL, and `key` = NULL is never true
                // in SQL, so such an update changes no row.
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
                if (value.subtitle == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.subtitle);
                }
                // The int columns are bound as longs, the only integer binding the statement
                // offers.
                stmt.bindLong(4, value.count);
                stmt.bindLong(5, value.target);
                stmt.bindLong(6, value.status);
                if (value.key == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.key);
                }
            }
        };
    }

    @Override
    public void update(final DownloadRecord record) {
        // A Room check that throws when the call runs on a coroutine context inherited from a
        // suspending transaction but outside that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of changed rows is discarded, so updating a key that has no row changes
            // nothing and raises no error.
            __updateAdapterOfDownloadRecord.handle(record);
            // Success is marked only after handle returns; if it throws, endTransaction in finally
            // rolls the change back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<DownloadRecord> getAll() {
        final String _sql = "SELECT * FROM DownloadRecord";
        // 0 is the number of bind arguments; the query object comes from a shared pool and must be
        // released.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // maybeCopy is false, so the live cursor comes back without being copied, and no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by name once, before the loop, so the table's column order
            // does not matter; a missing column throws IllegalArgumentException.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // Sized from the row count so it never has to grow; an empty table gives an empty
            // list, never null.
            final List<DownloadRecord> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadRecord _item = new DownloadRecord();
                // A NULL text column replaces the field's non-null default with null, so readers
                // of these objects cannot rely on those defaults.
                _item.key = _cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey);
                _item.title = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                _item.subtitle = _cursor.isNull(_cursorIndexOfSubtitle) ? null : _cursor.getString(_cursorIndexOfSubtitle);
                _item.count = _cursor.getInt(_cursorIndexOfCount);
                _item.target = _cursor.getInt(_cursorIndexOfTarget);
                _item.status = _cursor.getInt(_cursorIndexOfStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping throws, and returns the statement to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DownloadRecord findByKey(final String key) {
        // key is the primary key, so there is at most one match; LIMIT 1 lets the query stop
        // there.
        final String _sql = "SELECT * FROM DownloadRecord WHERE `key` = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, which matches no row, so the method returns null.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final DownloadRecord _result;
            // moveToFirst is false when there are no rows, which makes the method return null
            // instead of throwing.
            if (_cursor.moveToFirst()) {
                _result = new DownloadRecord();
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _result.key = null;
                } else {
                    _result.key = _cursor.getString(_cursorIndexOfKey);
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.title = null;
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfTitle);
                }
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                    _result.subtitle = null;
                } else {
                    _result.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                _result.count = _cursor.getInt(_cursorIndexOfCount);
                _result.target = _cursor.getInt(_cursorIndexOfTarget);
                _result.status = _cursor.getInt(_cursorIndexOfStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed because every column maps to a String or an int.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
