/*
 * Keeps, for the whole process, which Activity resumed last and how many Activities are started,
 * fed by the Application's lifecycle callbacks. startTracking registers the one shared instance
 * once, and getTopActivity and isForeground read the state those callbacks keep. The top Activity
 * is held weakly so a finished page can still be collected, and it is cleared when that page is
 * destroyed.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * 跟踪本进程 Activity 的生命周期：当前在最上面的 Activity，以及应用是否在前台。
 * 由 Application 在启动时通过 {@link #startTracking(Application)} 注册。
 */
public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {

    private static final ActivityTracker2 instance = new ActivityTracker2();

    /**
     * Starts empty, so getTopActivity returns null before any resume.
     */
    private WeakReference<Activity> topActivityRef = new WeakReference<>(null);
    /**
     * Starts minus stops of all Activities; foreground means above zero.
     */
    private int startedCount = 0;
    private boolean tracking = false;

    private ActivityTracker2() {
    }

    public static ActivityTracker2 getInstance() {
        return instance;
    }

    /** 开始跟踪（只注册一次）。 */
    public synchronized void startTracking(Application application) {
        // The check runs under the lock, so a second call can't register the callbacks twice. A
        // double registration would count every start twice.
        if (!tracking) {
            application.registerActivityLifecycleCallbacks(this);
            tracking = true;
        }
    }

    /** 是否已开始跟踪。 */
    public boolean isTracking() {
        return tracking;
    }

    /** 最近一次 resume、且尚未销毁的 Activity；没有时为 null。 */
    @Nullable
    public Activity getTopActivity() {
        return topActivityRef.get();
    }

    /** 是否有已 start 的 Activity（应用在前台）。 */
    public boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // A counter rather than a flag covers page changes where the next page starts before the
        // old one stops. For example, A started gives 1, B started gives 2, and A stopped gives 1,
        // so the app stays in the foreground.
        startedCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        topActivityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The count never drops below zero. A stop heard without its start, for a page started
        // before tracking began, can't make it negative.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears only when the destroyed page is the one held. A page destroyed after another has
        // resumed leaves the top untouched.
        if (topActivityRef.get() == activity) {
            topActivityRef = new WeakReference<>(null);
        }
    }
}
