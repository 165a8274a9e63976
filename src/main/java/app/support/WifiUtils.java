/*
 * Reads the current WiFi connection through the app-wide context and turns it into this device's
 * IPv4 or MAC address, giving null when the system service or the connection info is missing.
 */
package app.support;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Locale;

/** The connected WiFi network and this device's address on it (WifiDetectActivity). */
public final class WifiUtils {

    private WifiUtils() {
    }

    public static WifiInfo getWifiInfo() {
        Context context = AppContextHolder.getContext();
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager == null ? null : manager.getConnectionInfo();
    }

    /** This device's IPv4 address on the WiFi network (dotted), or null when not connected. */
    public static String getIpAddress() {
        WifiInfo info = getWifiInfo();
        if (info == null || info.getIpAddress() == 0) {
            return null;
        }
        int ip = info.getIpAddress();
        return String.format(Locale.US, "%d.%d.%d.%d",
                ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
    }

    /** The MAC address the system gives for this device's WiFi interface. */
    public static String getMacAddress() {
        WifiInfo info = getWifiInfo();
        return info == null ? null : info.getMacAddress();
    }
}
