/*
 * A broadcast receiver holding at most one listener: setting one replaces the last, and removal
 * stops delivery until another is set.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * Passes the WiFi broadcasts it is registered for (WifiFragment: WiFi state, network state, scan
 * results) to one listener, with the network info the broadcast carries (null when it carries none).
 */
public class WifiChangeReceiver extends BroadcastReceiver {

    public interface OnWifiChangeListener {
        void onWifiChange(Intent intent, NetworkInfo networkInfo);
    }

    private OnWifiChangeListener listener;

    public void setOnWifiChangeListener(OnWifiChangeListener listener) {
        this.listener = listener;
    }

    public void removeOnWifiChangeListener() {
        this.listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read once into a local, so a removal between the check and the call cannot turn it null.
        OnWifiChangeListener current = listener;
        if (current == null || intent == null) {
            return;
        }
        // Only network-state broadcasts carry this extra; for WiFi-state and scan broadcasts the
        // listener gets null.
        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        current.onWifiChange(intent, networkInfo);
    }
}
