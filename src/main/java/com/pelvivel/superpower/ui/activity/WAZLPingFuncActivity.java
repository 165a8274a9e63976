package com.pelvivel.superpower.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvivel.superpower.ui.wifi.PingDataBean;
import com.pelvivel.superpower.ui.wifi.PingFuncFragment;

import java.net.InetAddress;
import java.util.LinkedList;

import app.support.StringDecoder;

/**
 * The WiFi tab's "ping" page (WifiFragment, R.id.a8h): measures the response time of the 12
 * popular services PingFuncFragment lists, in its order, and shows them in the fragment.
 */
public class WAZLPingFuncActivity extends AppCompatActivity {

    /** The hosts of the sites PingFuncFragment names, in its row order (hidden like every literal). */
    private static final String[] HOSTS = new String[]{
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
    };
    private static final int TIMEOUT_MS = 3000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        new Thread(() -> {
            LinkedList<Long> times = new LinkedList<>();
            for (String host : HOSTS) {
                times.add(ping(host));
            }
            mainHandler.post(() -> showResult(new PingDataBean(times)));
        }).start();
    }

    /** The time (ms) to resolve and reach {@code host}; the timeout when it can't be reached. */
    private static long ping(String host) {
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
        if (isFinishing() || isDestroyed()) return;
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, PingFuncFragment.newInstance(data))
                .commitAllowingStateLoss();
    }
}
