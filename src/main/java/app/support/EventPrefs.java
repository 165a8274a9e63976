package app.support;

import android.content.SharedPreferences;

/** The settings file EventLogger2 opens on first use. */
public final class EventPrefs {

    public static SharedPreferences preferences;

    private EventPrefs() {
    }
}
