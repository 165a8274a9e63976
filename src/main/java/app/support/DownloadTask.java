/*
 * The download half of a throughput test. transfer gets an open connection and rejects any status
 * other than 200. It then reads the body in 16 KB chunks and gives each chunk's byte count to the
 * Meter. Reading stops at the end of the stream or as soon as the meter returns false.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * The download speed test (SpeedTestService): reads from a speed-test server of
 * {@link ServerInfoProvider} and measures the rate. {@code connectionType} is the network type
 * (NetworkUtils3.getConnectionType()), which bounds how much it downloads.
 */
public class DownloadTask extends ThroughputTest {

    private static final int BUFFER = 16 * 1024;

    public DownloadTask(int connectionType) {
        super(connectionType);
    }

    @Override
    void transfer(HttpURLConnection connection, Meter meter) throws IOException {
        int code = connection.getResponseCode();
        // Any status other than 200, redirects included, fails the measurement instead of timing
        // an error body.
        if (code != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + code);
        }
        byte[] buffer = new byte[BUFFER];
        // try-with-resources closes the stream even when reading stops early or throws.
        try (InputStream in = connection.getInputStream()) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (!meter.add(n)) {
                    break;
                }
            }
        }
    }
}
