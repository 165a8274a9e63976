/*
 * Holds one cookie text in memory until saveCookies writes it to the cookie_store file, and reads
 * the saved text back.
 */
package app.support;

import android.content.Context;

/** Keeps cookies on the device: the cookie text waiting to be saved, and the saved one. */
public final class CookieStore {

    public static final String PREFS = "cookie_store";
    private static final String KEY_COOKIES = "cookies";

    /**
     * Volatile, so text set on one thread is seen on another; it lives only as long as the
     * process.
     */
    private static volatile String pendingCookies;

    private CookieStore() {
    }

    /** A cookie text to save. */
    public static final class CookieEntry {
        public final String cookies;

        public CookieEntry(String cookies) {
            this.cookies = cookies;
        }
    }

    public static String getPendingCookies() {
        return pendingCookies;
    }

    public static void setPendingCookies(String cookies) {
        pendingCookies = cookies;
    }

    /** Saves the entry and clears the pending text it came from. */
    public static synchronized void saveCookies(CookieEntry entry) {
        // apply writes to disk in the background, but a getSavedCookies call made right after
        // already sees the new value.
        AppConfig.appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putString(KEY_COOKIES, entry.cookies).apply();
        // Cleared only while it still equals what was saved, so a newer pending text set in the
        // meantime is kept.
        if (entry.cookies != null && entry.cookies.equals(pendingCookies)) {
            pendingCookies = null;
        }
    }

    public static String getSavedCookies() {
        return AppConfig.appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_COOKIES, null);
    }
}
