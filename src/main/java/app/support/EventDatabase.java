/*
 * Opens the events SQLite file through a process-wide singleton built on the application context,
 * and defines its single table. The column constants are the names other code must use when it
 * queries or inserts rows.
 */
package app.support;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The SQLite database of the event queue: one row per event (id, name, time, extras as JSON). */
public class EventDatabase extends SQLiteOpenHelper {

    public static final String NAME = "events.db";
    public static final int VERSION = 1;
    public static final String TABLE = "events";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_EXTRAS = "extras";

    private static EventDatabase instance;

    /**
     * The first caller's context decides which application context backs the database; later calls
     * share the same helper.
     */
    public static synchronized EventDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new EventDatabase(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    private EventDatabase(Context context) {
        // The null cursor factory means default cursors. VERSION is compared with the version
        // stored in the file to choose between onCreate and onUpgrade.
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT makes ids only grow and never reuses a deleted row's id, so id order
        // follows insertion order.
        db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_NAME + " TEXT, " + COLUMN_TIME + " INTEGER, " + COLUMN_EXTRAS + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising VERSION drops the table, and every event still queued in it, before recreating
        // it empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
