/*
 * Sets the process up in onCreate: stores itself as the static instance, starts the context
 * holder, the lifecycle trackers and the screen receiver, then reads the screen state once. Static
 * fields hold process-wide state that activity callbacks keep current, such as the last resumed
 * activity and the bottom-most live one, both held weakly. Mode and consent are read afresh on
 * every call from preferences and CacheTimeStore.
 */
package com.pelvivel.superpower.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.support.ActivityTracker2;
import app.support.AppContextHolder;
import app.support.CacheTimeStore;
import app.support.EventConfig;
import app.support.ScreenStateReceiver;
import com.lorsalin.coin.sdk.LifecycleProvider;

/**
 * 应用入口。
 *
 * <p>两种运行形态由 {@link #resetPrivacyFlag()} 决定：true 为纯工具形态（organ，只有 WiFi 工具、
 * 不加载广告），false 为红包形态。它读本地设置 {@value #PREFS_NAME}/{@value #KEY_ORGAN_MODE}，
 * 默认 false。
 *
 * <p>用户在启动页同意隐私协议时调用 {@link #initAfterPrivacyAgreed()}：记下同意
 * （{@link CacheTimeStore#isPrivacyAgreed()}，即 {@link #isPersonalizedAdAllowed()}）。
 */
public class SuperPowerApplication extends Application {

    /** 本类设置所在的 SharedPreferences 文件名。 */
    public static final String PREFS_NAME = "super_power_app";
    /** 是否为工具（organ）形态，boolean，默认 false。 */
    public static final String KEY_ORGAN_MODE = "organ_mode";

    /**
     * Set first thing in onCreate; before that, getInstance returns null and getAppContext or the
     * preference helpers throw.
     */
    public static SuperPowerApplication instance;

    /** 本次进程启动后还没有展示过开屏广告。 */
    public static boolean coldStart = true;

    /** 最近一次 resume 的 Activity（用于展示广告）。 */
    public static WeakReference<Activity> lastSceneActivityRef = new WeakReference<>(null);

    /** 任务栈最底层、仍存活的 Activity（启动页结束后即主页面）。 */
    public static WeakReference<Activity> baseActivityRef = new WeakReference<>(null);

    /** 最近一次请求广告的来源（页面 + 场景）。 */
    public static String lastAdSource = "";

    /** 最近一次广告收益。 */
    public static double lastAdRevenue = 0;

    /** 当前领奖励所在的页面。 */
    public static String rewardForPage = "";

    /** 广告 SDK 是否已初始化（{@link #initAppOnce()} 之后为 true）。 */
    public boolean adSdkInitialized = false;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept in creation order, so the first live, non-finishing entry is the bottom-most activity.
     */
    private final List<WeakReference<Activity>> aliveActivities = new ArrayList<>();
    /**
     * Starts true and is overwritten by refreshScreenState at the end of onCreate.
     */
    private volatile boolean screenOn = true;

    public static SuperPowerApplication getInstance() {
        return instance;
    }

    public static SuperPowerApplication p() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /** true：工具（organ）形态；false：红包形态。 */
    public static boolean resetPrivacyFlag() {
        // Read from preferences on each call, so a stored change takes effect without a restart.
        return prefs().getBoolean(KEY_ORGAN_MODE, false);
    }

    /** 用户是否已同意隐私协议（同意后才读取设备信息、发通知、展示插屏）。 */
    public static boolean isPersonalizedAdAllowed() {
        return CacheTimeStore.getInstance().isPrivacyAgreed();
    }

    /** 是否免广告：工具形态不加载广告。 */
    public static boolean isAdFree() {
        // Same value as resetPrivacyFlag, so tool mode and ad-free always agree.
        return resetPrivacyFlag();
    }

    private static SharedPreferences prefs() {
        return instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.init(this);
        LifecycleProvider.register(this);
        EventConfig.init(this);
        ActivityTracker2.getInstance().startTracking(this);
        AppProcessLifecycleOwner.init(this);
        // The registry is already CREATED here, and LifecycleRegistry brings a newly added
        // observer up to that state by sending it ON_CREATE.
        AppProcessLifecycleOwner.get().getLifecycle().addObserver(AppLifecycleManager.getInstance());
        registerActivityLifecycleCallbacks(new ActivityRefs());
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(new ScreenStateReceiver(), screenFilter);
        // The receiver only hears changes, so the current state is read once here.
        refreshScreenState();
    }

    /** 同意隐私协议之后调用：记下同意（启动页的隐私门读它），红包形态下初始化广告 SDK。 */
    public void initAfterPrivacyAgreed() {
        CacheTimeStore.getInstance().setPrivacyAgreed(true);
        // Consent is saved in both modes, but the ad SDK is set up only in red-packet mode (flag
        // false).
        if (!resetPrivacyFlag()) {
            initAppOnce();
        }
    }

    /** 初始化广告 SDK，只做一次。广告 SDK 的替身无需初始化调用，置为已初始化即可。 */
    public void initAppOnce() {
        // Later calls leave the flag alone, so it only ever goes from false to true.
        if (!adSdkInitialized) {
            adSdkInitialized = true;
        }
    }

    /** 亮屏、灭屏时调用：重新读取屏幕是否点亮。 */
    public void refreshScreenState() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            // isInteractive is true while the screen is on; without the service, the last value
            // stays.
            screenOn = powerManager.isInteractive();
        }
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    /** 是否有处于前台（已 start）的 Activity。 */
    public boolean hasActiveActivity() {
        return ActivityTracker2.getInstance().isForeground();
    }

    /** 维护 {@link #lastSceneActivityRef} 与 {@link #baseActivityRef}。 */
    private final class ActivityRefs implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            aliveActivities.add(new WeakReference<>(activity));
            updateBaseActivity();
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // Replaced on every resume and cleared only when that activity is destroyed, so a
            // paused or stopped activity can still be named here.
            lastSceneActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Walks backwards so removing at i leaves unvisited entries in place; entries whose
            // activity was already collected are dropped as well.
            for (int i = aliveActivities.size() - 1; i >= 0; i--) {
                Activity alive = aliveActivities.get(i).get();
                if (alive == null || alive == activity) {
                    aliveActivities.remove(i);
                }
            }
            if (lastSceneActivityRef.get() == activity) {
                lastSceneActivityRef = new WeakReference<>(null);
            }
            updateBaseActivity();
        }

        private void updateBaseActivity() {
            Activity base = null;
            for (WeakReference<Activity> ref : aliveActivities) {
                Activity alive = ref.get();
                // Finishing activities are passed over: with A and then B alive, A having called
                // finish makes B the base.
                if (alive != null && !alive.isFinishing()) {
                    base = alive;
                    break;
                }
            }
            // Null when no live, non-finishing activity remains.
            baseActivityRef = new WeakReference<>(base);
        }
    }
}
