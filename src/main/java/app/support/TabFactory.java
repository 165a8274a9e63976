/*
 * createTabs builds a list of check lambdas and hands it to a TaskManager, which runs them in
 * order on its worker thread. Every lambda goes through check, which turns a check's boolean, or
 * any exception it throws, into a TaskResult, so a step always returns a result. With onWifi the
 * steps are connected, encrypted, gateway unique, no proxy and server reachable (indexes 0 to 4).
 * Without it the middle two are left out, so no proxy is index 1 and server reachable is index 2.
 */
package app.support;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The checks of the WiFi test pages (WifiTestActivity, WifiSpeedTestActivity), made into the steps
 * of a {@link TaskManager}: row i of a page's check list is step i, and each step's
 * {@link TaskResult#value} is a Boolean, whether the check passed.
 *
 * <p>The argument is what the callers pass, {@code NetworkUtils3.isWifiNetwork(context)}, which is
 * true when the active network is of type 1 (WiFi). The two checks that only mean something on a
 * WiFi network (its encryption, the gateway in the ARP table) are in the list only then.
 *
 * <p>A check that can't be made counts as not passed, so every step reports a result (a skipped
 * step would leave the WiFi test page waiting for it).
 */
public final class TabFactory {

    private static final String ARP_TABLE = "/proc/net/arp";
    private static final String NO_MAC = "00:00:00:00:00:00";

    private TabFactory() {
    }

    public static TaskManager createTabs(boolean onWifi) {
        List<TaskManager.Step> steps = new ArrayList<>();
        steps.add(() -> check(TabFactory::isConnected));
        if (onWifi) {
            steps.add(() -> check(TabFactory::isWifiEncrypted));
            steps.add(() -> check(TabFactory::isGatewayUnique));
        }
        steps.add(() -> check(TabFactory::hasNoProxy));
        steps.add(() -> check(TabFactory::isServerReachable));
        return new TaskManager(steps);
    }

    private interface Check {
        boolean passed() throws Exception;
    }

    private static TaskResult check(Check check) {
        boolean passed;
        try {
            passed = check.passed();
        } catch (Exception e) {
            passed = false;
        }
        return new TaskResult(passed);
    }

    private static Context context() {
        return AppContextHolder.getContext();
    }

    /** The device has an active network connection. */
    private static boolean isConnected() {
        return NetworkUtils3.isNetworkConnected(context());
    }

    /** The connected WiFi network is a saved one that uses a password (WEP/WPA). */
    private static boolean isWifiEncrypted() {
        return NetworkUtils3.isCurrentWifiSaved(context());
    }

    /**
     * No other address in the ARP table claims the gateway's hardware address (what an ARP
     * spoofer on the network would make happen).
     */
    private static boolean isGatewayUnique() throws IOException {
        WifiManager manager = (WifiManager) context().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = manager == null ? null : manager.getDhcpInfo();
        // A missing WiFi service, missing DHCP info or a gateway of 0 counts as a failed check.
        if (dhcp == null || dhcp.gateway == 0) {
            return false;
        }
        int ip = dhcp.gateway;
        // DhcpInfo stores the address with its first byte lowest, so a gateway of 0x0101A8C0
        // formats as 192.168.1.1.
        String gateway = String.format(Locale.US, "%d.%d.%d.%d",
                ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
        List<String[]> entries = new ArrayList<>();
        String gatewayMac = null;
        try (BufferedReader reader = new BufferedReader(new FileReader(ARP_TABLE))) {
            // Each later row of /proc/net/arp holds the IP address, HW type, flags, HW address,
            // mask and device, so column 3 is the hardware address.
            reader.readLine(); // the column names
            String line;
            while ((line = reader.readLine()) != null) {
                String[] columns = line.trim().split("\\s+");
                // Rows with fewer than four columns, or with an all-zero hardware address (an
                // unresolved entry), are left out of the comparison.
                if (columns.length < 4 || NO_MAC.equals(columns[3])) {
                    continue;
                }
                entries.add(columns);
                if (gateway.equals(columns[0])) {
                    gatewayMac = columns[3];
                }
            }
        }
        // A gateway that is absent from the table can't be compared, so the check counts as
        // passed.
        if (gatewayMac == null) {
            return true;
        }
        for (String[] entry : entries) {
            // The comparison ignores letter case. Any second address with the gateway's hardware
            // address fails the check.
            if (!gateway.equals(entry[0]) && gatewayMac.equalsIgnoreCase(entry[3])) {
                return false;
            }
        }
        return true;
    }

    /** No HTTP(S) proxy is set for the connection. */
    private static boolean hasNoProxy() {
        // Reads JVM system properties, so only proxies set there are seen.
        return TextUtils.isEmpty(System.getProperty("http.proxyHost"))
                && TextUtils.isEmpty(System.getProperty("https.proxyHost"));
    }

    /** One of the speed-test servers ({@link ServerInfoProvider}) answers. */
    private static boolean isServerReachable() {
        // Servers are tried in the order getServers gives, and the first one that answers ends the
        // loop.
        for (String server : ServerInfoProvider.getInstance().getServers()) {
            // TaskManager.cancel interrupts the worker, so the loop stops between servers and
            // reports a failure rather than trying the rest.
            if (Thread.currentThread().isInterrupted()) {
                return false;
            }
            if (NetworkUtils3.isUrlReachable(server)) {
                return true;
            }
        }
        return false;
    }
}
