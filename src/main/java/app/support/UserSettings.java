/*
 * One long counter kept in the shared PrefsStore preferences under "totalNumber"; it reads 0 until
 * first set, and writes apply in the background.
 */
package app.support;

/** User values kept in the common settings file (the file of AppPrefs), each under its own name. */
public final class UserSettings {

    private UserSettings() {
    }

    public static long getTotalNumber() {
        return PrefsStore.getInstance().preferences.getLong("totalNumber", 0L);
    }

    public static void setTotalNumber(long totalNumber) {
        PrefsStore.getInstance().preferences.edit().putLong("totalNumber", totalNumber).apply();
    }
}
