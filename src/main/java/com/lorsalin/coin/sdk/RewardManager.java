/*
 * Chooses and shows reward ads, then asks the backend to pay for them. getReward and
 * getRewardMulti share the same gate. A stored backend error stops the run. Slot ids are gathered
 * from the option's three lists, each filtered by the stored next-stop ad types, and the slot
 * whose cached ad has the highest base price wins. getReward shows that slot if it is ready and
 * otherwise loads it first; getRewardMulti only shows an ad already cached, and registers a
 * session under its pid with the shared MultiAdRewardListener. fetchReward books the reward and
 * saves the reward time and the next-stop types, which the next run reads, in the shared prefs.
 */
package com.lorsalin.coin.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milavia.ad.sdk.CacheStatistic;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.support.AdLoadCallback;
import app.support.ApiResponse;
import app.support.AppConfig;
import app.support.EventRecord;
import app.support.LogText;
import app.support.MultiAdRewardListener;
import app.support.PrefsStore;
import app.support.ResultSink;
import app.support.RewardCallback;
import app.support.RewardInfo;
import app.support.RewardListener;
import app.support.RewardResult;
import app.support.SingleAdRewardListener;

public class RewardManager {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created by the first getInstance call and returned by every later one.
     */
    public static RewardManager instance = null;
    /**
     * Base prices keyed by sid followed directly by pid, filled by getBasePrice and read or
     * dropped by getCachedPrice and removeCachedPrice.
     */
    public Map<String, Double> priceCache = new HashMap<>();
    /**
     * Holds the per-case counters (k_case_ plus the case type), the next-stop ad types and the
     * last reward time.
     */
    public final PrefsStore prefs = PrefsStore.create("lucky_reward");
    /** The same store under the name the ad listeners read. */
    public final PrefsStore storage = prefs;

    public static class RewardPrice {
        public String sid;
        public double price;
        public RewardPrice(String sid, String source1, String source2, String adtype, String reqid, double price) {
            this.sid = sid;
            this.price = price;
        }
    }


    /** The ad a reward run showed: its slot id and its details as the ad listener reported them. */
    public static class AdInfo {
        public String sid;
        public RewardPrice detail;

        public AdInfo(String sid, RewardPrice detail) {
            this.sid = sid;
            this.detail = detail;
        }
    }

    @Keep
    public enum Reason {
        /**
         * 激励视频没有回调onRewardedVideo
         */
        NOT_REWARDED_VIDEO(-1, "激励视频没有回调onRewardedVideo"),
        /**
         * 激励视频展示时间不足
         */
        NOT_ENOUGH_SHOW_REWARD(-2, "激励视频展示时间不足"),
        NOT_ENOUGH_SHOW_GDT(-3, ""),
        /**
         * 快手插屏广告没有播放完成
         */
        NOT_PLAY_COMPLETE_KS(-4, "快手插屏没有播放完成"),
        /**
         * 插屏广告跳过
         */
        SKIP_AD(-5, "插屏广告跳过"),
        ;

        public final int code;
        public final String msg;

        Reason(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

    }

    public static class RewardOption {
        public String rewardVideoAction = "CLOSE";
        public int rewardVideoActionTime;
        public String caseType = null;
        @NonNull
        public List<String> rewardVideoSids = new ArrayList<>();
        @NonNull
        public List<String> interstitialSids = new ArrayList<>();
        @NonNull
        public List<String> fullscreenSids = new ArrayList<>();

        /**
         * The lists are copied into the option's own lists, and a null list is left empty, so
         * getReward can call addAll on all three without null checks.
         */
        public RewardOption(String rewardVideoAction, int rewardVideoActionTime, @Nullable String caseType, @Nullable List<String> rewardVideoSids, @Nullable List<String> interstitialSids, @Nullable List<String> fullscreenSids) {
            this.rewardVideoAction = rewardVideoAction;
            this.rewardVideoActionTime = rewardVideoActionTime;
            this.caseType = caseType;
            if (rewardVideoSids != null) this.rewardVideoSids.addAll(rewardVideoSids);
            if (interstitialSids != null) this.interstitialSids.addAll(interstitialSids);
            if (fullscreenSids != null) this.fullscreenSids.addAll(fullscreenSids);

        }

        @Override
        public String toString() {
            return LogText.of("RewardOption{rewardVideoAction='").append(rewardVideoAction).append('\'')
                    .append(", rewardVideoActionTime=").append(rewardVideoActionTime)
                    .append(", caseType='").append(caseType).append('\'')
                    .append(", rewardVideoSids=").append(rewardVideoSids)
                    .append(", interstitialSids=").append(interstitialSids)
                    .append(", fullscreenSids=").append(fullscreenSids)
                    .append('}')
                    .toString();
        }
    }

    /**
     * Slot type is judged by a case-insensitive substring of the sid, so "Home_RewardVideo_1"
     * counts as a reward video; null is never any type.
     */
    public static boolean isRewardVideo(String sid) {
        return sid != null && sid.toLowerCase().contains("rewardvideo");
    }

    public static boolean isInterstitial(String sid) {
        return sid != null && sid.toLowerCase().contains("interstitial");
    }

    public static boolean isFullscreen(String sid) {
        return sid != null && sid.toLowerCase().contains("fullscreen");
    }


    /**
     * Counter stored per case type, 0 if never saved.
     */
    public final int getCaseCount(String caseType) {
        return prefs.prefs.getInt("k_case_" + caseType, 0);
    }

    public static void saveCaseCount(RewardManager rewardManager, String caseType, int count) {
        rewardManager.prefs.putInt("k_case_" + caseType, count);
    }

    /**
     * Types saved by the last successful reward answer; an empty set until there has been one.
     */
    @NonNull
    public Set<String> getNextStopAdTypes() {
        Set<String> DEFAULT = new HashSet<>();
        return prefs.prefs.getStringSet("k_stnext_adt", DEFAULT);
    }

    /**
     * Runs one reward ad. It stops with onError if AppConfig holds a backend error, then gathers
     * the allowed slots and picks the highest-priced one. If that slot is ready it is shown;
     * otherwise the activity is checked and the slot is loaded, with an AdLoadCallback that
     * carries the run forward.
     */
    public void getReward(Activity activity, @NonNull RewardOption rewardOption, @NonNull RewardCallback rewardCallback) {
        ApiResponse error = AppConfig.getInstance().getLastError();
        if (error != null) {
            rewardCallback.onError(error.clientMessage);
            return;
        }
        if (AppConfig.getInstance().isDebugEnabled()) {
            String message = "RewardManager getReward " + rewardOption;
        }
        ArrayList<String> sids = new ArrayList<>();
        Set<String> nextStopAdTypes = getNextStopAdTypes();
        if (AppConfig.getInstance().isDebugEnabled()) {
            String message = "RewardManager getReward next stop adTypes " + nextStopAdTypes;
        }
        // Each list joins only when its check against the next-stop set passes; the add order
        // (reward video, fullscreen, interstitial) decides which sid is first.
        if (!nextStopAdTypes.contains("")) {
            sids.addAll(rewardOption.rewardVideoSids);
        }
        if (!nextStopAdTypes.contains("")) {
            sids.addAll(rewardOption.fullscreenSids);
        }
        if (!nextStopAdTypes.contains("")) {
            sids.addAll(rewardOption.interstitialSids);
        }
        // If every list is filtered out or empty, the run ends with onAdError and no ad is shown.
        if (sids.isEmpty()) {
            if (AppConfig.getInstance().isDebugEnabled()) {

            }
            rewardCallback.onAdError("");
            return;
        }
        // pickHighestSid returns its initial empty value when no slot has a cached ad (all prices
        // -1), so the first gathered slot is used instead.
        String sid = pickHighestSid(sids);
        if (TextUtils.isEmpty(sid)) {
            sid = sids.get(0);
        }

        if (FunAdSdk.getAdFactory().isAdReady(sid)) {
            if (AppConfig.getInstance().isDebugEnabled()) {
                String message = "RewardManager getReward start show, sid=" + sid;
            }
            FunAdSdk.getAdFactory()
                    .showAd(activity, null, sid, new SingleAdRewardListener(this, rewardCallback, rewardOption));

        } else {
            if (AppConfig.getInstance().isDebugEnabled()) {
                String message = "RewardManager getReward start load, sid=" + sid;
            }
            // Loads only for a live activity; if the check fails, checkContextValid has already
            // reported onAdError.
            if (checkContextValid(activity, rewardCallback)) {
                rewardCallback.onLoadStart(sid);
                //加载ad
                FunAdSlot.Builder builder = new FunAdSlot.Builder();
                builder.setSid(sid);
                // Screen width converted from pixels to dp and rounded: 1080 px at density 3.0
                // gives 360.5, which truncates to 360.
                int currentWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                int width = (int) (currentWidth / Resources.getSystem().getDisplayMetrics().density + 0.5f);
                // Interstitial slots get 96 dp less, so 360 becomes 264.
                if (rewardOption.interstitialSids.contains(sid)) {
                    width -= 96;
                }
                builder.setExpressWidth(width);
                FunAdSdk.getAdFactory().loadAd(activity, builder.build(), new AdLoadCallback(this, rewardCallback, activity, sid, rewardOption));

            }


        }

    }

    /**
     * Same gate and slot choice as getReward, but it never loads: it finds the highest-priced
     * cached ad for the chosen slot and shows it only if one exists, otherwise reporting
     * onAdError.
     */
    public void getRewardMulti(Activity activity, @NonNull RewardOption rewardOption, @NonNull RewardCallback rewardCallback) {
        ApiResponse error = AppConfig.getInstance().getLastError();
        if (error != null) {
            rewardCallback.onError(error.clientMessage);
            return;
        }
        if (AppConfig.getInstance().isDebugEnabled()) {
            String message = "RewardManager getRewardMulti " + rewardOption;
        }
        ArrayList<String> sids = new ArrayList<>();
        Set<String> nextStopAdTypes = getNextStopAdTypes();
        if (AppConfig.getInstance().isDebugEnabled()) {
            String message = "RewardManager getRewardMulti next stop adTypes " + nextStopAdTypes;
        }
        if (!nextStopAdTypes.contains("")) {
            sids.addAll(rewardOption.rewardVideoSids);
        }
        if (!nextStopAdTypes.contains("")) {
            sids.addAll(rewardOption.fullscreenSids);
        }
        if (!nextStopAdTypes.contains("")) {
            sids.addAll(rewardOption.interstitialSids);
        }
        if (sids.isEmpty()) {
            if (AppConfig.getInstance().isDebugEnabled()) {

            }
            rewardCallback.onAdError("");
            return;
        }
        final String highestSid = pickHighestSid(sids);
        String sid = highestSid;
        if (TextUtils.isEmpty(sid)) {
            sid = sids.get(0);
        }

        if (AppConfig.getInstance().isDebugEnabled()) {
            String message = "RewardManager getRewardMulti highestSid=" + sid + " , isReady="
                    + FunAdSdk.getAdFactory().isAdReady(sid);
        }
        // Queries the cache again for the chosen slot; the pid of the returned entry is what keys
        // the session.
        CacheStatistic cacheStatistic = getHighestPriceAd(sid);
        if(cacheStatistic != null) {
            if (AppConfig.getInstance().isDebugEnabled()) {
                String message = "RewardManager getRewardMulti start show, sid=" + sid;
            }

            // Sessions are keyed by the cached ad's pid in the one listener that all runs share,
            // so a later run on the same pid replaces this entry.
            MultiAdRewardListener instance = MultiAdRewardListener.instance;
            String pid = cacheStatistic.pid;
            MultiAdRewardListener.Session session = new MultiAdRewardListener.Session();
            session.callback = rewardCallback;
            session.rewardConfig = rewardOption;
            session.adRecord = new EventRecord();
            session.started = false;
            session.startTime = 0L;
            session.finished = false;
            session.count = 0;
            instance.sessions.put(pid, session);
            FunAdSdk.getAdFactory().showAd(activity, null, sid, instance);

        }else {
            rewardCallback.onAdError("");
        }


    }

    /**
     * Shows the highest-priced ready ad of the option's slots ({@link #getRewardMulti}) and asks the backend
     * for its reward; the listener hears the run.
     */
    public void startReward(Activity activity, @NonNull RewardOption rewardOption, @NonNull RewardListener listener) {
        getRewardMulti(activity, rewardOption, new ListenerCallback(listener));
    }

    /**
     * Shows an ad of the option's slots, loading it first when none is ready ({@link #getReward}), and asks the
     * backend for its reward; the listener hears the run.
     */
    public void startRewardSingle(Activity activity, @NonNull RewardOption rewardOption, @NonNull RewardListener listener) {
        getReward(activity, rewardOption, new ListenerCallback(listener));
    }

    /**
     * Hands the events of one reward run to a {@link RewardListener}: the ad's events with the ad (its slot id
     * and details), the backend's answer as a {@link RewardInfo} with the order id it booked.
     */
    static final class ListenerCallback implements RewardCallback {
        private final RewardListener listener;
        /**
         * Latest known slot id: set by onLoadStart or onLoaded, and replaced by the price's sid
         * whenever an ad event carries one. It is null before any of these, and onError and
         * onAdError pass it on as it is.
         */
        private String sid;

        ListenerCallback(RewardListener listener) {
            this.listener = listener;
        }

        /**
         * Updates the stored sid before building the AdInfo, so later error events also report the
         * newest slot.
         */
        private AdInfo adInfo(RewardPrice price) {
            if (price != null && price.sid != null) {
                sid = price.sid;
            }
            return new AdInfo(sid, price);
        }

        @Override
        public void onError(String message) {
            // The error text goes to onShowMessage, while onAdError gets the slot id instead of a
            // message.
            listener.onShowMessage(message);
            listener.onAdError(sid);
        }

        @Override
        public void onAdError(String message) {
            // The message is dropped; the listener gets only the slot id.
            listener.onAdError(sid);
        }

        @Override
        public void onLoadStart(String sid) {
            this.sid = sid;
            listener.onAdLoadStart(sid);
        }

        @Override
        public void onLoaded(String sid) {
            this.sid = sid;
            listener.onAdLoaded(sid);
        }

        @Override
        public void onShow(RewardPrice price) {
            listener.onAdShow(adInfo(price));
        }

        @Override
        public void onClick(RewardPrice price) {
            listener.onAdClicked(adInfo(price));
        }

        @Override
        public void onVideoSkip(RewardPrice price) {
            listener.onVideoSkip(adInfo(price));
        }

        @Override
        public void onVideoComplete(RewardPrice price) {
            listener.onVideoComplete(adInfo(price));
        }

        @Override
        public void onClose(RewardPrice price, boolean canGetReward, Reason reason) {
            listener.onAdClose(adInfo(price), canGetReward, reason);
        }

        @Override
        public void onRewardFailed(ApiResponse response, RewardPrice price) {
            listener.onRewardFailed(response, adInfo(price));
        }

        @Override
        public void onRewardSuccess(RewardResult result, String message, RewardPrice price) {
            RewardInfo info = new RewardInfo(result.coinCount, result.coin, result.cash, result.todayCoin, message);
            // A null order id is passed as an empty string.
            listener.onRewardSuccess(info, result.orderId == null ? "" : result.orderId, adInfo(price));
        }
    }

    public static RewardManager getInstance() {
        if (instance == null) {
            instance = new RewardManager();
        }
        return instance;
    }


    /**
     * A null context or a finishing or destroyed Activity fails, and the reason is reported
     * through onAdError; any non-Activity context passes.
     */
    public final boolean checkContextValid(Context context, @NonNull RewardCallback rewardCallback) {
        boolean valid = true;
        String tips = "";
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity)context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    valid = false;
                    tips = "activity isFinishing or isDestroyed";
                }
            }
        } else {
            valid = false;
            tips = "context is null";
        }
        if (!valid) {
            rewardCallback.onAdError(tips);
        }
        return valid;
    }

    /**
     * Calls getBasePrice for each slot, which also fills priceCache. Only a strictly greater price
     * wins, so ties keep the earlier slot: prices 2.0, 3.5, 3.5 pick the second slot. A slot
     * without a cached ad scores -1 and never beats the starting value.
     */
    public final String pickHighestSid(@NonNull List<String> sids) {
        double maxPrice = -1L;
        String s = "";
        for (String sid : sids) {
            double price = getBasePrice(sid);
            if(price > maxPrice) {
                maxPrice = price;
                s = sid;
            }
        }
        return s;
    }

    /**
     * Sorts the list the ad factory returns for the slot by ascending base price, in place, and
     * returns the last entry, which has the highest price; returns null when there are no entries.
     */
    public final CacheStatistic getHighestPriceAd(String sid){
        if (AppConfig.getInstance().isDebugEnabled()) {
            String message = "︾ RewardManager getHighestPriceAd start, sid=" + sid + ", isReady="
                    + FunAdSdk.getAdFactory().isAdReady(sid);
        }
           List<CacheStatistic> cacheStatistics = FunAdSdk.getAdFactory().getCacheStatistics(sid);
            if (cacheStatistics != null && !cacheStatistics.isEmpty()) {
                if (AppConfig.getInstance().isDebugEnabled()) {
                    for (CacheStatistic cacheStatistic : cacheStatistics) {
                        LogText.of("⇒ RewardManager getHighestPriceAd forEach pid=").append(cacheStatistic.pid).append(", basePrice=").append(cacheStatistic.basePrice).append("").append(sid).append(", type=").append(cacheStatistic.adType.getAdType()).toString();
                    }
                }

                // Collections.sort is stable, so when several entries share the top price, the
                // last of them in the original order ends up last and is returned.
                Collections.sort(cacheStatistics, new Comparator<CacheStatistic>() {
                    @Override
                    public int compare(CacheStatistic o1, CacheStatistic o2) {
                        return Double.compare(o1.basePrice, o2.basePrice);
                    }
                });
                CacheStatistic cacheStatistic = cacheStatistics.get(cacheStatistics.size() - 1);
                if (AppConfig.getInstance().isDebugEnabled())
                    LogText.of("︽ RewardManager getHighestPriceAd end, highest pid=").append(cacheStatistic.pid).append(", basePrice=").append(cacheStatistic.basePrice).append("").append(sid).toString();

                return cacheStatistic;
            } else {
                if (AppConfig.getInstance().isDebugEnabled()) {
                    String message = "︽ RewardManager getHighestPriceAd end, getCacheStatistics is empty, sid=" + sid;
                }
            }
            return null;
    }

    /**
     * Stores the top entry's price under sid plus pid for getCachedPrice; -1 marks a slot with no
     * cached ad.
     */
    public final double getBasePrice(String sid) {
        CacheStatistic cacheStatistic = getHighestPriceAd(sid);
        if (cacheStatistic != null) {
            priceCache.put(LogText.of(sid).append(cacheStatistic.pid).toString(), cacheStatistic.basePrice);
        }
        return cacheStatistic == null ? -1.0f : cacheStatistic.basePrice;
    }

    /**
     * The key is the same plain concatenation that getBasePrice uses; a missing entry gives 0.
     */
    public double getCachedPrice(String sid, String pid) {
        Double price = priceCache.get(sid + pid);
        return price == null ? 0 : price;
    }

    public void removeCachedPrice(String sid, String pid) {
        priceCache.remove(sid + pid);
    }

    /**
     * Sends the run's record to the backend. On success it stores the reward time and the
     * next-stop types, and reports whether the coin count and the ad count are positive.
     * onRewardSuccess waits for onPartialResult, which does nothing until a success has been
     * stored.
     */
    public void fetchReward(EventRecord record, @NonNull RewardPrice price, @NonNull RewardCallback callback) {
        AppConfig.getInstance().requestReward(record, new ResultSink<RewardResult>() {
            public RewardResult rewardResult = null;

            @Override
            public void onSuccess(@NonNull RewardResult t) {
                rewardResult = t;

                prefs.prefs.edit().putLong("k_last_reward_ts", AppConfig.getInstance().currentTimeMillis()).apply();

                callback.onRewardResult(t.coinCount > 0, t.adCount > 0);
                // Replaces the saved set; apply updates the in-memory prefs at once, so a run
                // started from the next callback already filters with the new types.
                prefs.prefs.edit().putStringSet("k_stnext_adt", t.nextStopAdTypes).apply();
                callback.onNextStopAdTypes(t.nextStopAdTypes);


            }

            @Override
            public void onFailure(ApiResponse apiResp) {
                callback.onRewardFailed(apiResp, price);
            }

            @Override
            public void onPartialResult(String message) {
                if (rewardResult != null) {
                    callback.onRewardSuccess(rewardResult, message, price);
                }
            }
        });
    }
}
