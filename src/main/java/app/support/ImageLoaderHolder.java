package app.support;

import android.content.Context;
import android.content.SharedPreferences;

public class ImageLoaderHolder {

    public static SharedPreferences prefs;
    public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();
    public static ImageLoaderHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
    }

    // ====== String ======
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString3(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    // ====== Long ======
    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putLong3(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    // ====== Int ======
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putInt3(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

}
