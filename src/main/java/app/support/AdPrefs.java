/*
 * One private SharedPreferences file, opened through the application context so the singleton
 * holds no activity; each slot key stores two longs, read back as an array and written with apply.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stored ad counters: the last time the lock screen showed its news, and per slot the running
 * totals of a value and of the time it took (ImpressionTracker), kept for all time or, with
 * daily, for today only.
 */
public final class AdPrefs {
    private static final String FILE = "ad_prefs";
    private static volatile AdPrefs instance;

    private final SharedPreferences prefs;

    private AdPrefs(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static AdPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (AdPrefs.class) {
                if (instance == null) {
                    instance = new AdPrefs(context);
                }
            }
        }
        return instance;
    }

    public void setLastLockTime(long time) {
        prefs.edit().putLong("last_lock_time", time).apply();
    }

    /**
     * Slot 3 gives "totals_3"; daily adds today's yyyyMMdd in the device's time zone, as
     * "totals_3_" plus the date, so each day starts on fresh keys.
     */
    private static String key(int slot, boolean daily) {
        String key = "totals_" + slot;
        if (daily) {
            key += "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        }
        return key;
    }

    /** {value total, time total} of the slot. */
    public long[] getTotals(int slot, boolean daily) {
        String key = key(slot, daily);
        // Keys never written read as 0, so a new slot or a new day gives {0, 0}.
        return new long[]{prefs.getLong(key + "_value", 0L), prefs.getLong(key + "_time", 0L)};
    }

    public void saveTotals(int slot, boolean daily, long value, long time) {
        String key = key(slot, daily);
        // Totals are replaced, not added to: holding {10, 500} and adding 2 and 40, a caller saves
        // 12 and 540.
        prefs.edit().putLong(key + "_value", value).putLong(key + "_time", time).apply();
    }
}
