/*
 * Exercises the WiFi tab of OrganMainActivity under Robolectric. openWifiTab turns on the
 * tool-mode flag in the app's preferences, enables WiFi on the shadow WifiManager with two scan
 * results, grants location permission, builds the activity and lays out the network list by hand.
 * One test checks that tapping a list row opens a connect dialog naming the network. Another
 * checks that the ping button starts WAZLPingFuncActivity, which measures only the hosts stored in
 * its preferences. A third binds the speed-test page to a SpeedTestService built in the test and
 * checks that it reports a download rate against a local JDK HttpServer. Several steps are
 * asserted to throw NullPointerException partway, and each test then checks the state reached
 * before the throw.
 */
package com.pelvivel.superpower.ui.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.activity.WAZLPingFuncActivity;
import com.pelvivel.superpower.ui.organ.OrganMainActivity;
import com.pelvivel.superpower.ui.wifi.speedtest.SpeedTestService;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.support.ServerInfoProvider;

/** The WiFi tab's tools in the tool mode; the WiFi state is set through Robolectric's shadows. */
@RunWith(RobolectricTestRunner.class)
public class WifiToolsTest {

    /**
     * The application's preferences and shadow carry settings, scan results, permissions and
     * service bindings between the test and the activities.
     */
    private final Application app = SuperPowerApplication.getInstance();

    /** The tool mode's main page with two networks around; its WiFi tab's list laid out. */
    private OrganMainActivity openWifiTab() {
        // The flag is stored before the activity is built, so the activity's startup reads it.
        app.getSharedPreferences(SuperPowerApplication.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SuperPowerApplication.KEY_ORGAN_MODE, true).commit();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        List<ScanResult> scan = new ArrayList<>();
        for (String ssid : new String[]{"HomeNet", "CafeNet"}) {
            ScanResult result = new ScanResult();
            result.SSID = ssid;
            result.capabilities = "[ESS]";
            // HomeNet gets the stronger signal, -40 against -70 dBm; it is also first in the scan
            // list, and the tap test expects it at position 0.
            result.level = "HomeNet".equals(ssid) ? -40 : -70;
            scan.add(result);
        }
        // These shadow scan results stand in for a real scan, so the list should hold exactly
        // these two networks; the tap test checks a count of 2.
        shadowOf(wifi).setScanResults(scan);
        // the tab checks its permissions by names the first commit hides ("")
        shadowOf(app).grantPermissions("", Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<OrganMainActivity> controller = Robolectric.buildActivity(OrganMainActivity.class);
        // the tab's resume ends in NetworkUtils3.isWifiNetwork's getSystemService("") (first commit)
        assertThrows(NullPointerException.class, controller::setup);
        // Because setup broke off, the list never had a layout pass. Measuring and laying it out
        // at 1080x1920 makes it bind view holders; without this, findViewHolderForAdapterPosition
        // returns null.
        RecyclerView list = controller.get().findViewById(R.id.a67);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return controller.get();
    }

    @Test
    public void aNetworkTapInTheListOpensTheConnectDialog() {
        RecyclerView list = openWifiTab().findViewById(R.id.a67);
        assertEquals(2, list.getAdapter().getItemCount());

        // The view holder exists only because openWifiTab laid the list out.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // after the dialog, FLAdLoader.buildLoader sizes the banner through getSystemService("") (first commit)
        assertThrows(NullPointerException.class, first::performClick);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's R.id.amp text view holds the tapped network's name.
        assertEquals("HomeNet", ((TextView) dialog.findViewById(R.id.amp)).getText().toString());
    }

    @Test
    public void thePingPageMeasuresTheHostsOfItsSettingAndNoOthers() {
        app.getSharedPreferences(WAZLPingFuncActivity.PREFS, Context.MODE_PRIVATE).edit()
                .putString(WAZLPingFuncActivity.KEY_HOSTS, "127.0.0.1").commit();
        OrganMainActivity main = openWifiTab();
        main.findViewById(R.id.a8h).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // ping activity from that intent itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        WAZLPingFuncActivity ping = Robolectric.buildActivity(WAZLPingFuncActivity.class, next).setup().get();
        View rows = null;
        // Up to 100 passes of 50 ms looper time (5 s in all) until the rows view appears.
        for (int i = 0; i < 100 && rows == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            rows = ping.findViewById(R.id.a85);
        }
        assertNotNull(rows);
        String measured = ((TextView) rows.findViewById(R.id.apy)).getText().toString();
        // The first row's value must parse as a whole number below 3000; text that is not a number
        // fails with NumberFormatException.
        assertTrue(measured, Long.parseLong(measured) < 3000);
        TextView second = ping.findViewById(R.id.a89).findViewById(R.id.apy);
        // The second row still shows ping_not_measured, which proves no host outside the setting
        // was measured.
        assertEquals(ping.getString(R.string.ping_not_measured), second.getText().toString());
    }

    @Test
    public void theSpeedTestReportsTheRateMeasuredAgainstALocalServer() throws Exception {
        // 512 KiB, that is 524288 bytes, served on every GET.
        int size = 512 * 1024;
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request body is read to the end before the answer goes out, so an upload
            // completes on the client side.
            try (InputStream in = exchange.getRequestBody()) {
                in.readAllBytes();
            }
            boolean download = "GET".equals(exchange.getRequestMethod());
            // A GET answers with the full body; other methods send -1, which in HttpServer means a
            // response with no body.
            exchange.sendResponseHeaders(200, download ? size : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (download) out.write(new byte[size]);
            }
        });
        server.start();
        try {
            // The stored server list names only this local server, with a trailing slash.
            app.getSharedPreferences(ServerInfoProvider.PREFS, Context.MODE_PRIVATE).edit()
                    .putString(ServerInfoProvider.KEY_SERVERS, "http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .commit();
            // the system's part: binding the page to the app's service
            SpeedTestService service = Robolectric.buildService(SpeedTestService.class).create().get();
            // Robolectric does not bind services by itself; this makes the shadow application hand
            // the service's binder to any bindService call for that component.
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, SpeedTestService.class), service.onBind(null));

            // The start time is taken before the page is built, so elapsed is an upper bound on
            // the download time.
            long start = System.currentTimeMillis();
            ActivityController<WifiSpeedTestActivity> page = Robolectric.buildActivity(WifiSpeedTestActivity.class);
            // the page binds the service and plans the test, then FLAdLoader.buildLoader fails (first commit)
            assertThrows(NullPointerException.class, page::create);
            // every extra of the service's broadcasts has the one hidden key (""), so the last put stays:
            // the rate (a Long) when the download ends, the server's address when the latency is known
            Long rate = null;
            String latencyIp = null;
            // Each pass gives 50 ms of looper time and 20 ms of real sleep so the service's
            // threads progress. Every pass rescans all broadcasts sent so far and stops once both
            // values are found, or after 200 passes.
            for (int i = 0; i < 200 && (rate == null || latencyIp == null); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                for (Intent intent : shadowOf(app).getBroadcastIntents()) {
                    Object extra = intent.getExtras() == null ? null : intent.getExtras().get("");
                    // Only the first Long is kept, while the last String seen wins.
                    if (extra instanceof Long && rate == null) rate = (Long) extra;
                    if (extra instanceof String) latencyIp = (String) extra;
                }
            }
            long elapsed = System.currentTimeMillis() - start;
            assertNotNull(rate);
            assertTrue(rate + " b/s for " + size + " bytes in at most " + elapsed + " ms",
                    rate >= size * 8_000L / Math.max(1, elapsed));
            assertEquals("127.0.0.1", latencyIp);
        } finally {
            // The server stops in finally so its port is freed even when an assertion fails; 0
            // means no waiting for open exchanges.
            server.stop(0);
        }
    }
}
