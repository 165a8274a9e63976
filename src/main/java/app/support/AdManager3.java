/*
 * One lazily made singleton gives the out-of-app flows their slot ids, two ad helpers (Loader and
 * AdHost) and a check of whether ads may run. Every load or show builds a fresh FLAdLoader for the
 * sid and page. When the flow passes a listener, one of the toCallback adapters translates the
 * SDK's AdCallback events into the flow's AdListener or AdCallbackExtended shape. Readiness is
 * always asked of the SDK's ad factory by sid rather than tracked here.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.ad.FLAdLoader;
import com.milavia.ad.sdk.FunAdSdk;
import com.pelvivel.superpower.app.SuperPowerApplication;

/**
 * The ad host of the out-of-app flows (com.xyz.dom.process): their slot ids, and loading and
 * showing their ads through FLAdLoader, with the flows' own listener shapes (AdListener,
 * AdCallbackExtended). Each slot id is its own name, with its class.
 */
public final class AdManager3 {
    public static final String TAG = "AdManager3";

    private static volatile AdManager3 instance;

    /**
     * The helpers are made once with the manager and handed out by the getters below; they hold
     * only constant ids or no fields at all, so every caller shares the same instances.
     */
    private final Config config = new Config();
    private final SidConfig sidConfig = new SidConfig();
    private final AdKeyConfig adConfig = new AdKeyConfig();
    private final Loader loader = new Loader();
    private final AdHost adHost = new AdHost();
    private final BlockCheck callback = new BlockCheck();

    private AdManager3() {
    }

    /**
     * The first call builds the single instance under the class lock; the volatile field lets
     * later callers skip the lock and still see it whole.
     */
    public static AdManager3 getInstance(Context context) {
        if (instance == null) {
            synchronized (AdManager3.class) {
                if (instance == null) {
                    instance = new AdManager3();
                }
            }
        }
        return instance;
    }

    /**
     * Another name for getInstance, for callers that use it.
     */
    public static AdManager3 getManager(Context context) {
        return getInstance(context);
    }

    public Config getConfig() {
        return config;
    }

    public SidConfig getSidConfig() {
        return sidConfig;
    }

    public AdKeyConfig getAdConfig() {
        return adConfig;
    }

    public Loader getLoader() {
        return loader;
    }

    public AdHost getAdHost() {
        return adHost;
    }

    public BlockCheck getCallback() {
        return callback;
    }

    /** The full-screen and interstitial slot ids of the flows. */
    public static final class Config {
        /**
         * Each id is a literal string, the field's class and name joined by a dot.
         */
        public final String fullScreenAdId = "Config.fullScreenAdId";
        public final String interstitialAdId = "Config.interstitialAdId";
    }

    /** The banner and video slot ids of the long clean flow. */
    public static final class SidConfig {
        public final String bannerSid = "SidConfig.bannerSid";
        public final String videoSid = "SidConfig.videoSid";
    }

    /** The self-render slot id of the flows' dialogs. */
    public static final class AdKeyConfig {
        public final String adKey = "AdKeyConfig.adKey";
    }

    /** Whether the flows may show ads now: not while ads are switched off or the app is in organ mode. */
    public static final class BlockCheck {
        /**
         * Blocked when either the ad feature gate refuses loads or
         * SuperPowerApplication.resetPrivacyFlag() returns true; both are asked anew on every
         * call.
         */
        public boolean isBlocked(Context context) {
            return AdFeatureGate.canNotLoadAds() || SuperPowerApplication.resetPrivacyFlag();
        }
    }

    /** What a flow hears about an ad it loads or shows. */
    public interface AdListener {
        default void onAdLoaded() {
        }

        default void onShow() {
        }

        default void onAdClicked() {
        }

        default void onAdClose() {
        }

        default void onError(String message) {
        }
    }

    /** The longer listener shape of the flows' banners and self-render ads. */
    public interface AdCallbackExtended {
        default void onAdLoaded() {
        }

        default void onLoadError(int code, String message) {
        }

        default void onAdLoadFailed(int code, String message) {
        }

        default void onAdShown() {
        }

        default void onShowError(int code, String message) {
        }

        default void onAdShowFailed(int code, String message) {
        }

        default void onAdClicked() {
        }

        default void onAdClose() {
        }

        default void onRewardVerify(boolean verified) {
        }

        default void onAdCompleted(boolean success) {
        }
    }

    /**
     * A missing error gives a null message rather than throwing, so listeners must accept null.
     */
    private static String message(AdError2 error) {
        return error == null ? null : error.getErrorMsg();
    }

    /** Passes FLAdLoader's events on to an AdListener. */
    static AdCallback toCallback(final AdListener listener) {
        // Every event first runs the base AdCallback handling, then the listener; load and show
        // errors both arrive as onError with only the message, and reward events are not passed
        // on.
        return new AdCallback() {
            @Override
            public void onLoaded(boolean fromCache) {
                super.onLoaded(fromCache);
                listener.onAdLoaded();
            }

            @Override
            public void onShow() {
                super.onShow();
                listener.onShow();
            }

            @Override
            public void onClick() {
                super.onClick();
                listener.onAdClicked();
            }

            @Override
            public void onClose() {
                super.onClose();
                listener.onAdClose();
            }

            @Override
            public void onLoadError(AdError2 error) {
                super.onLoadError(error);
                listener.onError(message(error));
            }

            @Override
            public void onShowError(AdError2 error) {
                super.onShowError(error);
                listener.onError(message(error));
            }
        };
    }

    /** Passes FLAdLoader's events on to an AdCallbackExtended. */
    static AdCallback toCallback(final AdCallbackExtended listener) {
        // Each SDK event goes to both listener methods that name it, so a flow that overrides
        // either spelling hears it; error codes are always 0 because only the message is taken
        // from AdError2.
        return new AdCallback() {
            @Override
            public void onLoaded(boolean fromCache) {
                super.onLoaded(fromCache);
                listener.onAdLoaded();
            }

            @Override
            public void onLoadError(AdError2 error) {
                super.onLoadError(error);
                listener.onLoadError(0, message(error));
                listener.onAdLoadFailed(0, message(error));
            }

            @Override
            public void onShow() {
                super.onShow();
                listener.onAdShown();
            }

            @Override
            public void onShowError(AdError2 error) {
                super.onShowError(error);
                listener.onShowError(0, message(error));
                listener.onAdShowFailed(0, message(error));
            }

            @Override
            public void onClick() {
                super.onClick();
                listener.onAdClicked();
            }

            @Override
            public void onClose() {
                super.onClose();
                listener.onAdClose();
            }

            // A plain reward is taken as verified, so both reward methods get true.
            @Override
            public void onReward() {
                super.onReward();
                listener.onRewardVerify(true);
                listener.onAdCompleted(true);
            }

            @Override
            public void onRewardedVideo(String slotId, boolean isVerified, String platform, int amount, String aid,
                                        String adType, String reqId, String extra, int showCount) {
                // Only isVerified reaches the listener: with isVerified false,
                // onRewardVerify(false) and onAdCompleted(false) follow, and the other arguments
                // are dropped.
                super.onRewardedVideo(slotId, isVerified, platform, amount, aid, adType, reqId, extra, showCount);
                listener.onRewardVerify(isVerified);
                listener.onAdCompleted(isVerified);
            }
        };
    }

    /**
     * A null page becomes an empty page; sid is passed as given, and no callback is set, so
     * callers add one when they need events.
     */
    private static FLAdLoader loader(Activity activity, String sid, String page) {
        return new FLAdLoader.Builder(activity).setSid(sid).setPage(page == null ? "" : page).build();
    }

    private static boolean ready(String sid) {
        return FunAdSdk.getAdFactory().isAdReady(sid);
    }

    /** Loading ahead and starting the flows' next screens. */
    public static final class Loader {
        public boolean isAdReady(String sid) {
            return ready(sid);
        }

        /** Loads sid now so that it is ready when the flow shows it; listener may be null. */
        public void preloadAd(Activity activity, ViewGroup container, String page, String sid, AdListener listener) {
            // With a null listener no callback is set, so the load runs with nobody told of its
            // result.
            FLAdLoader adLoader = loader(activity, sid, page);
            if (listener != null) {
                adLoader.setCallback(toCallback(listener));
            }
            adLoader.loadAd(activity);
        }

        /**
         * A given intent wins; only when it is null is a plain intent to target built, with no
         * extras or flags.
         */
        public void launch(Activity activity, Class<?> target, Intent intent) {
            activity.startActivity(intent != null ? intent : new Intent(activity, target));
        }
    }

    /** Banners and self-render ads in the flows' containers. */
    public static final class AdHost {
        public boolean isAdReady(String sid) {
            return ready(sid);
        }

        /**
         * The listener, when given, hears the load and show of the banner, which FLAdLoader loads
         * and then puts into container.
         */
        public void loadBanner(Activity activity, ViewGroup container, String sid, String page,
                               NativeAdViewWrapper wrapper, AdCallbackExtended listener) {
            FLAdLoader adLoader = loader(activity, sid, page);
            if (listener != null) {
                adLoader.setCallback(toCallback(listener));
            }
            adLoader.loadAndShowBanner(activity, container);
        }

        /**
         * A fresh loader with no callback is used, so the flow hears nothing about this show.
         */
        public void showBanner(Activity activity, ViewGroup container, String sid, String page) {
            loader(activity, sid, page).tryShowAd(activity, container);
        }

        public void loadAndShowAd(Activity activity, ViewGroup container, String sid, String page,
                                  NativeAdViewWrapper wrapper, AdCallbackExtended listener) {
            FLAdLoader adLoader = loader(activity, sid, page);
            if (listener != null) {
                adLoader.setCallback(toCallback(listener));
            }
            adLoader.loadAndShowNative(activity, container, wrapper);
        }

        /**
         * Shows the full-screen ad sid in container: at once when it is ready, otherwise as soon as
         * it has loaded; listener (may be null) hears the load, show, click, close and errors.
         */
        public void loadAndShowFullScreen(final Activity activity, final ViewGroup container, String sid, String page,
                                          AdListener listener) {
            // The listener's adapter, or a bare AdCallback when there is none, is wrapped so the
            // wrapper can show the ad once it has loaded; the wrapper is set before the ready
            // check so both paths report through it.
            final FLAdLoader adLoader = loader(activity, sid, page);
            final AdCallback events = listener != null ? toCallback(listener) : new AdCallback();
            adLoader.setCallback(new AdCallback() {
                @Override
                public void onLoaded(boolean fromCache) {
                    super.onLoaded(fromCache);
                    events.onLoaded(fromCache);
                    // The load can finish after the screen has started to close, and showing is
                    // then skipped; the listener has still heard onAdLoaded.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        adLoader.tryShowAd(activity, container);
                    }
                }

                @Override
                public void onLoadError(AdError2 error) {
                    super.onLoadError(error);
                    events.onLoadError(error);
                }

                @Override
                public void onShow() {
                    super.onShow();
                    events.onShow();
                }

                @Override
                public void onShowError(AdError2 error) {
                    super.onShowError(error);
                    events.onShowError(error);
                }

                // Only load, show, click and close events are forwarded here; rewards stop at the
                // base AdCallback.
                @Override
                public void onClick() {
                    super.onClick();
                    events.onClick();
                }

                @Override
                public void onClose() {
                    super.onClose();
                    events.onClose();
                }
            });
            // When the ad is already held no load is started; otherwise onLoaded above does the
            // showing.
            if (ready(sid)) {
                adLoader.tryShowAd(activity, container);
            } else {
                adLoader.loadAd(activity);
            }
        }

        /**
         * The native ad goes in only if one is ready, without a view wrapper and without a
         * callback.
         */
        public void showAd(Activity activity, ViewGroup container, String sid, String page) {
            loader(activity, sid, page).showNativeIfReady(activity, container, null);
        }

        /**
         * Same rule as Loader.launch: the given intent wins over a new one for target.
         */
        public void launchActivity(Activity activity, Class<?> target, Intent intent) {
            activity.startActivity(intent != null ? intent : new Intent(activity, target));
        }
    }
}
