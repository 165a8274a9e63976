/*
 * Copies the server list at construction, so later changes to the caller's list do not count.
 * execute starts one new thread that probes the servers one after another and posts the best
 * result through a main-looper Handler. Any failure while probing a server is swallowed, so that
 * server only drops out of the comparison.
 */
package app.support;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelvivel.superpower.ui.wifi.speedtest.core.latency.LatencyResult;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Measures the latency to a list of servers (SpeedTestService passes the speed-test servers): for
 * each, the time a TCP connection to it takes; the fastest one is reported once, on the main
 * thread. A server is an http(s) URL or a host name; nothing is reported when none answers.
 */
public class LatencyTask {

    /**
     * Connect timeout per server; as the probes run in sequence, each unreachable server can add
     * up to 3 s, plus its name lookup.
     */
    private static final int TIMEOUT_MS = 3_000;

    private final List<String> hosts;
    private final LatencyListener listener;

    public LatencyTask(List<String> hosts, LatencyListener listener) {
        this.hosts = new ArrayList<>(hosts);
        this.listener = listener;
    }

    /** Measures on a worker thread. */
    public void execute() {
        new Thread(this::measureAll, "LatencyTask").start();
    }

    private void measureAll() {
        LatencyResult best = null;
        for (String host : hosts) {
            LatencyResult result = measure(host);
            // Only a strictly lower latency replaces the best, so on a tie the server earlier in
            // the list wins.
            if (result != null && (best == null || result.getLatency() < best.getLatency())) {
                best = result;
            }
        }
        if (best != null) {
            final LatencyResult found = best;
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(found));
        }
    }

    private static LatencyResult measure(String server) {
        if (TextUtils.isEmpty(server)) {
            return null;
        }
        Uri uri = Uri.parse(server.contains("://") ? server : "http://" + server);
        String hostName = uri.getHost();
        if (TextUtils.isEmpty(hostName)) {
            return null;
        }
        // The URL's own port when it has one, else 443 for https and 80 otherwise; e.g.
        // "host:8080" becomes http with port 8080, and an https URL without a port probes 443.
        int port = uri.getPort() != -1 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
        try {
            InetAddress address = InetAddress.getByName(hostName);
            // The clock starts after the name lookup, so only the TCP connect is timed.
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(address, port), TIMEOUT_MS);
            }
            // Nanoseconds to whole milliseconds, truncated: 2,999,999 ns reports 2 ms.
            long elapsedMs = (System.nanoTime() - start) / 1_000_000L;
            LatencyResult result = new LatencyResult();
            result.setLatency((int) elapsedMs);
            result.setHost(server);
            result.setIp(address.getHostAddress());
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
