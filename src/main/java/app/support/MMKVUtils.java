/*
 * Reads each value straight from PrefsStore's SharedPreferences on every call, so nothing is
 * cached here and a write made elsewhere shows on the next read. Missing keys read as 0, as an
 * empty string for transId, or as -1 for maxTaskProgress.
 */
package app.support;

import android.content.SharedPreferences;

/**
 * Values of the withdrawal task, kept in the common settings file (the file of AppPrefs and
 * AppSettings2) each under its own name; usagePercent is the value AppSettings2.usagePercent
 * reads.
 */
public final class MMKVUtils {

    private MMKVUtils() {
    }

    private static SharedPreferences sp() {
        return PrefsStore.getInstance().preferences;
    }

    public static long getCoinDayLimit() {
        return sp().getLong("coinDayLimit", 0L);
    }

    public static long getMaxSessionTimout() {
        return sp().getLong("maxSessionTimout", 0L);
    }

    /** Below 0 the maximum is unset; WithdrawalTaskDialog then fills it in. */
    public static int getMaxTaskProgress() {
        return sp().getInt("maxTaskProgress", -1);
    }

    public static void setMaxTaskProgress(int max) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // getMaxTaskProgress right after returns max.
        sp().edit().putInt("maxTaskProgress", max).apply();
    }

    public static int getTaskProgress() {
        return sp().getInt("taskProgress", 0);
    }

    public static String getTransId() {
        return sp().getString("transId", "");
    }

    public static int getUsagePercent() {
        return sp().getInt("usagePercent", 0);
    }
}
