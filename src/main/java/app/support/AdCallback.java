/*
 * Turns each event call into calls to many hook names: every event method calls each hook mapped
 * to it in a fixed order, and the hooks themselves are empty. A subclass overrides the names it
 * listens under. A subclass that overrides an event method replaces that event's calls to its
 * hooks unless it calls super, as AdListener does. showing is the only state and is only set
 * through setShowing.
 */
package app.support;

import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

/**
 * What happens to one ad request, told to the screen that made it.
 *
 * <p>The ad layer (FLAdLoader, its managers, RewardAdManager) reports through the <b>event</b>
 * methods: onLoadStart, onLoaded, onSlotLoaded, onSlotFailed, onLoadError, onError, onShow,
 * onShowDetail, onShowWithRipper, onShowError, onClick, onClose, onReward, onRewardVerify and
 * onRewardedVideo. The screens listen under many names for the same few events (onAdLoaded,
 * onAdReady, onLoadFinished, ... for "loaded"; onAdShow, onAdShown for "shown"; and so on), so each
 * event passes itself on to every <b>hook</b> that stands for it. Every method does nothing more by
 * default; a screen overrides the ones it needs.
 *
 * <ul>
 * <li>loaded (onLoaded(boolean)): onAdLoaded(boolean), onAdLoaded(), onAdReady(boolean),
 * onAdRequested, onLoad, onLoadResult, onAdResult, onLoadFinished, onAdLoadFinished,
 * onAdStatusChanged(boolean), onAdShown(boolean), onAdVisibilityChanged, onAdFallback</li>
 * <li>loaded with a slot id (onLoaded(String)): onAdLoaded(String)</li>
 * <li>load failed (onLoadError): onAdLoadFailed, onAdLoadError, onAdError(AdError2), onAdError(),
 * and, with the message, onAdFailed(String), onAdSkipped(String), onFailed(String)</li>
 * <li>failed with a slot id (onError(String)): onAdError(String), onAdError()</li>
 * <li>shown (onShow): onAdShow(), onAdShown(), onAdReady()</li>
 * <li>show details (onShowDetail): onLoaded(9 values), onRewardParams(9 values)</li>
 * <li>shown with the ad's own data (onShowWithRipper): onRipped, onAdLoaded(String, RippedAd)</li>
 * <li>show failed (onShowError): onAdShowFailed, onAdShowError, onAdFailed(AdError2),
 * onAdSkipped(AdError2), onAdFinish, onAdError(), and, with the message, onAdViewFailed(String),
 * onAdError(String)</li>
 * <li>clicked (onClick): onAdClick(), onAdClicked(), onClicked()</li>
 * <li>closed (onClose): onAdClose(), onAdClosed(), onFinish()</li>
 * <li>rewarded (onReward): onAdRewarded(), onAdComplete()</li>
 * <li>reward details (onRewardedVideo): onRewardVerified, onRewardVerify, onAdDetail,
 * onAdStatusChanged and onReward with the same 9 values</li>
 * </ul>
 * onLoaded(AdInfo) and onClosed(boolean) are hooks that no event reaches.
 */
public class AdCallback {
    /** Set by a listener while its ad is on screen. */
    protected boolean showing;

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    // ---------------------------------------------------------------- events

    public void onLoadStart(String sid) {
        // A load start reaches only onInit; the sid is not passed on.
        onInit();
    }

    /**
     * Every hook gets the same fromCache value. A screen that overrides several of these names
     * hears one load once per overridden name, in this order.
     */
    public void onLoaded(boolean fromCache) {
        onAdLoaded(fromCache);
        onAdLoaded();
        onAdReady(fromCache);
        onAdRequested(fromCache);
        onLoad(fromCache);
        onLoadResult(fromCache);
        onAdResult(fromCache);
        onLoadFinished(fromCache);
        onAdLoadFinished(fromCache);
        // This boolean onAdStatusChanged is a load hook; the nine-argument overload belongs to
        // reward details.
        onAdStatusChanged(fromCache);
        // onAdShown(boolean) fires on load, not on show. The show event goes to the no-argument
        // onAdShown.
        onAdShown(fromCache);
        onAdVisibilityChanged(fromCache);
        onAdFallback(fromCache);
    }

    public void onLoaded(String sid) {
        onAdLoaded(sid);
    }

    /** A slot's load finished; reported by the managers that keep slots filled. */
    public void onSlotLoaded(String sid) {
    }

    /** A slot's load failed; reported by the managers that keep slots filled. */
    public void onSlotFailed(String sid) {
    }

    public void onLoadError(AdError2 error) {
        // A null error still reaches every hook: the AdError2 hooks get null and the message hooks
        // get a null message.
        String message = error == null ? null : error.getErrorMsg();
        onAdLoadFailed(error);
        onAdLoadError(error);
        onAdError(error);
        // onAdError() also fires from onError and onShowError, so a listener on it can't tell
        // load, slot and show failures apart.
        onAdError();
        onAdFailed(message);
        onAdSkipped(message);
        onFailed(message);
    }

    public void onError(String sid) {
        // Here the String onAdError gets a slot id, while onShowError passes an error message to
        // the same hook.
        onAdError(sid);
        onAdError();
    }

    public void onShow() {
        // The no-argument onAdReady is a show hook, unlike onAdReady(boolean), which loads reach.
        onAdShow();
        onAdShown();
        onAdReady();
    }

    public void onShowDetail(String sid, String platform, String aid, String adType, String reqId,
                             double ecpm, boolean isBidding, String extInfo, int showCount) {
        // This onLoaded overload fires on show, not load. It gets the same nine values as
        // onRewardParams.
        onLoaded(sid, platform, aid, adType, reqId, ecpm, isBidding, extInfo, showCount);
        onRewardParams(sid, platform, aid, adType, reqId, ecpm, isBidding, extInfo, showCount);
    }

    public void onShowWithRipper(String sid, RippedAd rippedAd) {
        // Both hooks get the same sid and RippedAd; the two-argument onAdLoaded is a show hook.
        onRipped(sid, rippedAd);
        onAdLoaded(sid, rippedAd);
    }

    public void onShowError(AdError2 error) {
        // A null error is handled the same way as in onLoadError.
        String message = error == null ? null : error.getErrorMsg();
        onAdShowFailed(error);
        onAdShowError(error);
        // onAdFailed and onAdSkipped here are the AdError2 overloads. Their String overloads are
        // reached only by load errors.
        onAdFailed(error);
        onAdSkipped(error);
        // onAdFinish fires only on a show failure, never on a normal close.
        onAdFinish(error);
        onAdError();
        onAdViewFailed(message);
        onAdError(message);
    }

    public void onClick() {
        onAdClick();
        onAdClicked();
        onClicked();
    }

    public void onClose() {
        // onFinish is reached only by a close, never by a failure.
        onAdClose();
        onAdClosed();
        onFinish();
    }

    public void onReward() {
        // No details come with this event; the nine reward values arrive through onRewardedVideo.
        onAdRewarded();
        onAdComplete();
    }

    /** Told when a reward ad closes: whether its reward was granted. */
    public void onRewardVerify(boolean verified) {
    }

    public void onRewardedVideo(String slotId, boolean isVerified, String platform, int amount, String aid,
                                String adType, String reqId, String extra, int showCount) {
        // All five hooks get the same nine values in the same order; only their names differ.
        onRewardVerified(slotId, isVerified, platform, amount, aid, adType, reqId, extra, showCount);
        onRewardVerify(slotId, isVerified, platform, amount, aid, adType, reqId, extra, showCount);
        onAdDetail(slotId, isVerified, platform, amount, aid, adType, reqId, extra, showCount);
        // Being an overload, this onAdStatusChanged is distinct from the boolean load hook, so a
        // screen overriding both hears loads and reward details separately.
        onAdStatusChanged(slotId, isVerified, platform, amount, aid, adType, reqId, extra, showCount);
        onReward(slotId, isVerified, platform, amount, aid, adType, reqId, extra, showCount);
    }

    // ---------------------------------------------------------------- hooks: load

    public void onInit() {
    }

    /**
     * Every hook from here on is empty. Each is reached only through the events that list it, so
     * overriding one never changes what the others hear.
     */
    public void onAdLoaded(boolean fromCache) {
    }

    public void onAdLoaded() {
    }

    public void onAdReady(boolean fromCache) {
    }

    public void onAdRequested(boolean fromCache) {
    }

    public void onLoad(boolean fromCache) {
    }

    public void onLoadResult(boolean fromCache) {
    }

    public void onAdResult(boolean fromCache) {
    }

    public void onLoadFinished(boolean fromCache) {
    }

    public void onAdLoadFinished(boolean fromCache) {
    }

    public void onAdStatusChanged(boolean fromCache) {
    }

    public void onAdShown(boolean fromCache) {
    }

    public void onAdVisibilityChanged(boolean fromCache) {
    }

    public void onAdFallback(boolean fromCache) {
    }

    /**
     * Reached only from onLoaded(String), with the slot id.
     */
    public void onAdLoaded(String sid) {
    }

    /** Not reported by the ad layer. */
    public void onLoaded(AdInfo info) {
    }

    // ---------------------------------------------------------------- hooks: errors

    public void onAdLoadFailed(AdError2 error) {
    }

    public void onAdLoadError(AdError2 error) {
    }

    public void onAdError(AdError2 error) {
    }

    public void onAdError() {
    }

    public void onAdError(String message) {
    }

    public void onAdFailed(String message) {
    }

    public void onAdSkipped(String message) {
    }

    public void onFailed(String message) {
    }

    public void onAdShowFailed(AdError2 error) {
    }

    public void onAdShowError(AdError2 error) {
    }

    public void onAdFailed(AdError2 error) {
    }

    public void onAdSkipped(AdError2 error) {
    }

    public void onAdFinish(AdError2 error) {
    }

    public void onAdViewFailed(String message) {
    }

    // ---------------------------------------------------------------- hooks: show, click, close

    public void onAdShow() {
    }

    public void onAdShown() {
    }

    public void onAdReady() {
    }

    /**
     * A show hook despite its name, reached from onShowDetail.
     */
    public void onLoaded(String sid, String platform, String aid, String adType, String reqId,
                         double ecpm, boolean isBidding, String extInfo, int showCount) {
    }

    public void onRewardParams(String sid, String platform, String aid, String adType, String reqId,
                               double ecpm, boolean isBidding, String extInfo, int showCount) {
    }

    public void onRipped(String sid, RippedAd rippedAd) {
    }

    public void onAdLoaded(String sid, RippedAd rippedAd) {
    }

    public void onAdClick() {
    }

    public void onAdClicked() {
    }

    public void onClicked() {
    }

    public void onAdClose() {
    }

    public void onAdClosed() {
    }

    public void onFinish() {
    }

    /** Not reported by the ad layer. */
    public void onClosed(boolean flag) {
    }

    // ---------------------------------------------------------------- hooks: reward

    public void onAdRewarded() {
    }

    public void onAdComplete() {
    }

    /**
     * isVerified carries the reward verdict, which onAdRewarded and onAdComplete do not get.
     */
    public void onRewardVerified(String slotId, boolean isVerified, String platform, int amount, String aid,
                                 String adType, String reqId, String extra, int showCount) {
    }

    public void onRewardVerify(String slotId, boolean isVerified, String platform, int amount, String aid,
                               String adType, String reqId, String extra, int showCount) {
    }

    public void onAdDetail(String slotId, boolean isVerified, String platform, int amount, String aid,
                           String adType, String reqId, String extra, int showCount) {
    }

    public void onAdStatusChanged(String slotId, boolean isVerified, String platform, int amount, String aid,
                                  String adType, String reqId, String extra, int showCount) {
    }

    public void onReward(String slotId, boolean isVerified, String platform, int amount, String aid,
                         String adType, String reqId, String extra, int showCount) {
    }
}
