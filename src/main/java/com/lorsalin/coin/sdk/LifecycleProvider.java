/*
 * Tracks the current activity in one weak reference that activity callbacks set on create, start
 * and resume, and clear when that same activity stops or is destroyed. The single instance is
 * registered once; getCurrentActivity can do that itself by finding the Application reflectively.
 */
package com.lorsalin.coin.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Knows the activity in the foreground. It follows the application's activity callbacks from
 * {@link #register(Application)} on (called by the application at start; the first
 * {@link #getCurrentActivity()} registers it too, and then knows activities from their next start on).
 */
public final class LifecycleProvider implements Application.ActivityLifecycleCallbacks {

    private static LifecycleProvider instance;
    /**
     * Weak so this never keeps an activity alive; empty at first, so lookups before any callback
     * give null.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);

    private LifecycleProvider() {
    }

    public static synchronized void register(Application application) {
        // Only the first call registers, so callbacks are never delivered twice, even if another
        // Application is passed later.
        if (instance == null) {
            instance = new LifecycleProvider();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    /** The activity last started or resumed and not yet stopped, or null. */
    @Nullable
    public static synchronized Activity getCurrentActivity() {
        if (instance == null) {
            Application application = currentApplication();
            if (application == null) {
                return null;
            }
            register(application);
        }
        Activity activity = instance.current.get();
        // A finishing activity reads as null even though the reference still holds it until it
        // stops.
        return activity == null || activity.isFinishing() ? null : activity;
    }

    @SuppressLint("PrivateApi")
    private static Application currentApplication() {
        try {
            // Any reflection failure, or a result that is not an Application, gives null instead
            // of throwing.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    private synchronized void set(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        set(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        set(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        set(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        synchronized (this) {
            // Cleared only if the stopping activity is still current: when A starts B, B's start
            // and resume come before A's stop, so A's stop must not clear B.
            if (current.get() == activity) {
                current = new WeakReference<>(null);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        synchronized (this) {
            if (current.get() == activity) {
                current = new WeakReference<>(null);
            }
        }
    }
}
