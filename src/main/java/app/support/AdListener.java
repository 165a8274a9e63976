/*
 * Adds four hooks to AdCallback by overriding events and calling super first, so every AdCallback
 * hook fires before the added one. onAdFailed() covers both load and show failures, and
 * onAdCompleted reports the reward verdict from either reward event.
 */
package app.support;

/**
 * A smaller listener shape for one ad: loaded (onAdLoaded(), onAdVisible), failed (onAdError,
 * onAdFailed(), for a load or a show failure alike), closed (onAdClosed) and finished
 * (onAdCompleted, with whether the reward was granted). It is an AdCallback, so the ad layer
 * reports to it the same way.
 */
public class AdListener extends AdCallback {

    @Override
    public void onLoaded(boolean fromCache) {
        super.onLoaded(fromCache);
        onAdVisible(fromCache);
    }

    @Override
    public void onLoadError(AdError2 error) {
        super.onLoadError(error);
        // onAdFailed() fires after every load-error hook.
        onAdFailed();
    }

    @Override
    public void onShowError(AdError2 error) {
        super.onShowError(error);
        // Added so that onAdError(AdError2) hears show failures as well as the load failures super
        // already sends it.
        onAdError(error);
        onAdFailed();
    }

    @Override
    public void onReward() {
        super.onReward();
        // onReward carries no verdict, so it counts as granted. If onRewardedVideo also arrives,
        // onAdCompleted is called again with that event's own verdict.
        onAdCompleted(true);
    }

    @Override
    public void onRewardedVideo(String slotId, boolean isVerified, String platform, int amount, String aid,
                                String adType, String reqId, String extra, int showCount) {
        super.onRewardedVideo(slotId, isVerified, platform, amount, aid, adType, reqId, extra, showCount);
        // Here the verdict is the isVerified the ad layer reports.
        onAdCompleted(isVerified);
    }

    public void onAdVisible(boolean fromCache) {
    }

    public void onAdFailed() {
    }

    public void onAdCompleted(boolean rewardVerify) {
    }
}
