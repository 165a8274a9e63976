/*
 * Stand-in for the ad factory of the milavia ("Fun") ad SDK (com.milavia.ad.sdk, not served),
 * reached through FunAdSdk.getAdFactory(). Only the members the app calls.
 *
 * It has no ad networks. Every load fills at once: the slot gets as many ads as it asked for
 * (at least one), each of the stand-in's own platform "standin" with the same base price
 * (STANDIN_BASE_PRICE), and the load listener hears onAdLoaded(sid) before loadAd returns. A
 * platform set forbidden with FunAdSdk.setForbiddenPlatformsForApp is not filled (onError).
 *
 * Two settings for tests (defaults: every ad the same price, every load fills): nextPrices gives
 * the next ads filled their base prices, first to last; failLoads makes every load fail (the load
 * listener hears onError(sid)).
 *
 * Showing takes the highest-priced ready ad of the slot (of equal prices, the oldest), as an
 * aggregator shows its best cached ad:
 *  - with a container (showAd with a ViewGroup, or a native ad through the app's inflater), a
 *    plain placeholder (a solid shape with the word "AD") goes into the container and the listener
 *    hears shown; tapping a native placeholder is a click, tapping a showAd placeholder closes it;
 *  - without a container (splash, interstitial, full-screen and reward), a plain full-screen
 *    placeholder dialog opens: the listener hears shown, then reward verified, then closed when
 *    the placeholder is closed (tap or back).
 * Nothing ready, or no live activity to show in: the listener hears onAdError(sid).
 * It is the same for every slot id. Like the real SDK, it reports on the main thread: a call made
 * on the main thread is answered before it returns, a call from another thread is posted to it.
 */
package com.milavia.ad.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milavia.ad.sdk.internal.api.BaseNativeAd2;
import com.milavia.ad.sdk.internal.api.FunNativeAd2Bridger;
import com.milavia.ad.sdk.internal.api.adclkevent.ResumeActivityCacheManager;
import com.milavia.ad.sdk.internal.api.flavor.RipperFunAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class FunAdFactory {
    /** The platform name of every stand-in ad. */
    public static final String PLATFORM = "standin";
    /** The base price (eCPM) of every stand-in ad. */
    public static final double STANDIN_BASE_PRICE = 100.0;
    /** The platform slot type every stand-in ad reports (a reward video). */
    static final String PID_TYPE = "standinRewardVideo";

    /** Test setting: base prices of the next ads filled, taken first to last; when empty, STANDIN_BASE_PRICE. */
    public static final Queue<Double> nextPrices = new ConcurrentLinkedQueue<>();
    /** Test setting: while true, every load fails (the load listener hears onError(sid)); false by default. */
    public static volatile boolean failLoads;

    private final Map<String, LinkedList<StandInAd>> cache = new HashMap<>();
    private int serial;

    FunAdFactory() {
    }

    /** One cached stand-in ad. */
    static final class StandInAd {
        final String sid;
        final String pid;
        final double price;
        final int number;

        StandInAd(String sid, String pid, double price, int number) {
            this.sid = sid;
            this.pid = pid;
            this.price = price;
            this.number = number;
        }
    }

    public boolean isAdReady(String sid) {
        synchronized (cache) {
            LinkedList<StandInAd> ads = cache.get(sid);
            return ads != null && !ads.isEmpty();
        }
    }

    private static boolean onMainThread(Runnable call) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return true;
        }
        new Handler(Looper.getMainLooper()).post(call);
        return false;
    }

    public void loadAd(final Context context, final FunAdSlot slot, final FunAdLoadListener listener) {
        if (!onMainThread(() -> loadAd(context, slot, listener))) {
            return;
        }
        ResumeActivityCacheManager.getInstance().register(context);
        String sid = slot.getSid();
        if (failLoads || FunAdSdk.isForbidden(PLATFORM)) {
            if (listener != null) {
                listener.onError(sid);
            }
            return;
        }
        int count = Math.max(1, slot.getAdCount());
        synchronized (cache) {
            LinkedList<StandInAd> ads = cache.get(sid);
            if (ads == null) {
                ads = new LinkedList<>();
                cache.put(sid, ads);
            }
            for (int i = 0; i < count; i++) {
                serial++;
                Double price = nextPrices.poll();
                ads.add(new StandInAd(sid, PLATFORM + "-" + serial, price != null ? price : STANDIN_BASE_PRICE, serial));
            }
        }
        if (listener != null) {
            listener.onAdLoaded(sid);
        }
    }

    public List<CacheStatistic> getCacheStatistics(String sid) {
        ArrayList<CacheStatistic> stats = new ArrayList<>();
        synchronized (cache) {
            LinkedList<StandInAd> ads = cache.get(sid);
            if (ads != null) {
                for (StandInAd ad : ads) {
                    stats.add(new CacheStatistic(ad.pid, ad.price, FunAdType.obtainType(null, FunAdType.AdType.REWARD)));
                }
            }
        }
        return stats;
    }

    public void destroyAd(String sid) {
        synchronized (cache) {
            cache.remove(sid);
        }
    }

    /** Removes and returns the slot's highest-priced ready ad (of equal prices, the oldest). */
    private StandInAd take(String sid) {
        synchronized (cache) {
            LinkedList<StandInAd> ads = cache.get(sid);
            if (ads == null || ads.isEmpty()) {
                return null;
            }
            StandInAd best = ads.getFirst();
            for (StandInAd ad : ads) {
                if (ad.price > best.price) {
                    best = ad;
                }
            }
            ads.remove(best);
            return best;
        }
    }

    public void showAd(final Activity activity, final ViewGroup container, final String sid,
                       final FunAdInteractionListener listener) {
        if (!onMainThread(() -> showAd(activity, container, sid, listener))) {
            return;
        }
        ResumeActivityCacheManager.getInstance().register(activity);
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || !isAdReady(sid)) {
            error(listener, sid);
            return;
        }
        final StandInAd ad = take(sid);
        if (container != null) {
            final View placeholder = placeholder(activity);
            placeholder.setOnClickListener(v -> {
                if (placeholder.getParent() instanceof ViewGroup) {
                    ((ViewGroup) placeholder.getParent()).removeView(placeholder);
                }
                closed(listener, ad);
            });
            container.removeAllViews();
            container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            shown(listener, ad);
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View placeholder = placeholder(activity);
        placeholder.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(d -> closed(listener, ad));
        dialog.show();
        shown(listener, ad);
        rewarded(listener, ad);
    }

    public FunNativeAd2 getNativeAd2(Context context, String sid) {
        ResumeActivityCacheManager.getInstance().register(context);
        StandInAd ad = take(sid);
        if (ad == null) {
            return null;
        }
        return new BaseNativeAd2(FunNativeAd2.NativeType.EXPRESS, ad, null, new StandInBridger(context), PLATFORM);
    }

    /** The solid "AD" shape every stand-in ad shows. */
    static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }

    static void shown(FunAdInteractionListener listener, StandInAd ad) {
        if (listener instanceof RipperFunAdListener) {
            ((RipperFunAdListener) listener).onAdShow(ad.sid, PLATFORM, ad.pid, PID_TYPE, String.valueOf(ad.number),
                    ad.price, false, "", 1, PID_TYPE);
        } else if (listener != null) {
            listener.onAdShow(ad.sid, PLATFORM, ad.pid);
        }
    }

    static void clicked(FunAdInteractionListener listener, StandInAd ad) {
        if (listener instanceof RipperFunAdListener) {
            ((RipperFunAdListener) listener).onAdClicked(ad.sid, PLATFORM, ad.pid, PID_TYPE, String.valueOf(ad.number),
                    null, 1, PID_TYPE);
        } else if (listener != null) {
            listener.onAdClicked(ad.sid, PLATFORM, ad.pid);
        }
    }

    static void rewarded(FunAdInteractionListener listener, StandInAd ad) {
        if (listener instanceof RipperFunAdListener) {
            ((RipperFunAdListener) listener).onRewardedVideo(ad.sid, true, PLATFORM, 0, ad.pid, PID_TYPE,
                    String.valueOf(ad.number), "", ad.price, false, "", 1, PID_TYPE);
        } else if (listener != null) {
            listener.onRewardedVideo(ad.sid, ad.pid, PLATFORM);
        }
    }

    static void closed(FunAdInteractionListener listener, StandInAd ad) {
        if (listener instanceof RipperFunAdListener) {
            ((RipperFunAdListener) listener).onAdClose(ad.sid, PLATFORM, ad.pid, PID_TYPE, ad.price, false, "", 1,
                    PID_TYPE);
        } else if (listener != null) {
            listener.onAdClose(ad.sid);
        }
    }

    static void error(FunAdInteractionListener listener, String sid) {
        if (listener instanceof RipperFunAdListener) {
            ((RipperFunAdListener) listener).onAdError(sid, PLATFORM, "", "", "not ready");
        } else if (listener != null) {
            listener.onAdError(sid);
        }
    }

    /** Shows a stand-in native ad: an express placeholder view, reported shown, tap = click. */
    static final class StandInBridger extends FunNativeAd2Bridger {
        private final Context context;

        StandInBridger(Context context) {
            super(null);
            this.context = context;
        }

        @Override
        public View createExpressView(Object nativeData) {
            return context == null ? null : placeholder(context);
        }

        @Override
        public void showExpress(Activity activity, ExpressInflater inflater, String sid, Object nativeData,
                                BaseNativeAd2 nativeAd, FunAdInteractionListener listener) {
            show(inflater == null ? null : inflater.inflate(), null, (StandInAd) nativeData, nativeAd, listener);
        }

        @Override
        public void showCustom(Activity activity, CustomInflater inflater, String sid, Object nativeData,
                               BaseNativeAd2 nativeAd, FunAdInteractionListener listener) {
            show(inflater == null ? null : inflater.inflate(), inflater == null ? null : inflater.getClickViews(),
                    (StandInAd) nativeData, nativeAd, listener);
        }

        private void show(View root, List<View> clickViews, final StandInAd ad, BaseNativeAd2 nativeAd,
                          final FunAdInteractionListener listener) {
            if (root == null) {
                error(listener, ad.sid);
                return;
            }
            View.OnClickListener click = v -> clicked(listener, ad);
            View express = nativeAd.getExpressView();
            if (express != null) {
                express.setOnClickListener(click);
            }
            if (clickViews != null) {
                for (View view : clickViews) {
                    if (view != null) {
                        view.setOnClickListener(click);
                    }
                }
            }
            shown(listener, ad);
        }
    }
}
