/*
 * Static getters and setters over one preferences file, each reading or writing a single named
 * entry; getters return 0 for any entry never written. Setters use apply, so the write reaches
 * disk in the background while later reads in the process see it at once.
 */
package app.support;

import android.content.SharedPreferences;

/**
 * Usage statistics (UsageTimer, ReminderManager), kept in their own settings file "usage_store",
 * each value under its own name.
 */
public final class UsageStore {

    static final String FILE_NAME = "usage_store";

    private UsageStore() {
    }

    /**
     * Fetched anew through PrefsStore on every call; nothing is held here.
     */
    private static SharedPreferences sp() {
        return PrefsStore.create(FILE_NAME).prefs;
    }

    public static int getAccumulatedLevel() {
        return sp().getInt("accumulatedLevel", 0);
    }

    public static void setAccumulatedLevel(int level) {
        sp().edit().putInt("accumulatedLevel", level).apply();
    }

    public static long getAccumulatedTime() {
        return sp().getLong("accumulatedTime", 0L);
    }

    public static void setAccumulatedTime(long time) {
        sp().edit().putLong("accumulatedTime", time).apply();
    }

    public static long getActiveDuration() {
        return sp().getLong("activeDuration", 0L);
    }

    public static void setActiveDuration(long duration) {
        sp().edit().putLong("activeDuration", duration).apply();
    }

    public static int getElapsedLevel() {
        return sp().getInt("elapsedLevel", 0);
    }

    public static void setElapsedLevel(int level) {
        sp().edit().putInt("elapsedLevel", level).apply();
    }

    public static int getLaunchCount() {
        return sp().getInt("launchCount", 0);
    }

    public static void setLaunchCount(int count) {
        sp().edit().putInt("launchCount", count).apply();
    }

    public static long getPeriodStart() {
        return sp().getLong("periodStart", 0L);
    }

    public static void setPeriodStart(long time) {
        sp().edit().putLong("periodStart", time).apply();
    }

    /** A stored price; 0 while none is stored. */
    public static double getPrice() {
        // SharedPreferences has no double type, so the price is kept as its raw 64-bit pattern in
        // a long entry and decoded here; the default pattern decodes to 0.0.
        return Double.longBitsToDouble(sp().getLong("price", Double.doubleToRawLongBits(0.0)));
    }
}
