/*
 * Measures each configured host on a worker thread and, once all are done, shows the times in a
 * PingFuncFragment placed in the activity's content area. onCreate reads the host list, and the
 * thread pings up to ROWS hosts one after another. The collected list is then posted to the
 * main-thread handler, where showResult swaps the fragment in.
 */
package com.pelvivel.superpower.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvivel.superpower.ui.wifi.PingDataBean;
import com.pelvivel.superpower.ui.wifi.PingFuncFragment;

import java.net.InetAddress;
import java.util.LinkedList;

/**
 * The WiFi tab's "ping" page (WifiFragment, R.id.a8h): measures the response time of the 12
 * popular services PingFuncFragment lists, in its order, and shows them in the fragment. The hosts
 * are the setting {@value #PREFS}/{@value #KEY_HOSTS} (SharedPreferences, one host a line in the
 * fragment's row order); a row whose line is empty or missing is not measured.
 */
public class WAZLPingFuncActivity extends AppCompatActivity {

    public static final String PREFS = "ping";
    public static final String KEY_HOSTS = "hosts";
    private static final int ROWS = 12;
    private static final int TIMEOUT_MS = 3000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager has already restored the result fragment, so
        // measuring again is skipped. With no saved fragment the hosts are measured anew.
        if (savedInstanceState != null
                && getSupportFragmentManager().findFragmentById(android.R.id.content) != null) return;
        // A missing setting gives an empty string, which splits into one empty line, so every row
        // then reads NOT_MEASURED.
        String[] hosts = getSharedPreferences(PREFS, MODE_PRIVATE).getString(KEY_HOSTS, "").split("\n");
        new Thread(() -> {
            LinkedList<Long> times = new LinkedList<>();
            for (int i = 0; i < ROWS; i++) {
                // Always yields exactly ROWS entries, so the list lines up with the fragment's
                // rows. Lines past the twelfth are ignored, and short lists are padded with
                // unmeasured rows.
                String host = i < hosts.length ? hosts[i].trim() : "";
                times.add(host.isEmpty() ? PingDataBean.NOT_MEASURED : ping(host));
            }
            mainHandler.post(() -> showResult(new PingDataBean(times)));
        }).start();
    }

    /** The time (ms) to resolve and reach {@code host}; the timeout when it can't be reached. */
    private static long ping(String host) {
        // The elapsed time includes the name lookup. An unreachable host and a lookup failure both
        // report TIMEOUT_MS, so 3000 stands for either.
        long start = System.currentTimeMillis();
        try {
            InetAddress address = InetAddress.getByName(host);
            if (!address.isReachable(TIMEOUT_MS)) return TIMEOUT_MS;
        } catch (Exception e) {
            return TIMEOUT_MS;
        }
        return System.currentTimeMillis() - start;
    }

    private void showResult(PingDataBean data) {
        // The worker thread isn't tied to the activity's lifecycle, so a result arriving after the
        // activity is finishing is dropped here. commitAllowingStateLoss lets the swap happen even
        // after state has been saved.
        if (isFinishing() || isDestroyed()) return;
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, PingFuncFragment.newInstance(data))
                .commitAllowingStateLoss();
    }
}
