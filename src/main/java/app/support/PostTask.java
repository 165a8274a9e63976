/*
 * Captures a URL, a body and a listener at construction and, when run on whatever thread executes
 * it, hands all three to HttpUtil.postBytes.
 */
package app.support;

import java.net.URL;

/** Posts bytes to a URL off the main thread (see {@link HttpUtil#postForm}). */
public final class PostTask implements Runnable {
    private final URL url;
    private final byte[] bytes;
    private final HttpUtil.ResultListener listener;

    public PostTask(URL url, byte[] bytes, HttpUtil.ResultListener listener) {
        this.url = url;
        this.bytes = bytes;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The post runs on the thread that calls run, not on the thread that built the task.
        HttpUtil.postBytes(url, bytes, listener);
    }
}
