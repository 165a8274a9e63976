/*
 * Wraps FunAdSdk loading and showing of ad slots named by sid, with paired normal and high-price
 * slots for interstitials and for videos. Static entry points show a ready ad of a pair, or start
 * and chain loads that refill both slots. Most load and show methods first run checkLoadBlock and
 * hand any error to the callback in callbackHolder. Loads then refresh the forbidden-platform
 * list, usually mark the sid in the shared loadingSids set, and enqueue an AdRequest whose
 * listener is a LoadListener or a manager. Shows go through showBestPlatform, which picks the
 * dearer slot of a pair by cached base price; the SDK then reports events to InteractionListener
 * or RippedAdListener, which track them and reload slots. Loaders come from Builder, whose build
 * creates adSlot.
 */
package com.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.fast.flow.ssllb.R;
import com.milavia.ad.sdk.CacheStatistic;
import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeInfo;
import com.milavia.ad.sdk.internal.api.flavor.RipperFunAdListener;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;
import com.pelvivel.superpower.app.AppLifecycleManager;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.SplashActivity;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;

import app.support.AdCallback;
import app.support.AdError2;
import app.support.AdFeatureGate;
import app.support.AdPolicy;
import app.support.AdReporter;
import app.support.AdRequest;
import app.support.AdRequestQueue;
import app.support.AdSlots;
import app.support.AdStateManager;
import app.support.AdStatsReporter;
import app.support.ApiResponse;
import app.support.AppSettings2;
import app.support.CallbackHolder;
import app.support.ChannelAdListener;
import app.support.ConfigHelper;
import app.support.DisplayControl;
import app.support.EventReporter;
import app.support.EventTracker;
import app.support.ExecutorHolder;
import app.support.ExpressAdManager;
import app.support.InterstitialManager;
import app.support.JsonConverter;
import app.support.NativeAdViewWrapper;
import app.support.ResultSink;
import app.support.RewardBus;
import app.support.RewardHelper;
import app.support.RiskManager;
import app.support.ScreenInfo;
import app.support.ScreenUtil;
import app.support.SoundPlayer;
import app.support.VideoListener;

/**
 * Instances are made by Builder.build, which also calls buildAdSlot. The load and show methods
 * read adSlot, so a loader made with the constructor alone has no slot yet.
 */
public final class FLAdLoader {
    /**
     * Guards loadingSids, which every loader and listener shares; the three helpers below all take
     * the write lock, including the read in isLoading.
     */
    public static final ReadWriteLock loadingLock = new ReentrantReadWriteLock();
    /**
     * Sids with a load in flight. A sid is added just before a request is enqueued and removed
     * when a LoadListener hears the result; isLoading makes a second load of the same sid return
     * early.
     */
    public static Set<String> loadingSids = new HashSet<>();
    public final String sid;
    public final String page;
    public final String scene;
    public final String channel;
    public final String adSlotKey;
    /**
     * Built once by buildAdSlot from sid, the express size and adCount. Later changes to those
     * fields do not reach it unless buildAdSlot runs again.
     */
    public FunAdSlot adSlot;
    public Context context;
    /**
     * Stays at 1 unless Builder.build gets a count above zero.
     */
    public int adCount = 1;
    /**
     * -1 means unset: buildAdSlot passes a size to the slot builder only when it is zero or more.
     */
    public int expressHeight = -1;
    public int expressWidth = -1;
    /**
     * This holder is shared with the LoadListener made by loadAd and loadFresh, so setCallback or
     * the destroy observer's clear also reaches a load that is already queued.
     */
    public CallbackHolder<AdCallback> callbackHolder = new CallbackHolder<>(null);
    /**
     * Number of ticks counted by countdownTask since the last startCountdown.
     */
    public long elapsedSeconds = 0L;
    /** Set by Builder.setFragment: the loader's screen, whose end drops the callback. */
    public Fragment fragment;

    /**
     * Registers the destroy observer at once when context is a LifecycleOwner. It does not build
     * adSlot; Builder.build does that after setting the size and count.
     */
    public FLAdLoader(Context context, String sid, String page, String scene, String channel, String adSlotKey) {
        this.context = context;
        this.sid = sid;
        this.page = page;
        this.scene = scene;
        this.channel = channel;
        this.adSlotKey = adSlotKey;
        registerLifecycle();
    }

    /**
     * Falls back from the given context to the last scene activity, then to the application, so a
     * null context still yields a loader. Screen sizes in pixels go through the dp setters, and
     * adCount and adSlotKey keep their builder defaults. build throws NullPointerException when
     * sid or page is null.
     */
    public static FLAdLoader buildLoader(Context context, String page, String scene, String channel, String sid) {
        Context appContext = (context != null) ? context
                : (SuperPowerApplication.lastSceneActivityRef != null)
                ? SuperPowerApplication.lastSceneActivityRef.get()
                : SuperPowerApplication.getInstance();
        FLAdLoader.Builder builder = new FLAdLoader.Builder(appContext);
        builder.setHeightDp(ScreenUtil.getScreenWidth(appContext));
        builder.setWidthDp(ScreenUtil.getScreenHeight(appContext));
        builder.setSid(sid);
        builder.setPage(page);
        builder.setScene(scene);
        builder.setChannel(channel);
        return builder.build();
    }

    /**
     * Shows an ad when either interstitial slot is ready; otherwise it reports that none is ready
     * and starts or follows loading. Both show paths build the loader on interstitialSid, and
     * showLoaded leaves the choice between the two slots to showBestPlatform. Both show paths are
     * held back by isLoadIntervalPassed and then stamp the last open time.
     */
    public static void showOrLoadInterstitial(Activity activity, String page, String scene, String channel, AdCallback job) {
        if (FunAdSdk.getAdFactory().isAdReady(AdSlots.highPriceInterstitialSid())) {
            // Refused while the app is still inside the configured window after first launch; job
            // hears the error and nothing is shown.
            if (!isLoadIntervalPassed()) {
                if (job != null) {
                    job.onLoadError(new AdError2("间隔时间没到，不load广告"));
                }
                return;
            }
            // Built for interstitialSid even though the high-price slot is the ready one.
            // showBestPlatform compares the cached base prices of both slots and shows the dearer
            // one.
            FLAdLoader loader = buildLoader(activity, page, scene, channel, AdSlots.interstitialSid());
            if (job != null) {
                loader.setCallback(job);
            }
            loader.showLoaded(activity);
            // Recorded only after a show was attempted, not when the interval check refuses.
            AppSettings2.setLastOpenMs(System.currentTimeMillis());
        } else if (FunAdSdk.getAdFactory().isAdReady(AdSlots.interstitialSid())) {
            if (!isLoadIntervalPassed()) {
                if (job != null) {
                    job.onLoadError(new AdError2("间隔时间没到，不load广告"));
                }
                return;
            }
            FLAdLoader loader = buildLoader(activity, page, scene, channel, AdSlots.interstitialSid());
            if (job != null) {
                loader.setCallback(job);
            }
            loader.showLoaded(activity);
            AppSettings2.setLastOpenMs(System.currentTimeMillis());
        } else {
            if (job != null) {
                job.onLoadError(new AdError2("插屏和高价插屏 not ready"));
            }
            // While either slot is already loading, a new load would be dropped by isLoading, so a
            // listener on InterstitialManager chains the other slot instead. A high-price failure
            // loads the normal slot, and a successful load of either slot loads the other when it
            // is not ready.
            if (isLoading(AdSlots.interstitialSid()) || isLoading(AdSlots.highPriceInterstitialSid())) {
                InterstitialManager.getInstance().addListener(new AdCallback() {
                    @Override
                    public void onSlotFailed(String sid) {
                        super.onSlotFailed(sid);
                        if (AdSlots.highPriceInterstitialSid().equals(sid)) {
                            if (!FunAdSdk.getAdFactory().isAdReady(AdSlots.interstitialSid())) {
                                FLAdLoader loader = buildLoader(activity, page, scene, channel, AdSlots.interstitialSid());
                                loader.loadAdWithListener(activity, null);
                            }
                        }
                    }

                    @Override
                    public void onSlotLoaded(String sid) {
                        super.onSlotLoaded(sid);
                        if (AdSlots.interstitialSid().equals(sid)) {
                            if (!FunAdSdk.getAdFactory().isAdReady(AdSlots.highPriceInterstitialSid())) {
                                FLAdLoader loader = buildLoader(activity, page, scene, channel, AdSlots.highPriceInterstitialSid());
                                loader.loadAdWithListener(activity, null);
                            }
                        } else if (AdSlots.highPriceInterstitialSid().equals(sid)) {
                            if (!FunAdSdk.getAdFactory().isAdReady(AdSlots.interstitialSid())) {
                                FLAdLoader loader = buildLoader(activity, page, scene, channel, AdSlots.interstitialSid());
                                loader.loadAdWithListener(activity, null);
                            }
                        }
                    }
                }, activity);
            } else {
                // Nothing is in flight: the normal slot loads first, then the high-price one once
                // the first has loaded, and only if it is not already ready.
                FLAdLoader loader = buildLoader(activity, page, scene, channel, AdSlots.interstitialSid());
                loader.loadAdWithListener(activity, new AdCallback() {

                    @Override
                    public void onLoadError(AdError2 error) {
                        super.onLoadError(error);
                    }

                    @Override
                    public void onLoaded(boolean hasLoaded) {
                        super.onLoaded(hasLoaded);
                        if (!FunAdSdk.getAdFactory().isAdReady(AdSlots.highPriceInterstitialSid())) {
                            FLAdLoader loader = buildLoader(activity, page, scene, channel, AdSlots.highPriceInterstitialSid());
                            loader.loadAd(activity);
                        }
                    }
                });
            }
        }
    }

    /**
     * Same pattern for the two video slots: show a ready one, start loading when neither is in
     * flight, or else wait on ExpressAdManager. lastAdSource is set first, even when activity is
     * null.
     */
    public static void showOrLoadSplash(Activity activity, String page, String scene, String channel, AdCallback callback) {
        SuperPowerApplication.lastAdSource = page + scene;
        if (activity == null) {
            if (callback != null) {
                callback.onLoadError(new AdError2("activity is Null."));
            }
            return;
        } else if (FunAdSdk.getAdFactory().isAdReady(AdSlots.highPriceVideoSid())) {
            // Built for videoSid again; showBestPlatform decides by price which of the two video
            // slots to show.
            FLAdLoader loader = buildLoader(activity, page, scene, channel, AdSlots.videoSid());
            if (callback != null) {
                loader.setCallback(callback);
            }
            loader.showLoaded(activity);
        } else if (FunAdSdk.getAdFactory().isAdReady(AdSlots.videoSid())) {
            FLAdLoader loader = buildLoader(activity, page, scene, channel, AdSlots.videoSid());
            if (callback != null) {
                loader.setCallback(callback);
            }
            loader.showLoaded(activity);
        } else if (!isLoading(AdSlots.videoSid()) && !isLoading(AdSlots.highPriceVideoSid())) {
            FLAdLoader loader = buildLoader(activity, page, scene, channel, AdSlots.videoSid());
            loader.loadExpressAd(activity, new AdCallback() {

                @Override
                public void onLoadError(AdError2 error) {
                    super.onLoadError(error);
                    if (callback != null) {
                        callback.onLoadError(error);
                    }
                }

                @Override
                public void onLoaded(boolean hasLoaded) {
                    super.onLoaded(hasLoaded);
                    if (callback != null) {
                        callback.onLoaded(hasLoaded);
                    }
                }
            });
        }else{
            // A load is in flight. A success is forwarded to callback, and the failure of one slot
            // makes the other slot load with callback.
            ExpressAdManager.getInstance().addListener(new AdCallback(){
                @Override
                public void onLoaded(boolean hasLoaded) {
                    super.onLoaded(hasLoaded);
                    if (callback != null) {
                        callback.onLoaded(hasLoaded);
                    }
                }

                @Override
                public void onSlotFailed(String sid) {
                    super.onSlotFailed(sid);
                    // Example: if highPriceVideoSid fails, videoSid is loaded; any other failed
                    // sid, videoSid included, leads to loading the high-price slot.
                    if(sid.equals(AdSlots.highPriceVideoSid())) {
                        FLAdLoader loader = buildLoader(activity, page, scene, channel, AdSlots.videoSid());
                        loader.loadExpressAd(activity, callback);
                    }else{
                        FLAdLoader loader = buildLoader(activity, page, scene, channel, AdSlots.highPriceVideoSid());
                        loader.loadExpressAd(activity, callback);
                    }
                }
            }, activity);
        }
    }

    /**
     * Shows a reward video: at once when one is ready (showOrLoadSplash), else as soon as one has
     * loaded. callback hears the show, or the load failure.
     */
    public static void showRewardVideoAd(Activity activity, String page, String scene, String channel, AdCallback callback) {
        // With a video ready, showOrLoadSplash shows it, and callback gets the show events
        // directly.
        if (isAnyAdReady()) {
            showOrLoadSplash(activity, page, scene, channel, callback);
            return;
        }
        // Otherwise showOrLoadSplash starts or follows a load. This wrapper shows the ad through a
        // fresh loader when a load completes and passes a load failure on to callback.
        showOrLoadSplash(activity, page, scene, channel, new AdCallback() {
            @Override
            public void onLoaded(boolean hasLoaded) {
                super.onLoaded(hasLoaded);
                // A new loader is built so the show listener carries callback; showLoaded then
                // picks the dearer ready video slot.
                FLAdLoader loader = buildLoader(activity, page, scene, channel, AdSlots.videoSid());
                if (callback != null) {
                    loader.setCallback(callback);
                }
                loader.showLoaded(activity);
            }

            @Override
            public void onLoadError(AdError2 error) {
                super.onLoadError(error);
                if (callback != null) {
                    callback.onLoadError(error);
                }
            }
        });
    }

    /**
     * Builds a loader for the full-screen sid and starts loading it. The caller shows it with
     * showIfReady.
     */
    public static FLAdLoader loadFullScreenAd(Activity activity, String page, String scene, String channel, String sid) {
        // The loader is returned so the caller can show it later. If the sid is already loading,
        // loadAd returns early and nothing new is queued.
        FLAdLoader loader = buildLoader(activity, page, scene, channel, sid);
        loader.loadAd(activity);
        return loader;
    }

    /**
     * Checks readiness for the video pair only; interstitials are not counted.
     */
    public static boolean isAnyAdReady() {
        return FunAdSdk.getAdFactory().isAdReady(AdSlots.highPriceVideoSid()) || FunAdSdk.getAdFactory().isAdReady(AdSlots.videoSid());
    }

    /**
     * Loads into the last scene activity; when that reference holds no activity, nothing happens.
     * The listener adds nothing to the default handling.
     */
    public static void loadInCurrentActivity(String action, String scene, String channel, String slot) {
        Activity curActivity = SuperPowerApplication.lastSceneActivityRef.get();
        if (curActivity != null) {
            FLAdLoader loader = buildLoader(curActivity, action, scene, channel, slot);
            loader.loadExpressAd(curActivity, new AdCallback() {

                @Override
                public void onSlotLoaded(String slotId) {
                    super.onSlotLoaded(slotId);
                }
            });
        }
    }

    /**
     * Matches a queued request for this loader's sid whose listener is a LoadListener, which means
     * one queued by loadAd, loadFresh or the load-and-show methods. Requests queued with a manager
     * listener do not match.
     */
    private boolean isSameSidNative(AdRequest request) {
        return TextUtils.equals(request.getSlot().getSid(),
                adSlot.getSid()) && request.getListener() instanceof LoadListener;
    }

    /**
     * The load methods call this just before enqueueing, so a second call for the same sid sees it
     * as loading.
     */
    public static void addLoading(String sid) {
        loadingLock.writeLock().lock();
        try {
            loadingSids.add(sid);
        } finally {
            loadingLock.writeLock().unlock();
        }
    }

    /**
     * Same test as isSameSidNative, used by loadAndShowBanner.
     */
    private boolean isSameSidRequest(AdRequest request) {
        return TextUtils.equals(request.getSlot().getSid(),
                adSlot.getSid()) && request.getListener() instanceof LoadListener;
    }

    /**
     * True between addLoading and the LoadListener result for sid.
     */
    public static boolean isLoading(String sid) {
        loadingLock.writeLock().lock();
        try {
            return loadingSids.contains(sid);
        } finally {
            loadingLock.writeLock().unlock();
        }
    }

    /**
     * Removing a sid that is absent does nothing; HashSet.remove just returns false.
     */
    public static void removeLoading(String sid) {
        loadingLock.writeLock().lock();
        try {
            loadingSids.remove(sid);
        } finally {
            loadingLock.writeLock().unlock();
        }
    }

    /**
     * Example: a windowMillis of 30 blocks until 30 000 ms have passed since first launch. The
     * window counts from first launch, not from the last show, and with no config the check always
     * passes.
     */
    public static boolean isLoadIntervalPassed() {
        RiskManager.RiskConfig config = RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG);
        if (config != null) {
            long interval = config.windowMillis;
            if (System.currentTimeMillis() - AppSettings2.getFirstLaunchTime() < interval * 1000L) {
                return false;
            }
        }
        return true;
    }

    public static void resetCallback(FLAdLoader loader) {
        loader.clearCallback();
    }

    /**
     * Leaves the SDK default in place for any size that is still -1. Builder.build calls this
     * after the sizes and count are set.
     */
    public void buildAdSlot() {
        FunAdSlot.Builder builder = new FunAdSlot.Builder();
        builder.setSid(this.sid);
        if (this.expressHeight >= 0) {
            builder.setExpressHeight(this.expressHeight);
        }
        if (this.expressWidth >= 0) {
            builder.setExpressWidth(this.expressWidth);
        }
        builder.setAdCount(this.adCount);
        this.adSlot = builder.build();
    }

    /**
     * Order matters. The isLoading check comes first, so an in-flight sid is dropped silently;
     * then the gate runs, and its error goes to the current callback if there is one. The request
     * carries a LoadListener on the shared callbackHolder and the start time.
     */
    public void loadAd(final Activity activity) {
        if (isLoading(this.adSlot.getSid())) {
            return;
        }
        AdError2 pair = checkLoadBlock();
        if (pair != null) {
            AdCallback callback = this.callbackHolder.get();
            if (callback != null) {
                callback.onLoadError(pair);
                return;
            }
            return;
        }
        long startTime = System.currentTimeMillis();
        // Refreshes the SDK's forbidden-platform set from the current consent state before the
        // request goes out.
        applyPlatformBlocklist();
        prepareState();
        // The sid is marked before enqueueing, so a call made while the queue is still working is
        // turned away.
        addLoading(this.adSlot.getSid());
        AdRequestQueue
                .getInstance()
                .enqueue(activity, new AdRequest(this.page, this.scene, this.channel, this.adSlot, new LoadListener(this.callbackHolder, this.page, this.scene, this.channel, startTime)));
    }

    /**
     * Works like loadAd, but the request reports to InterstitialManager, and listener, when given,
     * is added there for activity. This loader's own callback hears only gate errors.
     */
    public void loadAdWithListener(Activity activity, AdCallback listener) {
        if (isLoading(this.adSlot.getSid())) {
            return;
        }
        AdError2 pair = checkLoadBlock();
        if (pair != null) {
            AdCallback callback = this.callbackHolder.get();
            if (callback != null) {
                callback.onLoadError(pair);
                return;
            }
            return;
        }
        applyPlatformBlocklist();
        prepareState();
        addLoading(this.adSlot.getSid());
        if (listener != null) {
            InterstitialManager.getInstance().addListener(listener, activity);
        }
        AdRequestQueue.getInstance().enqueue(activity, new AdRequest(this.page, this.scene, this.channel, this.adSlot, InterstitialManager.getInstance()));
    }

    /**
     * Checks the gate before isLoading, the opposite order to loadAd. When the sid is loading and
     * a LoadListener request for it is queued, that request's holder is pointed at a new
     * ShowListener, so the ad shows in viewGroup when that load finishes; with no such request,
     * nothing happens. Otherwise a new request gets its own holder with the ShowListener, and the
     * loader's callback is reached through that ShowListener.
     */
    public void loadAndShowBanner(final Activity activity, final ViewGroup viewGroup) {
        AdError2 pair = checkLoadBlock();
        if (pair != null) {
            AdCallback callback = this.callbackHolder.get();
            if (callback != null) {
                callback.onLoadError(pair);
                return;
            }
            return;
        }
        if (isLoading(this.adSlot.getSid())) {
            List<AdRequest> requests = AdRequestQueue.getInstance().requests.stream().filter(request -> isSameSidRequest(request)).collect(Collectors.toList());
            if (requests.isEmpty()) {
                return;
            }
            // Only the first match is redirected. When its listener was made by loadAd, its holder
            // is that loader's callbackHolder, so the set also replaces that loader's callback.
            LoadListener cache = (LoadListener) requests.get(0).getListener();
            ShowListener callback = new ShowListener(activity, viewGroup);
            ((LoadListener.getCallback(cache))).set(callback);
        } else {
            long startTime = System.currentTimeMillis();
            applyPlatformBlocklist();
            prepareState();
            // No addLoading happens here, yet the LoadListener still removes the sid when the
            // result arrives.
            AdRequestQueue.getInstance().enqueue(activity, new AdRequest(this.page, this.scene, this.channel, this.adSlot, new LoadListener(new CallbackHolder<>(new ShowListener(activity, viewGroup)), this.page, this.scene, this.channel, startTime)));
        }
    }

    /**
     * Same as loadAndShowBanner, except the ShowListener carries nativeWrapper, so the loaded ad
     * is shown through showNativeAd.
     */
    public void loadAndShowNative(final Activity activity, final ViewGroup viewGroup, final NativeAdViewWrapper nativeWrapper) {
        AdError2 pair = checkLoadBlock();
        if (pair != null) {
            AdCallback callback = this.callbackHolder.get();
            if (callback != null) {
                callback.onLoadError(pair);
                return;
            }
            return;
        }
        if (isLoading(this.adSlot.getSid())) {
            List<AdRequest> requests = AdRequestQueue.getInstance().requests.stream().filter(request -> isSameSidNative(request)).collect(Collectors.toList());
            if (requests.isEmpty()) {
                return;
            }
            LoadListener cache = (LoadListener) requests.get(0).getListener();
            ShowListener callback = new ShowListener(activity, viewGroup, nativeWrapper);
            ((LoadListener.getCallback(cache))).set(callback);
        } else {
            long startTime = System.currentTimeMillis();
            applyPlatformBlocklist();
            prepareState();
            AdRequestQueue
                    .getInstance()
                    .enqueue(activity,
                            new AdRequest(this.page, this.scene, this.channel, this.adSlot,
                                    new LoadListener(new CallbackHolder<>(
                                            new ShowListener(activity, viewGroup, nativeWrapper)),
                                            this.page, this.scene, this.channel, startTime)));
        }
    }

    /**
     * Route used for the video slots: the request reports to ExpressAdManager, and listener is
     * added there for activity.
     */
    public void loadExpressAd(Activity activity, AdCallback listener) {
        if (isLoading(this.adSlot.getSid())) {
            return;
        }
        AdError2 checkRes = checkLoadBlock();
        if (checkRes != null) {
            AdCallback callback = this.callbackHolder.get();
            if (callback != null) {
                callback.onLoadError(checkRes);
                return;
            }
            return;
        }

        System.currentTimeMillis();
        applyPlatformBlocklist();
        prepareState();
        addLoading(this.adSlot.getSid());
        if (listener != null) {
            ExpressAdManager.getInstance().addListener(listener, activity);
        }
        AdRequestQueue.getInstance().enqueue(activity, new AdRequest(this.page, this.scene, this.channel, this.adSlot, ExpressAdManager.getInstance()));
    }

    /**
     * Skips the isLoading check and does not mark the sid, so it queues even while the same sid is
     * loading. Its LoadListener still removes the sid from loadingSids on either result.
     */
    public void loadFresh(final Activity activity) {
        AdError2 pair = checkLoadBlock();
        if (pair != null) {
            AdCallback callback = this.callbackHolder.get();
            if (callback != null) {
                callback.onLoadError(pair);
                return;
            }
            return;
        }
        long startTime = System.currentTimeMillis();
        applyPlatformBlocklist();
        prepareState();
        AdRequestQueue.getInstance().enqueue(activity, new AdRequest(this.page, this.scene, this.channel, this.adSlot,
                new LoadListener(this.callbackHolder, this.page, this.scene, this.channel, startTime)));
    }

    /**
     * Static accessors that the nested listeners use to read and write this loader's fields.
     */
    public static int getExpressHeight(FLAdLoader loader) {
        return loader.expressHeight;
    }

    public static int getExpressWidth(FLAdLoader loader) {
        return loader.expressWidth;
    }

    /**
     * Returns the value just stored; an adSlot that is already built keeps its old size.
     */
    public static int setExpressHeight(FLAdLoader loader, int height) {
        loader.expressHeight = height;
        return height;
    }

    public static int setExpressWidth(FLAdLoader loader, int width) {
        loader.expressWidth = width;
        return width;
    }

    public static void showNativeStatic(FLAdLoader loader, Activity activity, ViewGroup viewGroup, NativeAdViewWrapper nativeWrapper, AdCallback callback) {
        loader.showNativeAd(activity, viewGroup, nativeWrapper, callback);
    }

    public static void applyBlocklist(FLAdLoader loader) {
        loader.applyPlatformBlocklist();
    }

    public static String getLoaderSid(FLAdLoader loader) {
        return loader.sid;
    }

    public static boolean showBestAdStatic(FLAdLoader loader, Activity activity, ViewGroup container, String sid) {
        return loader.showBestPlatform(activity, container, sid);
    }

    /**
     * Changes adCount only; adSlot keeps the count it was built with.
     */
    public static int setAdCount(FLAdLoader loader, int count) {
        loader.adCount = count;
        return count;
    }

    public static CallbackHolder getCallbackHolder(FLAdLoader loader) {
        return loader.callbackHolder;
    }

    /**
     * Returns the highest base price among the SDK's cache statistics for sid, or 0 when there are
     * none. The list is sorted ascending and the last entry is taken. Example: prices 1.5, 4.0 and
     * 2.0 sort to 1.5, 2.0, 4.0, giving 4.0.
     */
    public static double getMaxBasePrice(String sid) {
        List<CacheStatistic> cacheStatistics = FunAdSdk.getAdFactory().getCacheStatistics(sid);
        double basePrice = 0;
        if (cacheStatistics != null && cacheStatistics.size() > 0) {
            // 排序后从小到大

            class BasePriceComparator implements Comparator<CacheStatistic> {
                @Override
                public int compare(CacheStatistic o1, CacheStatistic o2) {
                    if (o1.basePrice > o2.basePrice) {
                        return 1;
                    } else if (o1.basePrice == o2.basePrice) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            }

            Collections.sort(cacheStatistics, new BasePriceComparator());
            CacheStatistic maxPrice = cacheStatistics.get(cacheStatistics.size() - 1);
            basePrice = maxPrice.basePrice;
        }
        return basePrice;
    }

    /**
     * Returns the value before the increment: at 4 it returns 4 and leaves the field at 5.
     */
    public static long incrementElapsedSeconds(FLAdLoader loader) {
        long previous = loader.elapsedSeconds;
        loader.elapsedSeconds = previous + 1;
        return previous;
    }

    public static long getElapsedSeconds(FLAdLoader loader) {
        return loader.elapsedSeconds;
    }

    public static Runnable getCountdownTask(FLAdLoader loader) {
        return loader.countdownTask;
    }

    public static Handler getHandler(FLAdLoader loader) {
        return loader.handler;
    }

    public static String getScene(FLAdLoader loader) {
        return loader.scene;
    }

    /**
     * Takes the SDK's native ad for this loader's sid using the loader's context, not activity.
     * Express ads get an ExpressView and the interaction listener directly. Other ads need native
     * info and go through ChannelAdListener, with a GromoreView for that platform and the caller's
     * wrapper otherwise. A missing ad or missing info is reported to callback as a show error.
     */
    public final void showNativeAd(Activity activity, ViewGroup viewGroup, NativeAdViewWrapper nativeWrapper, AdCallback callback) {
        FunNativeAd2 nativeAd2 = FunAdSdk.getAdFactory().getNativeAd2(context, sid);
        if (nativeAd2 != null) {
            FunNativeInfo nativeInfo = nativeAd2.getNativeInfo();
            if (nativeAd2.getNativeType() == FunNativeAd2.NativeType.EXPRESS) {
                nativeAd2.show(activity, new NativeAdViewWrapper.ExpressView(nativeAd2, viewGroup), sid, new InteractionListener(activity, this, callback, page, scene, channel));
            } else if (nativeInfo != null) {
                ChannelAdListener listener = new ChannelAdListener(context, nativeInfo.getChannelNativeAds(), page, new InteractionListener(activity, this, callback, page, scene, channel));
                if ("gromore".equals(nativeAd2.getPlatform())) {
                    nativeAd2.show(activity, new NativeAdViewWrapper.GromoreView(nativeAd2, activity, viewGroup), sid, listener);
                } else {
                    nativeAd2.show(activity, new NativeAdViewWrapper.NativeView(nativeAd2, activity, viewGroup, nativeWrapper), sid, listener);
                }
            } else if (callback != null) {
                callback.onShowError(new AdError2("null native info and not express ad"));
            }
        } else if (callback != null) {
            callback.onShowError(new AdError2("null nativeAd2"));
        }
    }

    /**
     * Called from the destroy observer. Listeners built earlier keep the callback they captured.
     */
    public final void clearCallback() {
        this.callbackHolder.set(null);
    }

    /**
     * Removes any pending tick; the count in elapsedSeconds is kept.
     */
    public void cancelCountdown() {
        this.handler.removeCallbacks(this.countdownTask);
    }

    /**
     * Whenever a last scene activity reference is held, its activity is used instead of the one
     * passed in. The show is refused with a callback error unless the app is in the foreground and
     * that activity is alive. An ad that is not ready is skipped without a callback.
     */
    public final boolean showIfForeground(Activity activity, ViewGroup viewGroup, String sid) {
        // Prefer the most recent scene activity when one is tracked
        if (SuperPowerApplication.lastSceneActivityRef != null) {
            activity = SuperPowerApplication.lastSceneActivityRef.get();
        }
        boolean isAtForeground = AppLifecycleManager.getInstance().isForegroundResume();
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || !isAtForeground) {
            AdCallback callback = this.callbackHolder.get();
            if (callback != null) {
                callback.onShowError(new AdError2("invalid activity state, activity is null or is finishing or is destroyed"));
            }
            return false;
        }
        if (FunAdSdk.getAdFactory().isAdReady(sid)) {
            // Video sids get a RippedAdListener here and all other sids an InteractionListener;
            // both hold the callback current at this moment.
            FunAdSdk.getAdFactory().showAd(activity, viewGroup, sid, createInteractionListener(activity));
        }
        return false;
    }

    /**
     * Later calls reach queued loads that share the holder, but not listeners already handed to
     * the SDK.
     */
    public void setCallback(AdCallback callback) {
        this.callbackHolder.set(callback);
    }

    /** The callback set now (Kotlin reads and writes it as the property callback). */
    public AdCallback getCallback() {
        return this.callbackHolder.get();
    }

    /** Shows the ready native ad of the loader's sid (showNativeIfReady). */
    public void showNative(Activity activity, ViewGroup viewGroup, NativeAdViewWrapper nativeWrapper) {
        showNativeIfReady(activity, viewGroup, nativeWrapper);
    }

    public void setAdListener(AdCallback callback) {
        setCallback(callback);
    }

    /**
     * Loads for the fragment's activity when the builder was given a fragment, else for the
     * loader's context when it is an activity.
     */
    public void load() {
        // activity stays null when there is no fragment and context is not an Activity; loadAd
        // still passes it on to the queue.
        Activity activity = null;
        if (fragment != null) {
            activity = fragment.getActivity();
        } else if (context instanceof Activity) {
            activity = (Activity) context;
        }
        loadAd(activity);
    }

    /**
     * Works like getMaxBasePrice but returns the whole statistic, or null when the SDK has none
     * for sid. Collections.sort is stable, so among equal prices the one that came last in the
     * SDK's list is returned.
     */
    public static CacheStatistic getHighestPriceStat(String sid) {
        List<CacheStatistic> stats = FunAdSdk.getAdFactory().getCacheStatistics(sid);
        if (stats == null || stats.size() <= 0) {
            return null;
        }
        class BasePriceComparator implements Comparator<CacheStatistic> {
            @Override
            public int compare(CacheStatistic o1, CacheStatistic o2) {
                if (o1.basePrice > o2.basePrice) {
                    return 1;
                } else if (o1.basePrice == o2.basePrice) {
                    return 0;
                } else {
                    return -1;
                }
            }
        }
        Collections.sort(stats, new BasePriceComparator());
        CacheStatistic statistic = stats.get(stats.size() - 1);
        return statistic;
    }

    /**
     * For the two paired sids, the high-price slot is shown only when its highest cached base
     * price is strictly greater. Example: video 3.0 against high-price 5.0 shows the high-price
     * slot, while 5.0 against 5.0 shows the normal one. Other sids are shown as given.
     */
    public final boolean showBestPlatform(Activity activity, ViewGroup viewGroup, String sid) {
        if (AdSlots.videoSid().equals(sid)) {
            if (getMaxBasePrice(AdSlots.videoSid()) < getMaxBasePrice(AdSlots.highPriceVideoSid())) {
                return showIfForeground(activity, viewGroup, AdSlots.highPriceVideoSid());
            }
            return showIfForeground(activity, viewGroup, AdSlots.videoSid());
        }
        if (AdSlots.interstitialSid().equals(sid)) {
            if (getMaxBasePrice(AdSlots.interstitialSid()) < getMaxBasePrice(AdSlots.highPriceInterstitialSid())) {
                return showIfForeground(activity, viewGroup, AdSlots.highPriceInterstitialSid());
            }
            return showIfForeground(activity, viewGroup, AdSlots.interstitialSid());
        }
        return showIfForeground(activity, viewGroup, sid);
    }

    /**
     * Forbids the four listed platforms only when the RED_PKG_RISK config has keepAlive set and
     * personalized ads are not allowed; every other case clears the set with null. It runs before
     * each load and show, so a consent change takes effect on the next call.
     */
    public final void applyPlatformBlocklist() {
        if (RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK).keepAlive) {
            if (!SuperPowerApplication.isPersonalizedAdAllowed()) {
                HashSet<String> platforms = new HashSet<>();
                platforms.add("ks");
                platforms.add("baidu");
                platforms.add("gdt");
                platforms.add("gromore");
                FunAdSdk.setForbiddenPlatformsForApp(platforms);
            } else {
                FunAdSdk.setForbiddenPlatformsForApp(null);
            }
        } else {
            FunAdSdk.setForbiddenPlatformsForApp(null);
        }
    }

    /**
     * Gate errors go to the callback, while an ad that is not ready is ignored without a callback.
     * No container is passed to showBestPlatform.
     */
    public void showIfReady(Activity activity) {
        AdError2 result = checkLoadBlock();
        if (result != null) {
            AdCallback callback = this.callbackHolder.get();
            if (callback != null) {
                callback.onLoadError(result);
                return;
            }
            return;
        }
        if (FunAdSdk.getAdFactory().isAdReady(this.adSlot.getSid())) {
            applyPlatformBlocklist();
            showBestPlatform(activity, null, this.adSlot.getSid());
        }
    }

    /**
     * Readiness is checked on sid. Gate failures reach the callback as load errors, and every
     * other failure as a show error.
     */
    public void showNativeIfReady(Activity activity, ViewGroup viewGroup, NativeAdViewWrapper nativeWrapper) {
        AdError2 checkRes = checkLoadBlock();
        if (checkRes != null) {
            AdCallback job = this.callbackHolder.get();
            if (job != null) {
                job.onLoadError(checkRes);
                return;
            }
            return;
        }
        AdCallback job2 = this.callbackHolder.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (job2 != null) {
                job2.onShowError(new AdError2("invalid activity state, activity is null or is finishing or is destroyed"));
            }
        } else if (FunAdSdk.getAdFactory().isAdReady(this.sid)) {
            showNativeAd(activity, viewGroup, nativeWrapper, job2);
        } else if (job2 != null) {
            job2.onShowError(new AdError2("can not show ad when it is not ready"));
        }
    }

    /**
     * Does not check readiness itself; showIfForeground skips the show when the chosen slot is not
     * ready.
     */
    public void showLoaded(Activity activity) {
        AdError2 checkLoadResult = checkLoadBlock();
        if (checkLoadResult != null) {
            AdCallback callback = this.callbackHolder.get();
            if (callback != null) {
                callback.onLoadError(checkLoadResult);
                return;
            }
            return;
        }
        applyPlatformBlocklist();
        FLAdLoader loader = this;
        loader.showBestPlatform(activity, null, loader.adSlot.getSid());
    }

    /**
     * Returns true once showAd has been called for a ready ad. It shows this loader's own sid
     * directly, without the price choice of showBestPlatform and without the foreground checks.
     */
    public boolean tryShowAd(Activity activity, ViewGroup viewGroup) {
        AdError2 pair = checkLoadBlock();
        if (pair != null) {
            AdCallback callback = this.callbackHolder.get();
            if (callback != null) {
                callback.onLoadError(pair);
                return false;
            }
            return false;
        } else if (FunAdSdk.getAdFactory().isAdReady(getSid2())) {
            applyPlatformBlocklist();
            FunAdSdk.getAdFactory().showAd(activity, viewGroup, this.adSlot.getSid(), createInteractionListener(activity));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Resets the count and posts the first tick one second ahead on the main looper;
     * cancelCountdown removes the pending tick.
     */
    public void startCountdown() {
        this.elapsedSeconds = 0L;
        this.handler.postDelayed(this.countdownTask, 1000L);
    }

    /**
     * Main-looper handler, so every tick runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each run adds one second and reschedules itself while the count is below 60 and an activity
     * is active, so at most 60 ticks follow one startCountdown.
     */
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;

            // 检查是否在定点上报时间点
            if (",3,5,7,10,15,20,25,30,45,60,".contains("," + elapsedSeconds + ",")) {
                EventReporter.reportStayTime(scene, elapsedSeconds + "s");
            }
            // 检查前台状态和时长限制
            boolean isForeground = SuperPowerApplication.getInstance().hasActiveActivity();
            if (elapsedSeconds < 60L && isForeground) {
                // 继续下一个周期
                handler.postDelayed(this, 1000L);
            }
        }
    };

    /**
     * Only LifecycleOwner contexts get the observer. An application context gets none, so its
     * callback is never cleared on destroy.
     */
    public final void registerLifecycle() {
        if (context instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
            lifecycle.addObserver(new MyLifecycleObserver());
        }
    }

    /**
     * Inner class holding the loader. On ON_DESTROY it clears the callback so later results are
     * not delivered to the ended screen.
     */
    public class MyLifecycleObserver implements LifecycleObserver {
        @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            resetCallback(FLAdLoader.this);
        }
    }

    /**
     * Returns null when loading or showing may go on; otherwise it returns an error whose code
     * marks the first check that failed. The codes are 1 for the feature gate, 4 when
     * resetPrivacyFlag returns true or sid is null, and 5 when the SDK is not initialised. The
     * code 5 case starts initialisation but still fails this call, so the caller has to try again
     * later.
     */
    public final AdError2 checkLoadBlock() {
        if (AdFeatureGate.canNotLoadAds()) {
            return new AdError2(1, "No Load: Switch off for adSlotKey : " + adSlotKey + " , sid :" + sid + " DDIUtil.canNotLoadAds() is true");
        }
        if (SuperPowerApplication.resetPrivacyFlag()) {
            return new AdError2(4, "No Load: Switch off for adSlotKey : " + adSlotKey + " , sid :" + sid);
        }
        if (!SuperPowerApplication.getInstance().adSdkInitialized) {
            SuperPowerApplication.getInstance().initAppOnce();
            return new AdError2(5, "sdk not init");
        }
        if (sid == null) {
            return new AdError2(4, "No Load: Switch off for adSlotKey : " + adSlotKey + " , sid :" + sid);
        }
        return null;
    }

    /**
     * Chooses by this loader's sid: the two video sids get RippedAdListener with its reward and
     * close handling, and all others get InteractionListener.
     */
    public final FunAdInteractionListener createInteractionListener(Activity activity) {
        if (TextUtils.equals(FLAdLoader.this.getSid2(), AdSlots.videoSid()) || TextUtils.equals(FLAdLoader.this.getSid2(), AdSlots.highPriceVideoSid())) {
            return new RippedAdListener(activity, FLAdLoader.this, callbackHolder.get(), page, scene, channel);
        } else {
            return new InteractionListener(activity, FLAdLoader.this, callbackHolder.get(), page, scene, channel);
        }
    }

    public final void prepareState(){

    }

    public String getChannel() {
        return channel;
    }

    public String getPage() {
        return page;
    }

    public String getScene() {
        return scene;
    }

    /**
     * Same value as sid; adSlot is built from it, so it matches adSlot.getSid().
     */
    public String getSid2() {
        return sid;
    }

    /**
     * Keeps the holder rather than the callback, so a later set on that holder, whether from
     * setCallback, the destroy observer or loadAndShowBanner, changes who hears the result.
     */
    public static class LoadListener implements FunAdLoadListener {
        public final CallbackHolder<AdCallback> callback;
        public long startTime;

        public LoadListener(CallbackHolder<AdCallback> callback, String page, String scene, String channel, long startTime) {
            this.callback = callback;
            this.startTime = startTime;
        }

        @Override
        public void onAdLoaded(String sid) {
            System.currentTimeMillis();
            AdCallback callback = this.callback.get();
            if (callback != null) {
                callback.onLoaded(false);
            }
            removeLoading(sid);
        }

        @Override
        public void onError(String sid) {
            removeLoading(sid);
            AdCallback callback = this.callback.get();
            if (callback != null) {
                callback.onLoadError(new AdError2(sid));
            }
        }

        public static CallbackHolder getCallback(LoadListener loadListener) {
            return loadListener.callback;
        }
    }

    /**
     * Captures the callback at creation and holds the activity and loader weakly. The click, show,
     * error and close events run on the background executor, so the AdCallback methods they call
     * run off the caller's thread.
     */
    public static class InteractionListener implements FunAdInteractionListener {
        public final AdCallback callback;
        public WeakReference<Activity> activityRef;
        public WeakReference<FLAdLoader> loaderRef;
        public String page;
        public String scene;
        public String channel;

        public InteractionListener(Activity activity, FLAdLoader loader, AdCallback callback, String page, String scene, String channel) {
            this.activityRef = new WeakReference<>(activity);
            this.loaderRef = new WeakReference<>(loader);
            this.callback = callback;
            this.page = page;
            this.scene = scene;
            this.channel = channel;
        }

        public static String getChannel(InteractionListener listener) {
            return listener.channel;
        }

        public static AdCallback getCallback(InteractionListener listener) {
            return listener.callback;
        }

        public static WeakReference getLoaderRef(InteractionListener listener) {
            return listener.loaderRef;
        }

        public static void loadPlatformFor(InteractionListener listener, String sid, FLAdLoader loader, AdCallback callback) {
            listener.loadPlatform(sid, loader, callback);
        }

        public static void loadDefaultFor(InteractionListener listener, FLAdLoader loader) {
            listener.loadDefaultPlatform(loader);
        }

        public static String getPage(InteractionListener listener) {
            return listener.page;
        }

        public static String getScene(InteractionListener listener) {
            return listener.scene;
        }

        @Override
        public void onAdClicked(final String sid, final String platform, String extra) {
            ExecutorHolder.background().execute(() -> {
                EventTracker.trackClick(sid, page, scene, channel, platform);
                if (callback != null) {
                    callback.onClick();
                }
            });
        }

        /**
         * Refills slots after each show. Example: after an interstitial show with the normal slot
         * ready and the high-price slot not, only the high-price slot is loaded; with both ready
         * or neither, loadDefaultPlatform loads the normal slot and then the high-price one.
         */
        @Override
        public void onAdShow(final String sid, final String platform, String extra) {

            ExecutorHolder.background().execute(() -> {
                // Interstitial shows mark AdStateManager as showing; onAdClose clears the mark.
                if (AdSlots.interstitialSid().equals(sid) || AdSlots.highPriceInterstitialSid().equals(sid)) {
                    AdStateManager stateManager = AdStateManager.instance;
                    stateManager.setShowing(true);
                    stateManager.onShown();
                }
                EventTracker.trackShow(sid, page, scene, channel, platform);
                if (callback != null) {
                    callback.onShow();
                }
                // The loader is held weakly; once it is gone, no reload happens.
                FLAdLoader splashAdLoader = loaderRef.get();
                if (splashAdLoader != null) {
                    // The reloadSid slot is reloaded once its ready ad has been used up.
                    if (AdSlots.reloadSid().equals(sid) && !FunAdSdk.getAdFactory().isAdReady(AdSlots.reloadSid())) {
                        loadPlatform(sid, splashAdLoader, null);
                    }
                }
                if (splashAdLoader != null) {
                    if (AdSlots.interstitialSid().equals(sid) || AdSlots.highPriceInterstitialSid().equals(sid)) {
                        if (FunAdSdk.getAdFactory().isAdReady(AdSlots.interstitialSid()) && !FunAdSdk.getAdFactory().isAdReady(AdSlots.highPriceInterstitialSid())) {
                            loadPlatform(AdSlots.highPriceInterstitialSid(), splashAdLoader, null);
                        } else if (!FunAdSdk.getAdFactory().isAdReady(AdSlots.interstitialSid()) && FunAdSdk.getAdFactory().isAdReady(AdSlots.highPriceInterstitialSid())) {
                            loadPlatform(AdSlots.interstitialSid(), splashAdLoader, null);
                        } else {
                            loadDefaultPlatform(splashAdLoader);
                        }
                    } else {
                        // Any other sid is reloaded as shown, except this one listed sid.
                        if (!"6021009011-147134657".equals(sid)) {
                            loadPlatform(sid, splashAdLoader, null);
                        }
                    }
                }
            });
        }

        @Override
        public void onAdError(final String sid) {
            ExecutorHolder.background().execute(() -> {
                EventTracker.trackError(sid, page, scene, channel);
                if (callback != null) {
                    callback.onShowError(new AdError2(sid));
                }
            });
        }

        @Override
        public void onAdClose(final String sid) {
            // Close time is passed as 0 here; only RippedAdListener measures the time on screen.
            ExecutorHolder.background().execute(() -> {
                EventTracker.trackClose(sid, page, scene, channel, 0L);
                if (AdSlots.interstitialSid().equals(sid) || AdSlots.highPriceInterstitialSid().equals(sid)) {
                    AdStateManager stateManager = AdStateManager.instance;
                    stateManager.setShowing(false);
                    stateManager.onHidden();
                }
                if (callback != null) {
                    callback.onClose();
                }
            });
        }

        @Override
        public void onRewardedVideo(String slotId, String rewardName, String platform) {
            // Runs on the calling thread, unlike the other events here.
            if (callback != null) {
                callback.onReward();
            }
        }

        /**
         * Builds a fresh loader on the application context, so it gets no destroy observer; its
         * page gets the _fl suffix and its adCount is 1. Interstitial sids go through
         * loadAdWithListener, so callback joins InterstitialManager; for other sids callback is
         * not used.
         */
        public final void loadPlatform(String sid, FLAdLoader interstitialAdLoader, AdCallback callback) {
            SuperPowerApplication application = SuperPowerApplication.getInstance();
            FLAdLoader loader;
            Builder loadBuilder = new Builder(application);
            loadBuilder.setHeight(getExpressWidth(interstitialAdLoader));
            loadBuilder.setWidth(getExpressHeight(interstitialAdLoader));
            loadBuilder.setSid(sid);
            loadBuilder.setAdCount(1);
            loadBuilder.setPage(interstitialAdLoader.getPage() + "_fl");
            loadBuilder.setScene(interstitialAdLoader.getScene());
            loadBuilder.setChannel(interstitialAdLoader.getChannel());
            loader = loadBuilder.build();
            if (AdSlots.interstitialSid().equals(sid) || AdSlots.highPriceInterstitialSid().equals(sid)) {
                loader.loadAdWithListener(activityRef.get(), callback);
            } else {
                loader.loadAd(activityRef.get());
            }
        }

        /**
         * Loads the normal interstitial, then the high-price one once the first has loaded, and
         * only when the high-price one is not ready.
         */
        public final void loadDefaultPlatform(final FLAdLoader interstitialAdLoader) {
            loadPlatform(AdSlots.interstitialSid(), interstitialAdLoader, new AdCallback() {
                @Override
                public void onLoadError(AdError2 error) {
                    super.onLoadError(error);
                }

                @Override
                public void onLoaded(boolean hasLoaded) {
                    super.onLoaded(hasLoaded);
                    if (!FunAdSdk.getAdFactory().isAdReady(AdSlots.highPriceInterstitialSid())) {
                        loadPlatform(AdSlots.highPriceInterstitialSid(), interstitialAdLoader, null);
                    }
                }
            });
        }

        /**
         * Both video events fall through to VideoListener's shared default handling.
         */
        @Override
        public void onVideoComplete(String sid, String platform, String extra) {
            VideoListener.$default$onVideoComplete(this, sid, platform, extra);
        }

        @Override
        public void onVideoSkip(String sid, String platform, String extra) {
            VideoListener.$default$onVideoSkip(this, sid, platform, extra);
        }
    }

    /**
     * Listener for the two video slots. A show starts the loader's countdown and a sound and
     * schedules showHigherPriceAd. A close stops both, reports the time on screen and refills the
     * video pair.
     */
    public static class RippedAdListener extends RipperFunAdListener {
        public final AdCallback callback;
        public WeakReference<Activity> activityRef;
        public WeakReference<FLAdLoader> loaderRef;
        /**
         * Set on close from the background task.
         */
        public boolean closed;
        /**
         * System time of the last onAdShow; onAdClose subtracts it to get the time on screen.
         */
        public long showTime = 0L;
        public String page;
        public String scene;
        public String channel;
        /**
         * Created on first play and reused for later shows.
         */
        public SoundPlayer animHelper;

        public RippedAdListener(Activity activity, FLAdLoader splashAdLoader, AdCallback callback, String page, String scene, String channel) {
            this.activityRef = new WeakReference<>(activity);
            this.loaderRef = new WeakReference<>(splashAdLoader);
            this.callback = callback;
            this.page = page;
            this.scene = scene;
            this.channel = channel;
        }

        /**
         * Plays the raw resource on each show and creates the player only once.
         */
        public final void playAnimation() {
            if (animHelper == null) {
                animHelper = new SoundPlayer(SuperPowerApplication.getInstance());
            }
            animHelper.play(R.raw.p);
        }

        public final void stopAnimation() {
            if (animHelper != null) {
                animHelper.stop();
            }
        }

        /**
         * Pages containing wi_0_3 or new_r_o record the scene in DisplayControl. Otherwise
         * DisplayControl is cleared only when none of the listed page and scene markers match, the
         * scene is not ch_in, and AdPolicy allows the scene. page must not be null, since it is
         * searched without a check.
         */
        public final void updateAdPolicy(String scene, String page) {
            boolean notChIn = !"ch_in".equals(scene);
            boolean noThousandP = !page.contains("thousand_p");
            boolean noWd100R = !page.contains("wd_100_r");
            boolean noWdPWdTR = !page.contains("wd_p_wd_t_r");
            boolean noVah = (scene != null && scene.contains("v_a_h")) ? false : true;
            boolean noGQuestion = (scene != null && scene.contains("p_f_g_question")) ? false : true;
            boolean noRedPacketMax = (scene != null && scene.contains("p_f_red_packet_max_10")) ? false : true;
            // Double negation: true when page contains either marker.
            boolean hasWiOrNewR = !(!page.contains("wi_0_3") && !page.contains("new_r_o"));
            boolean shouldShow = notChIn && noThousandP && noWd100R && noWdPWdTR && noVah && noGQuestion && noRedPacketMax
                    && AdPolicy.instance.shouldShow(scene);
            if (hasWiOrNewR) {
                DisplayControl.instance.record(scene);
            } else if (shouldShow) {
                DisplayControl.instance.clear();
            }
        }

        /**
         * Shows a follow-up interstitial after a video when its price beats the threshold, which
         * is countB when ConfigHelper.canShowReward is true and countC otherwise. Ties between the
         * two slots go to the high-price one. Example: normal 8, high-price 5 and threshold 6 show
         * the normal slot; 5 against 5 with threshold 4 shows the high-price slot; 3 against 2
         * with threshold 6 reports an event instead. Nothing is shown or reported while the last
         * scene activity is SplashActivity.
         */
        public final void showHigherPriceAd() {
            if (!FunAdSdk.getAdFactory().isAdReady(AdSlots.interstitialSid()) && !FunAdSdk.getAdFactory().isAdReady(AdSlots.highPriceInterstitialSid())) {
                EventReporter.instance.report("i_n_rea");
            } else {
                FLAdLoader loader = loaderRef.get();
                double priceA = FLAdLoader.getMaxBasePrice(AdSlots.interstitialSid());
                double priceB = FLAdLoader.getMaxBasePrice(AdSlots.highPriceInterstitialSid());
                RiskManager.RiskConfig config = RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG);
                int threshold = ConfigHelper.canShowReward() ? config.countB : config.countC;
                WeakReference<Activity> lastActivityRef = SuperPowerApplication.lastSceneActivityRef;
                if (lastActivityRef != null && (lastActivityRef.get() instanceof SplashActivity)) {
                    return;
                }
                if (priceA > priceB && priceA > threshold) {
                    FLAdLoader.buildLoader(
                            activityRef.get(),
                            page,
                            scene,
                            channel,
                            AdSlots.interstitialSid()
                    ).showLoaded(activityRef.get());
                } else if (priceB >= priceA && priceB > threshold) {
                    FLAdLoader.buildLoader(
                            activityRef.get(),
                            page,
                            scene,
                            channel,
                            AdSlots.highPriceInterstitialSid()
                    ).showLoaded(activityRef.get());
                } else {
                    EventReporter.instance.report("ec_t_lo");
                }
            }
        }

        /**
         * Work runs in this order: the reports, an optional preload of the normal interstitial,
         * the show time, the background tracking and callbacks, the sound and the countdown.
         */
        @Override
        public void onAdShow(final String sid, String platform, String aid, String adType, String reqId,
                double ecpm, boolean isBidding, String extInfo, int showCount, String extra) {

            AdReporter.getInstance().reportShow(dgb.io.a.c(SuperPowerApplication.getInstance()), platform, aid, adType);
            AdStatsReporter.updateUserProperty();
            // Preloads the normal interstitial only when RewardHelper.shouldShowAd allows it for
            // this page and scene and hasHighPriceAd is false. The preload uses an empty scene and
            // channel and the last scene activity.
            if (RewardHelper.shouldShowAd(false, this.page, this.scene, true) && !RewardHelper.hasHighPriceAd()) {
                String pageNext = this.page + "_fl";
                String channelNext = "";
                FLAdLoader interstitialAdLoader = FLAdLoader.buildLoader(
                        SuperPowerApplication.getInstance(),
                        pageNext,
                        "",
                        channelNext,
                        AdSlots.interstitialSid()
                );
                interstitialAdLoader.loadAdWithListener(SuperPowerApplication.lastSceneActivityRef.get(), null);
            }

            this.showTime = System.currentTimeMillis();

            ExecutorHolder.background().execute(() -> {
                EventTracker.trackShow(sid, page, scene, channel, platform);
                if (callback != null) {
                    callback.onShow();
                    callback.onShowDetail(sid, platform, aid, adType, reqId, ecpm, isBidding, extInfo, showCount);
                }
                // Hands showHigherPriceAd to RewardHelper.showAdWithDelay, passing false here and
                // true on close; the lambda returns null to fit the expected return type.
                RewardHelper.showAdWithDelay(false, page, scene, () -> {
                    showHigherPriceAd();
                    return null;
                });
            });

            playAnimation();

            // Starts the per-second stay reports for this loader; onAdClose cancels them.
            FLAdLoader splashAdLoader = loaderRef.get();
            if (splashAdLoader != null) {
                splashAdLoader.startCountdown();
            }
        }

        /**
         * Same as InteractionListener.loadPlatform but for video: the two video sids go through
         * loadExpressAd, which adds callback to ExpressAdManager; for other sids callback is not
         * used.
         */
        public final void loadSidAd(FLAdLoader splashAdLoader, String sid, AdCallback callback) {
            SuperPowerApplication application = SuperPowerApplication.getInstance();
            FLAdLoader.Builder adCount = new FLAdLoader.Builder(application);
            adCount.setHeight(getExpressWidth(splashAdLoader));
            adCount.setWidth(getExpressHeight(splashAdLoader));
            adCount.setSid(sid);
            adCount.setAdCount(1);
            adCount.setPage(splashAdLoader.getPage() + "_fl");
            adCount.setScene(splashAdLoader.getScene());
            adCount.setChannel(splashAdLoader.getChannel());
            FLAdLoader newLoader = adCount.build();
            if (AdSlots.videoSid().equals(sid) || AdSlots.highPriceVideoSid().equals(sid)) {
                newLoader.loadExpressAd(activityRef.get(), callback);
            } else {
                newLoader.loadAd(activityRef.get());
            }
        }

        /**
         * Loads the normal video slot, then the high-price one once the first has loaded, and only
         * when the high-price one is not ready.
         */
        public final void loadFallbackChain(final FLAdLoader splashAdLoader) {
            loadSidAd(splashAdLoader, AdSlots.videoSid(), new AdCallback() {
                @Override
                public void onLoadError(AdError2 error) {
                    super.onLoadError(error);
                }

                @Override
                public void onLoaded(boolean hasLoaded) {
                    super.onLoaded(hasLoaded);
                    if (FunAdSdk.getAdFactory().isAdReady(AdSlots.highPriceVideoSid())) {
                        return;
                    }
                    loadSidAd(splashAdLoader, AdSlots.highPriceVideoSid(), null);
                }
            });
        }

        @Override
        public void onAdShowWithRipper(final String sid, final String platform, final String adPrice, boolean isCheckAd, final double ecpm, final RippedAd rippedAd) {
            // Only forwards the ripped ad details; nothing is tracked here.
            ExecutorHolder.background().execute(() -> {
                if (callback != null) {
                    callback.onShowWithRipper(sid, rippedAd);
                }
            });
        }

        @Override
        public void onAdError(final String sid, final String platform, final String adId, final String adPrice, final String errorMessage) {
            ExecutorHolder.background().execute(() -> {
                EventTracker.trackError(sid, page, scene, channel);
                if (callback != null) {
                    callback.onShowError(new AdError2(sid));
                }
            });
        }

        @Override
        public void onAdClicked(final String sid, final String platform, final String aid, final String adType, final String reqId,
                                final RippedAd rippedAd, final int showCount, final String extra) {
            ExecutorHolder.background().execute(() -> {
                EventTracker.trackClick(sid, page, scene, channel, platform);
                if (callback != null) {
                    callback.onClick();
                }
            });
        }

        /**
         * Video completion and skip are ignored for these slots.
         */
        @Override
        public void onVideoComplete(String sid, String platform, String aid, String adType, String extra) {

        }

        @Override
        public void onVideoSkip(String sid, String platform, String aid, String adType, String extra) {

        }

        /**
         * The sound stop, the duration and updateAdPolicy run on the calling thread. Tracking, the
         * callback, the follow-up check, cancelling the countdown and the refill run on the
         * background executor. Example refill: with the normal slot ready and the high-price slot
         * not, only the high-price slot loads; with both or neither ready, loadFallbackChain runs.
         */
        @Override
        public void onAdClose(final String sid, String platform, String aid, String adType,
                double ecpm, boolean isBidding, String extInfo, int showCount, String extra) {

            stopAnimation();

            // Example: shown at 10 000 ms and closed at 25 000 ms gives 15 000 ms on screen.
            long time = System.currentTimeMillis() - this.showTime;

            ExecutorHolder.background().execute(() -> {
                EventTracker.trackClose(sid, page, scene, channel, time);
                closed = true;
                if (callback != null) {
                    callback.onClose();
                }
                RewardHelper.showAdWithDelay(true, page, scene, () -> {
                    showHigherPriceAd();
                    return null;
                });

                FLAdLoader splashAdLoader = loaderRef.get();
                // A collected loader ends the task early, with no countdown cancel and no refill.
                if (splashAdLoader == null) return;
                splashAdLoader.cancelCountdown();
                if (FunAdSdk.getAdFactory().isAdReady(AdSlots.videoSid()) &&
                        !FunAdSdk.getAdFactory().isAdReady(AdSlots.highPriceVideoSid())) {
                    loadSidAd(splashAdLoader, AdSlots.highPriceVideoSid(), null);
                } else if (!FunAdSdk.getAdFactory().isAdReady(AdSlots.videoSid()) &&
                        FunAdSdk.getAdFactory().isAdReady(AdSlots.highPriceVideoSid())) {
                    loadSidAd(splashAdLoader, AdSlots.videoSid(), null);
                } else {
                    loadFallbackChain(splashAdLoader);
                }
            });

            updateAdPolicy(scene, page);
        }

        /**
         * Tracks the reward, asks RewardBus for the reward value and stores it when the reply
         * reports success, then forwards the event to callback. Failures and messages from
         * RewardBus are ignored.
         */
        @Override
        public void onRewardedVideo(String slotId, boolean isVerified, String platform,
                                    int amount, String aid, String adType,
                                    String reqId, String extra, double ecpm, boolean isBidding,
                                    String extInfo, int showCount, String rewardExtra) {
            ExecutorHolder.background().execute(() -> {
                EventTracker.trackReward(slotId, page, scene, channel, "");

                RewardBus.fetchReward(new ResultSink<JsonConverter>() {
                    @Override
                    public void onSuccess(@NonNull JsonConverter data) {
                        if (data.success) {
                            AppSettings2.saveRewardValue(data.value);
                            boolean extraFlag = data.extraFlag;
                        }
                    }

                    @Override
                    public void onFailure(ApiResponse errorPayload) {}

                    @Override
                    public void onMessage(String message) {}
                });

                if (callback != null) {
                    callback.onRewardedVideo(slotId, isVerified, platform, amount, aid, adType, reqId, extra, showCount);
                }
            });
        }

        /**
         * Static accessors for this listener's fields and helpers.
         */
        public static String getPage(RippedAdListener rippedAdListener) {
            return rippedAdListener.page;
        }

        public static String getScene(RippedAdListener adShowListener) {
            return adShowListener.scene;
        }

        public static String getChannel(RippedAdListener adShowListener) {
            return adShowListener.channel;
        }

        public static AdCallback getCallback(RippedAdListener adShowListener) {
            return adShowListener.callback;
        }

        public static void runHigherPrice(RippedAdListener adShowListener) {
            adShowListener.showHigherPriceAd();
        }

        public static WeakReference getLoaderRef(RippedAdListener adShowListener) {
            return adShowListener.loaderRef;
        }

        public static void loadRelated(RippedAdListener adShowListener, FLAdLoader splashAdLoader, String sid, AdCallback callback) {
            adShowListener.loadSidAd(splashAdLoader, sid, callback);
        }

        public static void loadFallbackFor(RippedAdListener adShowListener, FLAdLoader splashAdLoader) {
            adShowListener.loadFallbackChain(splashAdLoader);
        }
    }

    /**
     * Fields start at Java defaults. An adCount of 0 is not applied, so the loader keeps 1, while
     * sizes of 0 pass the non-negative checks and reach the slot. Setters return the builder for
     * chaining.
     */
    public static class Builder {
        public String sid;
        public String page;
        public String scene;
        public String channel;
        public String adSlotKey;
        public int adCount;
        public int expressHeight;
        public int expressWidth;
        public Context context;
        public Fragment fragment;

        public Builder(Context context) {
            this.context = context;
        }

        public FLAdLoader build() {
            // Both throw NullPointerException with these messages; scene, channel and adSlotKey
            // may stay null.
            Objects.requireNonNull(this.sid, "sid can not be null");
            Objects.requireNonNull(this.page, "page can not be null");
            FLAdLoader loader = new FLAdLoader(context, sid, page, scene, channel, adSlotKey);
            if (expressWidth >= 0) {
                setExpressHeight(loader, expressWidth);
            }
            if (expressHeight >= 0) {
                setExpressWidth(loader, expressHeight);
            }
            if (adCount > 0) {
                FLAdLoader.setAdCount(loader, adCount);
            }
            // A fragment adds a second destroy observer, tied to the fragment's lifecycle, besides
            // any the constructor added for a LifecycleOwner context.
            if (fragment != null) {
                loader.fragment = fragment;
                fragment.getLifecycle().addObserver(loader.new MyLifecycleObserver());
            }
            // Runs last so the slot sees the final sizes and count.
            loader.buildAdSlot();
            return loader;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setAdCount(int count) {
            this.adCount = count;
            return this;
        }

        public Builder setWidth(int width) {
            this.expressWidth = width;
            return this;
        }

        /**
         * Converts a pixel value to dp with ScreenInfo before storing it; setWidth stores its
         * value as given.
         */
        public Builder setWidthDp(int width) {
            this.expressWidth = ScreenInfo.pxToDp(context, width);
            return this;
        }

        public Builder setHeight(int height) {
            this.expressHeight = height;
            return this;
        }

        /**
         * Same as setWidthDp, but for the height.
         */
        public Builder setHeightDp(int height) {
            this.expressHeight = ScreenInfo.pxToDp(context, height);
            return this;
        }

        public Builder setScene(String scene) {
            this.scene = scene;
            return this;
        }

        public Builder setPage(String page) {
            this.page = page;
            return this;
        }

        public Builder setSid(String sid) {
            this.sid = sid;
            return this;
        }

        /**
         * Aliases: setPageType and setTag set page, setPageFrom and setReportTag set scene,
         * setAdSlot sets sid, and setCount sets adCount.
         */
        public Builder setPageType(String pageType) {
            return setPage(pageType);
        }

        public Builder setPageFrom(String pageFrom) {
            return setScene(pageFrom);
        }

        public Builder setAdSlot(String sid) {
            return setSid(sid);
        }

        public Builder setCount(int count) {
            return setAdCount(count);
        }

        /** Takes the screen width in pixels, like setWidthDp. */
        public Builder setScreenWidth(int width) {
            return setWidthDp(width);
        }

        public Builder setTag(String tag) {
            return setPage(tag);
        }

        public Builder setReportTag(String reportTag) {
            return setScene(reportTag);
        }

        /** The screen the loader serves: load() loads for its activity, its end drops the callback. */
        public Builder setFragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }
    }

    /**
     * Inner callback that the load-and-show methods install in a LoadListener's holder. When the
     * load ends, it passes the result to the loader's own callback and then shows the ad in
     * container.
     */
    public class ShowListener extends AdCallback {
        public WeakReference<Activity> activityRef;
        public ViewGroup container;
        public NativeAdViewWrapper nativeParams;

        public ShowListener(Activity activity, ViewGroup viewGroup) {
            this.activityRef = new WeakReference<>(activity);
            this.container = viewGroup;
        }

        public ShowListener(Activity activity, ViewGroup viewGroup, NativeAdViewWrapper nativeWrapper) {
            this.activityRef = new WeakReference<>(activity);
            this.container = viewGroup;
            this.nativeParams = nativeWrapper;
        }

        @Override
        public void onLoaded(boolean hasLoaded) {
            // If the loader's callback is this listener itself, it is treated as absent, so
            // onLoaded does not call back into itself.
            AdCallback callback = (AdCallback) getCallbackHolder(FLAdLoader.this).get();
            if (callback == this) {
                callback = null;
            }
            if (callback != null) {
                // Forwarded as true whatever hasLoaded was.
                callback.onLoaded(true);
            }
            Activity curActivity = this.activityRef.get();
            if (curActivity == null || curActivity.isFinishing() || curActivity.isDestroyed()) {
                if (callback != null) {
                    callback.onShowError(new AdError2("invalid activity state, activity is null or is finishing or is destroyed"));
                }
                return;
            }

            // A native wrapper selects showNativeAd; otherwise the blocklist is refreshed and
            // showBestPlatform shows the ad in container.
            if (nativeParams != null) {
                showNativeStatic(FLAdLoader.this, curActivity, this.container, nativeParams, callback);
                return;
            }

            applyBlocklist(FLAdLoader.this);
            showBestAdStatic(FLAdLoader.this, curActivity, this.container, getLoaderSid(FLAdLoader.this));
        }

        @Override
        public void onLoadError(AdError2 error) {
            AdCallback callback = (AdCallback) getCallbackHolder(FLAdLoader.this).get();
            // Skips itself for the same reason as onLoaded.
            if (callback != null && callback != this) {
                callback.onLoadError(error);
            }
        }
    }
}
