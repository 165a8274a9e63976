/*
 * Static helpers over WifiManager, all reached through the application context; the lookups return
 * null or false when no manager is available. The connect path runs getCipherType on scan
 * capabilities, then createConfiguration to build a quoted SSID and key for that type, then
 * connect, which reuses a saved network id or adds the configuration first.
 * getExistingConfiguration finds a saved entry by its quoted SSID.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.util.List;

/**
 * The WiFi list's access to the system WifiManager: scan results, signal levels, the security of
 * a network from its scan capabilities, saved configurations and connecting to one.
 */
public final class WifiConnector {

    /** Signal levels {@link #getSignalLevel(int)} maps an RSSI to (0 … SIGNAL_LEVELS - 1). */
    private static final int SIGNAL_LEVELS = 5;

    /** The security of a network as its scan capabilities tell it. */
    public enum CipherType {
        WIFICIPHER_NOPASS,
        WIFICIPHER_WEP,
        WIFICIPHER_WPA
    }

    private WifiConnector() {
    }

    public static WifiManager getWifiManager(Context context) {
        // Looked up on the application context, so any context may be passed.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager manager = getWifiManager(context);
        return manager != null && manager.isWifiEnabled();
    }

    /** Opens the system WiFi settings. */
    public static void openWifiSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // Needed because the context may not be an activity, and starting an activity from any
        // other context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static WifiInfo getConnectionInfo(Context context) {
        WifiManager manager = getWifiManager(context);
        return manager == null ? null : manager.getConnectionInfo();
    }

    public static List<ScanResult> getScanResults(WifiManager manager) {
        return manager == null ? null : manager.getScanResults();
    }

    /** The level (0 … 4) of a signal of {@code rssi} dBm. */
    public static int getSignalLevel(int rssi) {
        // The platform splits the RSSI range into five bands; a strong -50 dBm gives the top level
        // 4.
        return WifiManager.calculateSignalLevel(rssi, SIGNAL_LEVELS);
    }

    /** The security a scan's capabilities string ({@link ScanResult#capabilities}) names. */
    public static CipherType getCipherType(String capabilities) {
        if (capabilities == null) {
            return CipherType.WIFICIPHER_NOPASS;
        }
        // WEP is checked first, so a string naming it wins; "[WPA2-PSK-CCMP][ESS]" gives WPA and
        // "[ESS]" alone gives NOPASS.
        if (capabilities.contains("WEP")) {
            return CipherType.WIFICIPHER_WEP;
        }
        // Enterprise (EAP) and SAE networks are grouped with WPA as well.
        if (capabilities.contains("PSK") || capabilities.contains("WPA") || capabilities.contains("EAP")
                || capabilities.contains("SAE")) {
            return CipherType.WIFICIPHER_WPA;
        }
        return CipherType.WIFICIPHER_NOPASS;
    }

    /** A configuration for the network {@code ssid} with {@code password} and security {@code type}. */
    public static WifiConfiguration createConfiguration(String ssid, String password, CipherType type) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration takes a text SSID inside double quotes: Home becomes "Home".
        config.SSID = quoted(ssid);
        switch (type) {
            case WIFICIPHER_WEP:
                // Quoted as a text key in slot 0 and sent with key 0; both open and shared
                // authentication are allowed.
                config.wepKeys[0] = quoted(password);
                config.wepTxKeyIndex = 0;
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                break;
            case WIFICIPHER_WPA:
                // A quoted pre-shared key is read as a passphrase rather than a hex key.
                config.preSharedKey = quoted(password);
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                break;
            case WIFICIPHER_NOPASS:
            default:
                // Open networks need only key management NONE; the password is not used.
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
        }
        return config;
    }

    /** The saved configuration of the network {@code ssid}, or null when none is saved. */
    public static WifiConfiguration getExistingConfiguration(String ssid, Context context) {
        WifiManager manager = getWifiManager(context);
        if (manager == null || ssid == null) {
            return null;
        }
        List<WifiConfiguration> configs = manager.getConfiguredNetworks();
        // getConfiguredNetworks can return null, for example while WiFi is off.
        if (configs == null) {
            return null;
        }
        String wanted = quoted(ssid);
        for (WifiConfiguration config : configs) {
            // The first saved entry whose stored SSID equals the quoted name is returned.
            if (wanted.equals(config.SSID)) {
                return config;
            }
        }
        return null;
    }

    /**
     * Connects to the network of {@code config}: a saved one by its network id, a new one after
     * adding it. True when the system accepted the request.
     */
    public static boolean connect(WifiConfiguration config, Context context) {
        WifiManager manager = getWifiManager(context);
        if (manager == null || config == null) {
            return false;
        }
        int networkId = config.networkId;
        // A new configuration carries networkId -1, so it is added first; addNetwork returns -1
        // when the system refuses it.
        if (networkId == -1) {
            networkId = manager.addNetwork(config);
        }
        if (networkId == -1) {
            return false;
        }
        // True disables the other networks so the system tries this one; the result says whether
        // the request was accepted, not whether it connected.
        return manager.enableNetwork(networkId, true);
    }

    private static String quoted(String value) {
        return "\"" + value + "\"";
    }
}
