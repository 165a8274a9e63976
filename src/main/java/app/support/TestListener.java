package app.support;

import java.util.List;

/**
 * Told about a download or upload speed test (DownloadTask, SpeedTestTask) on the main thread:
 * its progress (0 … 1) and the server it runs against (an index of
 * {@link ServerInfoProvider#getServers()}), then the measured rates in bits per second, one per
 * sampling interval, or the error that ended it.
 */
public interface TestListener {

    void onProgress(float progress, long host);

    void onComplete(long host, List<Long> results);

    void onError(Exception e);
}
