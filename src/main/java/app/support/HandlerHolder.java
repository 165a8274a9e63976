/*
 * Shares two handlers created once when the class loads: one posts to the main thread, the other
 * to a single background thread started in the static block, so every post to workerHandler runs
 * in order on that one thread.
 */
package app.support;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/** A handler on the main thread and one on a background worker thread. */
public final class HandlerHolder {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler workerHandler;

    static {
        HandlerThread worker = new HandlerThread("HandlerHolder-worker");
        worker.start();
        workerHandler = new Handler(worker.getLooper());
    }

    private HandlerHolder() {
    }
}
