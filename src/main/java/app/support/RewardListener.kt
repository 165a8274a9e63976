/*
 * Callbacks for one reward-video run, from ad loading through the backend's reward answer.
 * Implementers must supply onAdError, onRewardSuccess, onRewardFailed and onShowMessage. Every
 * other callback has an empty default body, so a listener overrides only the stages it cares
 * about.
 */
package app.support

import com.lorsalin.coin.sdk.RewardManager

/**
 * Listener of one reward-video run of [RewardManager]: the ad's load, show, click, video end and
 * close, and the backend's answer (reward granted or refused), plus messages to show the user.
 * The reward and error callbacks must be handled; the others do nothing unless overridden.
 */
interface RewardListener {
    fun onAdLoadStart(sid: String?) {}

    fun onAdLoaded(sid: String?) {}

    fun onAdError(sid: String?)

    fun onAdShow(adInfo: RewardManager.AdInfo) {}

    fun onAdClicked(adInfo: RewardManager.AdInfo) {}

    fun onVideoComplete(adInfo: RewardManager.AdInfo) {}

    fun onVideoSkip(adInfo: RewardManager.AdInfo) {}

    /**
     * verified and reason come from the ad run; reason may be null, so implementations must handle
     * that.
     */
    fun onAdClose(adInfo: RewardManager.AdInfo, verified: Boolean, reason: RewardManager.Reason?) {}

    fun onRewardSuccess(info: RewardInfo, orderId: String, adInfo: RewardManager.AdInfo)

    fun onRewardFailed(error: ApiResponse, adInfo: RewardManager.AdInfo)

    fun onShowMessage(message: String?)
}
