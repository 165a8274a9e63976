package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SpStore extends KeyValueStore {

    public final SharedPreferences openUdidPrefs;
    public final SharedPreferences deviceIdPrefs;

    public SpStore(Context context, String did) {
        if (context == null) {
            throw new IllegalArgumentException("context can't be null");
        }
        openUdidPrefs = context.getSharedPreferences("snssdk_openudid",
                Context.MODE_PRIVATE);
        deviceIdPrefs = context.getSharedPreferences(did,
                Context.MODE_PRIVATE);
    }

    @Override
    public void putString(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            SharedPreferences sharedPreferences = prefsFor(key);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            editor.apply();
        }

    }

    @Override
    public void putStringArray(String key, String[] value) {
        if (key == null || value == null) {
            return;
        }
        String ret = TextUtils.join("\n", value);
        if (!TextUtils.isEmpty(ret)) {
            SharedPreferences sharedPreferences = prefsFor(key);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, ret);
            editor.apply();
        }
    }

    @Override
    public String getString3(String key) {
        SharedPreferences sharedPreferences = prefsFor(key);
        return sharedPreferences.getString(key, null);
    }

    @Override
    public String[] getStringArray(String key) {
        SharedPreferences sharedPreferences = prefsFor(key);
        String value = sharedPreferences.getString(key, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return value.split("\n");
    }

    public final SharedPreferences prefsFor(String key) {
        if ("device_id".equals(key)) {
            return deviceIdPrefs;
        } else {
            return openUdidPrefs;
        }
    }

    @Override
    public void remove2(String key) {
        SharedPreferences sharedPreferences = prefsFor(key);
        if (sharedPreferences != null && sharedPreferences.contains(key)) {
            prefsFor(key).edit().remove(key).apply();
        }
        super.remove2(key);
    }
}
