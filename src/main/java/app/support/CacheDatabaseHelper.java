/*
 * SQLite helper for the app_flag database. The table is keyed by package name, so each package has
 * at most one flag row.
 */
package app.support;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 应用标志表（表 app_flag：包名 package_name、标志 flag），供加速工具按包名查标志。
 */
public class CacheDatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "app_flag.db";
    private static final int DB_VERSION = 1;

    public CacheDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onCreate run safely when onUpgrade calls it right after the drop.
        db.execSQL("CREATE TABLE IF NOT EXISTS app_flag ("
                + "package_name TEXT PRIMARY KEY, "
                + "flag INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table with all its rows and recreates it empty; no data is
        // migrated.
        db.execSQL("DROP TABLE IF EXISTS app_flag");
        onCreate(db);
    }
}
