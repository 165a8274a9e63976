/*
 * LatencyTask calls onResult at most once per run, with the lowest latency it found.
 */
package app.support;

import com.pelvivel.superpower.ui.wifi.speedtest.core.latency.LatencyResult;

/** Told, on the main thread, the latency {@link LatencyTask} measured. */
public interface LatencyListener {

    void onResult(LatencyResult result);
}
