/*
 * Wraps one preferences file: a generic long save and read by key, and refreshUserInfo, which asks
 * ApiService for the user's data and on success writes six of its fields under the KEY_ names in a
 * single apply.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the user's numbers on the device: values the app saves and the user's data as last fetched. */
public final class UserCenter {

    public static final String PREFS = "user_center";
    public static final String KEY_AMOUNT = "amount";
    public static final String KEY_VALUE = "value";
    public static final String KEY_BATCH_SIZE = "batchSize";
    public static final String KEY_UPLOAD_LIMIT = "uploadLimit";
    public static final String KEY_SYNC_INTERVAL = "syncInterval";
    public static final String KEY_WIFI_ONLY = "wifiOnly";

    private UserCenter() {
    }

    /**
     * Looked up on every call from the application context of AppConfig.
     */
    private static SharedPreferences prefs() {
        return AppConfig.appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /**
     * Returns fallback when the key was never written.
     */
    public static long getLong(String key, long fallback) {
        return prefs().getLong(key, fallback);
    }

    /** Fetches the user's data from the backend and keeps it (keys {@code KEY_*}). */
    public static void refreshUserInfo() {
        ApiService.getInstance().requestUserInfo(new ResultSink<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                // All six values go into one edit, so readers see either the old set or the new
                // one; only a successful response writes anything.
                prefs().edit()
                        .putLong(KEY_AMOUNT, info.amount)
                        .putLong(KEY_VALUE, info.value)
                        .putLong(KEY_BATCH_SIZE, info.batchSize)
                        .putLong(KEY_UPLOAD_LIMIT, info.uploadLimit)
                        .putLong(KEY_SYNC_INTERVAL, info.syncInterval)
                        .putBoolean(KEY_WIFI_ONLY, info.wifiOnly)
                        .apply();
            }
        });
    }
}
