/*
 * Opens SharedPreferences files through the application object from
 * SuperPowerApplication.getInstance. create opens any named file and keeps no instance, while
 * getInstance keeps one store for the common file and replaces it when the application object
 * differs.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.superpower.app.SuperPowerApplication;

/**
 * A named SharedPreferences file of the application. {@link #getInstance()} is the app's common
 * settings file, which AppPrefs, AppSettings2 and the other settings stores share.
 * {@code prefs} and {@code preferences} are the same file under the two names callers use.
 */
public final class PrefsStore {

    /**
     * Package-private, so this package can open the common file by its name.
     */
    static final String DEFAULT_NAME = "app_prefs";

    private static PrefsStore instance;

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    /**
     * Kept only so getInstance can tell whether the application object has changed.
     */
    private final Context context;

    private PrefsStore(Context context, String name) {
        this.context = context;
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.preferences = prefs;
    }

    static Context appContext() {
        return SuperPowerApplication.getInstance();
    }

    public static PrefsStore create(String name) {
        return new PrefsStore(appContext(), name);
    }

    /**
     * The common settings file. It is opened again when the application instance has changed.
     */
    public static synchronized PrefsStore getInstance() {
        Context context = appContext();
        // Compared by identity: a different application object gets a fresh store bound to it.
        if (instance == null || instance.context != context) {
            instance = new PrefsStore(context, DEFAULT_NAME);
        }
        return instance;
    }

    public void putInt(String key, int value) {
        // The disk write is asynchronous and nothing reports its failure.
        prefs.edit().putInt(key, value).apply();
    }
}
