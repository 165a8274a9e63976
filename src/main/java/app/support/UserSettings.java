package app.support;

/** User values kept in the common settings file (the file of AppPrefs), each under its own name. */
public final class UserSettings {

    private UserSettings() {
    }

    public static void setTotalNumber(long totalNumber) {
        PrefsStore.getInstance().preferences.edit().putLong("totalNumber", totalNumber).apply();
    }
}
