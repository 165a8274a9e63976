/*
 * Links a reward slot's load to its show. On load it reports to the reward callback and then, if
 * RewardManager finds the activity still valid, shows the slot with a SingleAdRewardListener built
 * from the same manager, callback and option. The activity is held weakly so a pending load
 * doesn't keep a closed page alive.
 */
package app.support;

import android.app.Activity;

import com.lorsalin.coin.sdk.RewardManager;
import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSdk;

import java.lang.ref.WeakReference;

/**
 * The load listener of RewardManager.getReward: once the reward slot has loaded, tells the reward
 * callback and shows it (as getReward does with a ready slot) if the activity is still usable; a
 * failed load is reported to the reward callback.
 */
public class AdLoadCallback implements FunAdLoadListener {
    private final RewardManager rewardManager;
    private final RewardCallback rewardCallback;
    private final WeakReference<Activity> activityRef;
    private final String sid;
    private final RewardManager.RewardOption rewardOption;

    public AdLoadCallback(RewardManager rewardManager, RewardCallback rewardCallback, Activity activity, String sid,
                          RewardManager.RewardOption rewardOption) {
        this.rewardManager = rewardManager;
        this.rewardCallback = rewardCallback;
        this.activityRef = new WeakReference<>(activity);
        this.sid = sid;
        this.rewardOption = rewardOption;
    }

    @Override
    public void onAdLoaded(String loadedSid) {
        // Reports the sid this callback was built with, not the loadedSid the SDK passes in.
        rewardCallback.onLoaded(sid);
        Activity activity = activityRef.get();
        // A collected activity arrives here as null. The check's result alone decides whether the
        // show goes ahead.
        if (!rewardManager.checkContextValid(activity, rewardCallback)) {
            return;
        }
        // The show also uses the stored sid.
        FunAdSdk.getAdFactory().showAd(activity, null, sid,
                new SingleAdRewardListener(rewardManager, rewardCallback, rewardOption));
    }

    @Override
    public void onError(String failedSid) {
        // The failed sid is not passed on; the callback gets only a fixed message.
        rewardCallback.onAdError("load error");
    }
}
