/*
 * Lets each dialog call back to its screen through one listener, while the screen overrides only
 * the callbacks it needs; every other call does nothing. Nothing here fixes which callbacks a
 * dialog sends, or in what order.
 */
package app.support

/**
 * Callbacks of the red-packet dialogs (open, loading, result, check-in, new-user, withdrawal…)
 * to the screen that showed them: the ad shown inside the dialog, the reward it verified, and the
 * dialog's own end (confirm, cancel, close, dismiss, finish). Every callback does nothing unless
 * the listener overrides it.
 */
interface CommonRedPacketListener {
    fun onAdShow() {}

    fun onAdDone() {}

    fun onAdFinished() {}

    fun onLoaded(
        sourceType: String?,
        slot: String?,
        ad: String?,
        advertiser: String?,
        belongTo: String?,
        ecpmAmount: Double,
        flagged: Boolean,
        extraTag: String?,
        payScene: Int
    ) {
    }

    /**
     * onRewardVerify and onAdReward pass many nullable strings, so a listener must check each one
     * for null before using it.
     */
    fun onRewardVerify(
        sourceType: String?,
        isSuccess: Boolean,
        noticeJson: String?,
        code: Int,
        msg: String?,
        reward: String?,
        trans: String?,
        sign: String?,
        ecpmAmount: Double,
        flagged: Boolean,
        extraTag: String?,
        payScene: Int
    ) {
    }

    fun onAdReward(
        adSource: String?,
        shouldReward: Boolean,
        adSourceId: String?,
        adEcpm: Int,
        transactionId: String?,
        extra: String?,
        rewardInfo: String?,
        userId: String?,
        extraAmount: Double,
        extraFlag: Boolean,
        extraInfo: String?,
        rewardAmount: Int
    ) {
    }

    /**
     * The callbacks from here on carry no data, so a listener learns only that the step happened.
     */
    fun onRewarded() {}

    fun onSuccess() {}

    fun onError() {}

    fun onConfirm() {}

    fun onCancel() {}

    fun onComplete() {}

    fun onSkipped() {}

    fun onCloseRequest() {}

    fun onClose() {}

    fun onClosed() {}

    fun onDismiss() {}

    fun onFinish() {}

    fun onFinished() {}
}
