/*
 * Reads the event upload base address from private preferences on every call and joins it with a
 * path. resolve returns an empty string whenever the base is unset, so callers can test its result
 * the same way hasBaseUrl tests the setting.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Where events are uploaded. The base address is a setting (SharedPreferences {@link #PREFS},
 * key {@link #KEY_BASE_URL}); it is empty unless set, and then nothing is uploaded.
 */
public final class ServerUrls {

    public static final String PREFS = "server_urls";
    public static final String KEY_BASE_URL = "event_base_url";

    private ServerUrls() {
    }

    public static String getBaseUrl(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return prefs.getString(KEY_BASE_URL, "");
    }

    public static boolean hasBaseUrl(Context context) {
        return !TextUtils.isEmpty(getBaseUrl(context));
    }

    /** The base address joined with {@code path}, or "" while no base address is set. */
    public static String resolve(Context context, String path) {
        String base = getBaseUrl(context);
        if (TextUtils.isEmpty(base)) {
            return "";
        }
        // An empty or null path returns the base unchanged, with no slash added.
        if (TextUtils.isEmpty(path)) {
            return base;
        }
        // Exactly one slash is kept at the join: "a/" with "/e" gives "a/e", "a" with "e" gives
        // "a/e", and a slash on only one side is kept as it is.
        boolean baseSlash = base.endsWith("/");
        boolean pathSlash = path.startsWith("/");
        if (baseSlash && pathSlash) {
            return base + path.substring(1);
        }
        if (!baseSlash && !pathSlash) {
            return base + "/" + path;
        }
        return base + path;
    }
}
