package com.pelvivel.superpower.ui.wifi.speedtest;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.pelvivel.superpower.ui.wifi.speedtest.core.latency.LatencyResult;

import java.util.List;
import java.util.Map;

import app.support.DownloadTask;
import app.support.LatencyListener;
import app.support.LatencyTask;
import app.support.NetworkUtils3;
import app.support.ServerInfoProvider;
import app.support.SpeedTestTask;
import app.support.StringDecoder;
import app.support.TestListener;

public class SpeedTestService extends Service {

    public static final String RESULT_ACTION = StringDecoder.decode("");
    public static final String PING_START_ACTION;
    public static final String UPLOAD_START_ACTION;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        PING_START_ACTION = StringDecoder.decode("");
        UPLOAD_START_ACTION = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public LocalBinder binder = new LocalBinder();
    public LatencyListener latencyCallback = new LatencyCallback();
    public TestListener downloadListener = new DownloadListener();
    public TestListener uploadListener = new UploadListener();

    public DownloadTask downloadTest;
    public SpeedTestTask uploadTest;
    public boolean latencyReported = false;
    public boolean downloadStopped = false;
    public boolean uploadStopped = false;

    public class LocalBinder extends Binder {
        public SpeedTestService getSpeedTestService() {
            return SpeedTestService.this;
        }
    }

    public class LatencyCallback implements LatencyListener {

        @Override
        public void onResult(LatencyResult result) {
            if (!latencyReported) {
                latencyReported = true;
                broadcastResult(result);
            }
        }
    }

    public void broadcastResult(LatencyResult result) {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(""), result.getLatency());
        intent.putExtra(StringDecoder.decode(""), result.getHost());
        intent.putExtra(StringDecoder.decode(""), result.getIp());
        intent.setAction(RESULT_ACTION);
        sendBroadcast(intent);
    }

    public class DownloadListener implements TestListener {

        @Override
        public void onProgress(float progress, final long host) {
            if (!downloadStopped) {
                final Map<String, String> hostData = ServerInfoProvider.getInstance().getResolver().resolve(host);
                String country = hostData.get(StringDecoder.decode(""));
                String city = hostData.get(StringDecoder.decode(""));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(""), country);
                intent.putExtra(StringDecoder.decode(""), city);
                intent.putExtra(StringDecoder.decode(""), (int) (progress * 100));
                intent.setAction(StringDecoder.decode(""));
                sendBroadcast(intent);
            }
        }

        @Override
        public void onComplete(final long host, List<Long> results) {
            if (!downloadStopped) {
                downloadStopped = true;
                final Map<String, String> hostData = ServerInfoProvider.getInstance().getResolver().resolve(host);
                String country = hostData.get(StringDecoder.decode(""));
                String city = hostData.get(StringDecoder.decode(""));
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), country);
                intent.putExtra(StringDecoder.decode(""), city);
                intent.putExtra(StringDecoder.decode(""), host);
                sendBroadcast(intent);
                // The upload test follows shortly after the download test has finished.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SpeedTestService.this.startUploadTest();
                    }
                }, 900);
            }
        }

        @Override
        public void onError(Exception e) {
            if (!downloadStopped)
                downloadStopped = true;
            Intent intent = new Intent(StringDecoder.decode(""));
            sendBroadcast(intent);
        }

    }

    public class UploadListener implements TestListener {

        @Override
        public void onProgress(float progress, final long host) {
            if (!uploadStopped) {
                final Map<String, String> hostData = ServerInfoProvider.getInstance().getResolver().resolve(host);
                String country = hostData.get(StringDecoder.decode(""));
                String city = hostData.get(StringDecoder.decode(""));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(""), country);
                intent.putExtra(StringDecoder.decode(""), city);
                intent.putExtra(StringDecoder.decode(""), (int) (progress * 100));
                intent.setAction(StringDecoder.decode(""));
                sendBroadcast(intent);
            }
        }

        @Override
        public void onComplete(final long host, List<Long> results) {
            if (!uploadStopped) {
                uploadStopped = true;
                final Map<String, String> hostData = ServerInfoProvider.getInstance().getResolver().resolve(host);
                String country = hostData.get(StringDecoder.decode(""));
                String city = hostData.get(StringDecoder.decode(""));
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), country);
                intent.putExtra(StringDecoder.decode(""), city);
                intent.putExtra(StringDecoder.decode(""), host);
                sendBroadcast(intent);
            }
        }

        @Override
        public void onError(Exception e) {
            if (!uploadStopped)
                uploadStopped = true;
            Intent intent = new Intent(StringDecoder.decode(""));
            sendBroadcast(intent);
        }
    }

    public void startDownloadTest() {
        downloadTest = new DownloadTask(NetworkUtils3.getConnectionType());
        downloadTest.setListener(downloadListener);
        Intent intent = new Intent(PING_START_ACTION);
        sendBroadcast(intent);
        downloadTest.start();
    }

    public void startTests() {
        downloadStopped = false;
        uploadStopped = false;
        latencyReported = false;
        sendBroadcast(new Intent(StringDecoder.decode("")));
        List<String> hosts = ServerInfoProvider.getInstance().getServers();
        LatencyTask pingTest = new LatencyTask(hosts, latencyCallback);
        pingTest.execute();
    }

    public final void startUploadTest() {
        uploadTest = new SpeedTestTask(NetworkUtils3.getConnectionType());
        uploadTest.setListener(uploadListener);
        Intent intent = new Intent(UPLOAD_START_ACTION);
        sendBroadcast(intent);
        uploadTest.start();
    }

    public void cancelTests() {
        downloadStopped = true;
        uploadStopped = true;
        if (downloadTest != null)
            downloadTest.cancel();
        if (uploadTest != null)
            uploadTest.cancel();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
