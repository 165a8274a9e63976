/*
 * Callers implement only the steps they need, since every method has a default. All defaults are
 * empty, except that onRewardFail forwards to onRewardFailed. The ad callbacks receive
 * RewardManager's RewardPrice, and the backend's answer arrives through onRewardResult and then
 * onRewardSuccess, or through onRewardFailed.
 */
package app.support;

import com.lorsalin.coin.sdk.RewardManager;

import java.util.Set;

/**
 * Follows one reward run of {@link RewardManager}: the ad's loading and showing (from the ad listeners) and
 * the backend's answer (from {@link RewardManager#fetchReward}). Every method does nothing unless overridden.
 */
public interface RewardCallback {

    /** The run cannot start: the backend's last call failed with this user-facing message. */
    default void onError(String message) {
    }

    /**
     * Ignored unless overridden; the message is passed as given.
     */
    default void onAdError(String message) {
    }

    /**
     * sid is the ad slot, as in onLoaded.
     */
    default void onLoadStart(String sid) {
    }

    /** The ad of the slot {@code sid} has loaded (told before it is shown). */
    default void onLoaded(String sid) {
    }

    /**
     * The same RewardPrice type reaches every later ad callback of this interface.
     */
    default void onShow(RewardManager.RewardPrice price) {
    }

    default void onClick(RewardManager.RewardPrice price) {
    }

    default void onRewarded(RewardManager.RewardPrice price) {
    }

    default void onVideoSkip(RewardManager.RewardPrice price) {
    }

    default void onVideoComplete(RewardManager.RewardPrice price) {
    }

    /**
     * The close comes with whether the reward can be claimed and with RewardManager's Reason for
     * it.
     */
    default void onClose(RewardManager.RewardPrice price, boolean canGetReward, RewardManager.Reason reason) {
    }

    /** The ad does not earn the reward: told before asking the backend. Same as {@link #onRewardFailed}. */
    default void onRewardFail(ApiResponse response, RewardManager.RewardPrice price) {
        // Override onRewardFailed to handle both causes in one place; overriding this method
        // instead cuts the forward.
        onRewardFailed(response, price);
    }

    /** No reward: the ad did not earn it or the backend refused it. */
    default void onRewardFailed(ApiResponse response, RewardManager.RewardPrice price) {
    }

    /** The backend credited the ad: whether it brought coins, and whether it counted as an ad. */
    default void onRewardResult(boolean hasCoin, boolean hasAd) {
    }

    /** The ad types the backend wants left out of the next runs. */
    default void onNextStopAdTypes(Set<String> adTypes) {
    }

    /** The backend's answer and message, after {@link #onRewardResult}. */
    default void onRewardSuccess(RewardResult result, String message, RewardManager.RewardPrice price) {
    }
}
