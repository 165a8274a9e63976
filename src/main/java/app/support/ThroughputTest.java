/*
 * Runs one metered HTTP transfer on a background thread and reports it on the main thread. start
 * spawns the worker, which opens each server URL in order and hands the connection and a fresh
 * Meter to the subclass's transfer; the subclass feeds each chunk to Meter.add and stops once it
 * returns false. The first server that moves any bytes ends the test with onComplete; if every
 * server fails, the last error goes to onError. cancel sets a volatile flag shared by the server
 * loop, the meter and post, which stops the work and drops every report not yet delivered.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The common part of the download and upload speed tests: tries the servers of
 * {@link ServerInfoProvider} in turn until one transfer works, meters it, and tells the
 * {@link TestListener} on the main thread. A test lasts at most {@link #DURATION_MS} and moves at
 * most a byte budget that is smaller on 2G/3G connections (types of NetworkUtils3.getNetworkType).
 */
abstract class ThroughputTest {

    static final long DURATION_MS = 8_000L;
    static final long SAMPLE_MS = 500L;
    static final int CONNECT_TIMEOUT_MS = 5_000;
    static final int READ_TIMEOUT_MS = 5_000;
    private static final long SLOW_NETWORK_BUDGET = 2L * 1024 * 1024;
    private static final long BUDGET = 16L * 1024 * 1024;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final long byteBudget;
    private volatile TestListener listener;
    private volatile boolean cancelled;
    private Thread worker;

    ThroughputTest(int connectionType) {
        // Types 2 and 3 get the 2 MiB budget; every other type, unknown ones included, gets 16
        // MiB.
        this.byteBudget = connectionType == 2 || connectionType == 3 ? SLOW_NETWORK_BUDGET : BUDGET;
    }

    public void setListener(TestListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        // A test runs at most once: a second start, or a start after cancel, does nothing, since
        // worker is never cleared.
        if (worker != null || cancelled) {
            return;
        }
        worker = new Thread(this::run, getClass().getSimpleName());
        worker.start();
    }

    public synchronized void cancel() {
        // The flag is what stops the server loop and Meter.add; the interrupt only adds to it.
        cancelled = true;
        if (worker != null) {
            worker.interrupt();
        }
    }

    boolean isCancelled() {
        return cancelled;
    }

    /** Moves data over {@code connection}, reporting each chunk to {@code meter}, until the meter says stop. */
    abstract void transfer(HttpURLConnection connection, Meter meter) throws IOException;

    private void run() {
        List<String> servers = ServerInfoProvider.getInstance().getServers();
        Exception lastError = null;
        for (int i = 0; i < servers.size() && !cancelled; i++) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(servers.get(i)).openConnection();
                connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
                connection.setReadTimeout(READ_TIMEOUT_MS);
                connection.setUseCaches(false);
                Meter meter = new Meter();
                transfer(connection, meter);
                // A server that accepted the connection but moved nothing counts as failed, so the
                // next server is tried.
                if (meter.total == 0) {
                    throw new IOException("nothing transferred with " + servers.get(i));
                }
                List<Long> samples = meter.finish();
                final long rate = meter.rate();
                post(() -> listener.onComplete(rate, samples));
                return;
            } catch (Exception e) {
                lastError = e;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        // With no servers at all, or a cancel before any try, there is no caught error, so a
        // generic one is made; after cancel post drops it anyway.
        final Exception error = lastError != null ? lastError : new IOException("no speed-test server");
        post(() -> listener.onError(error));
    }

    private void post(Runnable call) {
        mainHandler.post(() -> {
            // Checked on the main thread when the call runs, so reports already queued before
            // cancel are dropped too, and a missing listener just loses them.
            if (!cancelled && listener != null) {
                call.run();
            }
        });
    }

    /** Counts the bytes of one transfer, samples its rate and says when to stop. */
    final class Meter {
        private final long startMs = System.currentTimeMillis();
        private final List<Long> samples = new ArrayList<>();
        private long total;
        private long sampleStartMs = startMs;
        private long sampleBytes;

        /** Counts {@code bytes} more; false once the test should stop. */
        boolean add(int bytes) {
            long now = System.currentTimeMillis();
            total += bytes;
            sampleBytes += bytes;
            if (now - sampleStartMs >= SAMPLE_MS) {
                // Bytes times 8000 over milliseconds gives bits per second: 62,500 bytes in 500 ms
                // gives 1,000,000.
                final long sampleRate = sampleBytes * 8_000L / (now - sampleStartMs);
                samples.add(sampleRate);
                sampleStartMs = now;
                sampleBytes = 0;
                // Progress follows whichever limit is nearer: 4 s of 8 s is 0.5 and 12 MiB of 16
                // MiB is 0.75, so 0.75 is reported, never more than 1.
                float progress = Math.max((now - startMs) / (float) DURATION_MS, total / (float) byteBudget);
                final float reported = Math.min(1f, progress);
                post(() -> listener.onProgress(reported, sampleRate));
            }
            return !cancelled && now - startMs < DURATION_MS && total < byteBudget;
        }

        List<Long> finish() {
            long elapsed = System.currentTimeMillis() - sampleStartMs;
            // The bytes since the last sample become a final sample, and a transfer too short for
            // any sample still gets one, so the list is never empty.
            if (samples.isEmpty() || sampleBytes > 0) {
                samples.add(sampleBytes * 8_000L / Math.max(1L, elapsed));
            }
            return Collections.unmodifiableList(new ArrayList<>(samples));
        }

        /** The rate (bits per second) over the whole transfer: the bytes moved over the time taken. */
        long rate() {
            // The 1 ms floor avoids division by zero; 8,000,000 bytes over 8,000 ms gives
            // 8,000,000 bits per second.
            return total * 8_000L / Math.max(1L, System.currentTimeMillis() - startMs);
        }
    }
}
