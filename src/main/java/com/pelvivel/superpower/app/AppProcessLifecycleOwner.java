/*
 * Drives one LifecycleRegistry by counting started and resumed activities: a count rising from 0
 * to 1 sends ON_START or ON_RESUME, and falling back to 0 sends ON_PAUSE or ON_STOP. The eager
 * singleton is attached once, which sends ON_CREATE before any counting; until then the lifecycle
 * stays at its initial state.
 */
package com.pelvivel.superpower.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * 整个应用进程的生命周期（同 androidx 的 ProcessLifecycleOwner）：第一个 Activity
 * start/resume 时进入 STARTED/RESUMED，最后一个 pause/stop 时退回；由
 * {@link SuperPowerApplication} 启动时 {@link #init(Application)}。
 */
public final class AppProcessLifecycleOwner implements LifecycleOwner {

    private static final AppProcessLifecycleOwner sInstance = new AppProcessLifecycleOwner();

    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    /**
     * Both counters are changed only from the activity callbacks, which arrive on the main thread.
     */
    private int startedCount = 0;
    private int resumedCount = 0;
    private boolean initialized = false;

    private AppProcessLifecycleOwner() {
    }

    public static AppProcessLifecycleOwner get() {
        return sInstance;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    static void init(Application application) {
        sInstance.attach(application);
    }

    private void attach(Application application) {
        // A second attach would register a second callback and count every activity twice.
        if (initialized) {
            return;
        }
        initialized = true;
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                startedCount++;
                // Only the first start sends ON_START: A starts (count 1, event), then B starts
                // (count 2, nothing).
                if (startedCount == 1) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                resumedCount++;
                if (resumedCount == 1) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // The check keeps the count from going below 0 for an activity paused without a
                // counted resume, such as one resumed before attach.
                if (resumedCount > 0) {
                    resumedCount--;
                    if (resumedCount == 0) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // When A starts B, B's start (count 2) comes before A's stop (back to 1), so
                // switching activities never sends ON_STOP.
                if (startedCount > 0) {
                    startedCount--;
                    if (startedCount == 0) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }
}
