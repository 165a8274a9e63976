package app.support

import androidx.fragment.app.FragmentActivity

/**
 * What RealWithdrawalDialog does at the steps where FakeWithdrawalDialog calls the withdrawal
 * extensions itself ([dismissLoading], [showWithdrawalResult]).
 */
object WithdrawalHelper {

    /** The come-back-tomorrow step: the loading dialogs close, the page shows its options again. */
    @JvmStatic
    fun showTomorrowTips(activity: FragmentActivity?) = dismissLoading(activity)

    /**
     * Shows a failed withdrawal with the backend's error code [resultCode]: "keep earning" runs
     * [onKeepEarning], "got it" runs [onClose].
     */
    @JvmStatic
    fun showWithdrawalFailDialog(
        activity: FragmentActivity?,
        resultCode: String?,
        onKeepEarning: () -> Unit,
        onClose: () -> Unit,
    ) = showWithdrawalResult(activity, resultCode, onKeepEarning, onClose)
}
