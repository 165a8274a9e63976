/*
 * Stand-in for com.milavia.ad.sdk.internal.api.adclkevent.ResumeActivityCacheManager of the
 * milavia ad SDK (not served): remembers the activity last resumed. The stand-in factory starts it
 * the first time it is given a context.
 */
package com.milavia.ad.sdk.internal.api.adclkevent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ResumeActivityCacheManager implements Application.ActivityLifecycleCallbacks {
    private static final ResumeActivityCacheManager INSTANCE = new ResumeActivityCacheManager();

    private WeakReference<Activity> current = new WeakReference<>(null);
    private boolean registered;

    private ResumeActivityCacheManager() {
    }

    public static ResumeActivityCacheManager getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    /** Starts following the app's activities; an activity given here counts as resumed. */
    public synchronized void register(Context context) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            current = new WeakReference<>((Activity) context);
        }
        if (registered || context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
