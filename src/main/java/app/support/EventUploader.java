/*
 * Runs one POST per send on ExecutorHolder's single background thread, so uploads go out one at a
 * time in call order. Both callbacks run on that thread, not the main one. The request body is the
 * whole event array as UTF-8 JSON, and the answer body is read only for 2xx statuses.
 */
package app.support;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends a batch of events as a JSON array (HTTP POST) to the given address, on the background
 * worker, and reports the answer: {@link Callback#onSuccess} with the JSON the server returned
 * (an empty object if it returned none) for a 2xx status, {@link Callback#onFailure} otherwise.
 */
public class EventUploader {

    public interface Callback {
        void onSuccess(JSONObject response);

        void onFailure(int code, String message);
    }

    private static final int TIMEOUT_MILLIS = 15000;

    private final String url;
    private final JSONArray events;
    private final Callback callback;

    public EventUploader(String url, JSONArray events, Callback callback) {
        this.url = url;
        this.events = events;
        this.callback = callback;
    }

    public void send() {
        ExecutorHolder.background().execute(this::post);
    }

    private void post() {
        // An empty or null address fails with code 0 before any connection is opened.
        if (TextUtils.isEmpty(url)) {
            callback.onFailure(0, "no upload address");
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // The connect wait and the read wait are each capped at 15 seconds; a timeout ends as
            // code -1.
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] body = events.toString().getBytes(StandardCharsets.UTF_8);
            // The stream is closed before getResponseCode, which then waits for the server's
            // answer.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // E.g. 204 counts as success, while 404 fails with that status and the reason phrase,
            // its body unread.
            if (code < 200 || code >= 300) {
                callback.onFailure(code, connection.getResponseMessage());
                return;
            }
            String text;
            try (InputStream in = connection.getInputStream()) {
                text = readAll(in);
            }
            callback.onSuccess(parse(text));
        } catch (Exception e) {
            // A bad URL, a network error or a timeout all end here with code -1 and the exception
            // text.
            callback.onFailure(-1, e.toString());
        } finally {
            // disconnect runs on every path, including the early return for a non-2xx status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The server's JSON answer; an empty object when it sent none or no JSON object. */
    private static JSONObject parse(String text) {
        try {
            // An empty body or a non-object such as [] throws JSONException and becomes an empty
            // object.
            return new JSONObject(text);
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        // Decoded once after all chunks are read, so a multi-byte character split across two
        // 4096-byte reads stays whole.
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
