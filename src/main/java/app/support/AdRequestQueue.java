/*
 * A process-wide singleton serialises ad loads. enqueue stores a request with its activity and
 * calls next, which starts the oldest one only when no load is running; each load's Done then
 * clears the loading flag and calls next again.
 */
package app.support;

import android.app.Activity;

import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands load requests to the ad SDK one at a time, in the order they came. {@link #requests}
 * holds the requests still waiting; a request leaves it when its load starts, and the next one
 * starts when the SDK reports the result of the one before.
 */
public final class AdRequestQueue {
    private static final AdRequestQueue INSTANCE = new AdRequestQueue();

    /** The requests waiting for their turn, oldest first. */
    public final List<AdRequest> requests = new CopyOnWriteArrayList<>();

    /**
     * Held weakly so a waiting request does not keep a closed screen alive; entry i belongs to
     * requests entry i.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    /**
     * Guarded by the queue's lock; true from the start of a load until its Done first reports.
     */
    private boolean loading;

    private AdRequestQueue() {
    }

    public static AdRequestQueue getInstance() {
        return INSTANCE;
    }

    public void enqueue(Activity activity, AdRequest request) {
        synchronized (this) {
            requests.add(request);
            activities.add(new WeakReference<>(activity));
        }
        next();
    }

    /** Queues a load of sid whose result goes to no listener. */
    public void enqueue(Activity activity, String page, String scene, String sid) {
        FunAdSlot slot = new FunAdSlot.Builder().setSid(sid).build();
        enqueue(activity, new AdRequest(page, scene, "", slot, null));
    }

    private void next() {
        AdRequest request;
        Activity activity;
        synchronized (this) {
            if (loading || requests.isEmpty()) {
                return;
            }
            loading = true;
            request = requests.remove(0);
            // If the activity was collected after enqueue, get returns null and the load starts
            // with a null activity.
            activity = activities.remove(0).get();
        }
        // The SDK is called after the lock is released, so the queue's monitor is not held while
        // it works.
        FunAdSdk.getAdFactory().loadAd(activity, request.getSlot(), new Done(request.getListener()));
    }

    private void finished() {
        synchronized (this) {
            loading = false;
        }
        next();
    }

    /** Passes the result on, then lets the next request start. */
    private final class Done implements FunAdLoadListener {
        private final FunAdLoadListener listener;
        private boolean reported;

        Done(FunAdLoadListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAdLoaded(String sid) {
            try {
                if (listener != null) {
                    listener.onAdLoaded(sid);
                }
            } finally {
                once();
            }
        }

        @Override
        public void onError(String sid) {
            try {
                if (listener != null) {
                    listener.onError(sid);
                }
            } finally {
                once();
            }
        }

        private void once() {
            // A second result for the same load still reaches the listener but cannot start
            // another request.
            if (!reported) {
                reported = true;
                finished();
            }
        }
    }
}
