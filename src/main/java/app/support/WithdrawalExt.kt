/*
 * Two top-level helpers the withdrawal dialogs share, one closing loading dialogs and one showing
 * a failed result; both do nothing for a null activity.
 */
package app.support

import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.ui.dialog.LoadingDialog
import com.pelvivel.superpower.ui.dialog.WithdrawDialog

/** Dismisses the loading dialogs ([LoadingDialog]) the activity shows. */
fun dismissLoading(activity: FragmentActivity?) {
    activity ?: return
    // Only fragments held directly by the activity's own fragment manager are searched, so a
    // LoadingDialog added through a child fragment manager stays open.
    activity.supportFragmentManager.fragments
        .filterIsInstance<LoadingDialog>()
        .forEach { it.dismiss() }
}

/**
 * Shows a failed withdrawal's result in a [WithdrawDialog] for [message]: its "keep earning"
 * button runs [onKeepEarning], its "got it" button runs [onClose].
 */
fun showWithdrawalResult(
    activity: FragmentActivity?,
    message: String?,
    onKeepEarning: () -> Unit,
    onClose: () -> Unit,
) {
    activity ?: return
    WithdrawDialog.newInstance(message).apply {
        keepMakeMoneyListener = onKeepEarning
        kownBtnListener = onClose
    }.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
}
