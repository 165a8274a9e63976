/*
 * One shared instance from getInstance serves as the load listener; callers register a callback,
 * with the activity it belongs to, before the result arrives. A result goes only to the callbacks
 * registered before it.
 */
package app.support;

import android.app.Activity;

import com.ad.FLAdLoader;
import com.milavia.ad.sdk.FunAdLoadListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives the load results of the interstitial slots (FLAdLoader.loadAdWithListener) and tells them to the callbacks
 * waiting for the next result: onSlotLoaded(sid) and onLoaded(false) for a load,
 * onSlotFailed(sid) and onLoadError for a failure. A callback hears one result and is then
 * dropped; a callback whose activity has finished by then is dropped unheard. Like FLAdLoader's
 * LoadListener, it clears the slot's loading flag after a load and before telling a failure.
 */
public class InterstitialManager implements FunAdLoadListener {
    private static final InterstitialManager INSTANCE = new InterstitialManager();

    /**
     * Parallel to activities: addListener appends to both together and takeWaiting clears both
     * together, so index i of one always matches index i of the other.
     */
    private final List<AdCallback> callbacks = new ArrayList<>();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    protected InterstitialManager() {
    }

    public static InterstitialManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(AdCallback callback, Activity activity) {
        if (callback == null) {
            return;
        }
        callbacks.add(callback);
        // A null activity stores a null entry, which takeWaiting reads as no page to check, so
        // that callback always hears the next result.
        activities.add(activity == null ? null : new WeakReference<>(activity));
    }

    @Override
    public void onAdLoaded(String sid) {
        // takeWaiting empties both lists under the lock and returns a copy, so the callbacks run
        // outside the lock, and a callback that registers again during its call waits for the
        // following result.
        for (AdCallback callback : takeWaiting()) {
            callback.onSlotLoaded(sid);
            callback.onLoaded(false);
        }
        FLAdLoader.removeLoading(sid);
    }

    @Override
    public void onError(String sid) {
        FLAdLoader.removeLoading(sid);
        for (AdCallback callback : takeWaiting()) {
            callback.onSlotFailed(sid);
            callback.onLoadError(new AdError2(sid));
        }
    }

    private synchronized List<AdCallback> takeWaiting() {
        List<AdCallback> waiting = new ArrayList<>();
        for (int i = 0; i < callbacks.size(); i++) {
            WeakReference<Activity> ref = activities.get(i);
            Activity activity = ref == null ? null : ref.get();
            // Kept when no activity was given, or when the activity is still reachable and neither
            // finishing nor destroyed; an activity already collected (reference present, get()
            // null) drops its callback.
            if (ref == null || (activity != null && !activity.isFinishing() && !activity.isDestroyed())) {
                waiting.add(callbacks.get(i));
            }
        }
        callbacks.clear();
        activities.clear();
        return waiting;
    }
}
