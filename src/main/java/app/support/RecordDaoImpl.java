package app.support;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("ALL")
public final class RecordDaoImpl implements PackageInfoDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<CacheEntry> __insertionAdapterOfRecordEntity;

    public final EntityDeletionOrUpdateAdapter<CacheEntry> __updateAdapterOfRecordEntity;

    public RecordDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecordEntity = new EntityInsertionAdapter<CacheEntry>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                             final CacheEntry value) {
                if (value.getPackageName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPackageName());
                }
                if (value.getVersionName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getVersionName());
                }
                statement.bindLong(3, value.getVersionCode());
                statement.bindLong(4, value.getInstallFlags());
                statement.bindLong(5, value.getFirstTime());
                statement.bindLong(6, value.getLastTime());
                statement.bindLong(7, value.getTotalTime());
                statement.bindLong(8, value.getCount());
                if (value.getExtra() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getExtra());
                }
                statement.bindLong(10, value.getState());
                statement.bindLong(11, value.getFlag());
            }
        };
        this.__updateAdapterOfRecordEntity = new EntityDeletionOrUpdateAdapter<CacheEntry>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                             final CacheEntry value) {
                if (value.getPackageName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPackageName());
                }
                if (value.getVersionName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getVersionName());
                }
                statement.bindLong(3, value.getVersionCode());
                statement.bindLong(4, value.getInstallFlags());
                statement.bindLong(5, value.getFirstTime());
                statement.bindLong(6, value.getLastTime());
                statement.bindLong(7, value.getTotalTime());
                statement.bindLong(8, value.getCount());
                if (value.getExtra() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getExtra());
                }
                statement.bindLong(10, value.getState());
                statement.bindLong(11, value.getFlag());
                if (value.getPackageName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getPackageName());
                }
            }
        };
    }

    @Override
    public void insert(final CacheEntry rec) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRecordEntity.insert(rec);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final CacheEntry rec) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRecordEntity.handle(rec);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public CacheEntry findPackageByName(final String packageName) {
        final String _sql = StringDecoder.decode("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorPackageName =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                                StringDecoder.decode(""));
                final int _cursorVersionName =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                                StringDecoder.decode(""));
                final int _cursorVersionCode =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                                StringDecoder.decode(""));
                final int _cursorInstallFlags =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                                StringDecoder.decode(""));
                final int _cursorFirstTime =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                                StringDecoder.decode(""));
                final int _cursorLastTime =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                                StringDecoder.decode(""));
                final int _cursorTotalTime =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                                StringDecoder.decode(""));
                final int _cursorCount =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                                StringDecoder.decode(""));
                final int _cursorExtra = CursorUtil.getColumnIndexOrThrow(_cursor,
                        StringDecoder.decode(""));
                final int _cursorState = CursorUtil.getColumnIndexOrThrow(_cursor,
                        StringDecoder.decode(""));
                final int _cursorFlag = CursorUtil.getColumnIndexOrThrow(_cursor,
                        StringDecoder.decode(""));
                final CacheEntry _result;
                if (_cursor.moveToFirst()) {
                    _result = new CacheEntry();
                    final String _tmpPackageName;
                    _tmpPackageName = _cursor.getString(_cursorPackageName);
                    _result.setPackageName(_tmpPackageName);
                    final String _tmpVersionName;
                    _tmpVersionName = _cursor.getString(_cursorVersionName);
                    _result.setVersionName(_tmpVersionName);
                    final int _tmpVersionCode;
                    _tmpVersionCode = _cursor.getInt(_cursorVersionCode);
                    _result.setVersionCode(_tmpVersionCode);
                    final int _tmpInstallFlags;
                    _tmpInstallFlags = _cursor.getInt(_cursorInstallFlags);
                    _result.setInstallFlags(_tmpInstallFlags);
                    final long _tmpFirstTime;
                    _tmpFirstTime = _cursor.getLong(_cursorFirstTime);
                    _result.setFirstTime(_tmpFirstTime);
                    final long _tmpLastTime;
                    _tmpLastTime = _cursor.getLong(_cursorLastTime);
                    _result.setLastTime(_tmpLastTime);
                    final long _tmpTotalTime;
                    _tmpTotalTime = _cursor.getLong(_cursorTotalTime);
                    _result.setTotalTime(_tmpTotalTime);
                    final long _tmpCount;
                    _tmpCount = _cursor.getLong(_cursorCount);
                    _result.setCount(_tmpCount);
                    final String _tmpExtra;
                    _tmpExtra = _cursor.getString(_cursorExtra);
                    _result.setExtra(_tmpExtra);
                    final int _tmpState;
                    _tmpState = _cursor.getInt(_cursorState);
                    _result.setState(_tmpState);
                    final int _tmpFlag;
                    _tmpFlag = _cursor.getInt(_cursorFlag);
                    _result.setFlag(_tmpFlag);
                } else {
                    _result = null;
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }
}
