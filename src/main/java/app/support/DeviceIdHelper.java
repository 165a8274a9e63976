/*
 * Gives two device identifiers: the app's stored id, taken from DeviceIdentity2, and the system
 * ANDROID_ID, read through the application instance's content resolver so that no caller context
 * is needed.
 */
package app.support;

import android.content.Context;
import android.provider.Settings;

import com.pelvivel.superpower.app.SuperPowerApplication;

/** Device ids: the app's own stored id ({@link DeviceIdentity2}) and the system ANDROID_ID. */
public final class DeviceIdHelper {

    private DeviceIdHelper() {
    }

    public static String getDeviceId(Context context) {
        return DeviceIdentity2.getDeviceId();
    }

    public static String getAndroidId() {
        Context context = SuperPowerApplication.getInstance();
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
