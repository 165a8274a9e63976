/*
 * Callback contract of the speed tests: any number of onProgress calls, then at most one
 * onComplete or onError per test, all delivered through a main-thread handler and dropped once the
 * test is cancelled.
 */
package app.support;

import java.util.List;

/**
 * Told about a download or upload speed test (DownloadTask, SpeedTestTask) on the main thread:
 * its progress (0 … 1) with the rate of the last sampling interval, then the rate over the whole
 * transfer with the rates of each sampling interval, all in bits per second; or the error that
 * ended it. {@link ServerInfoProvider#getResolver()} turns a rate into the value and unit shown.
 */
public interface TestListener {

    void onProgress(float progress, long rate);

    void onComplete(long rate, List<Long> results);

    void onError(Exception e);
}
