/*
 * Opens app_type.db through SQLiteOpenHelper, which runs onCreate when the database file is first
 * created and onUpgrade when DB_VERSION is higher than the stored version.
 */
package app.support;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 已知应用的类型表（表 app_type：包名 package_name、类型 type），供清理工具按包名查类型。
 */
public class AppDatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "app_type.db";
    private static final int DB_VERSION = 1;

    public AppDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // package_name is the primary key, so there is at most one type per package.
        db.execSQL("CREATE TABLE IF NOT EXISTS app_type ("
                + "package_name TEXT PRIMARY KEY, "
                + "type INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table with all its rows, so every stored type is lost and the table
        // is recreated empty.
        db.execSQL("DROP TABLE IF EXISTS app_type");
        onCreate(db);
    }
}
