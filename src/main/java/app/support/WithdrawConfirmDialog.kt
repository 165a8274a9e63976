/*
 * Shows a plain alert telling how far the user still is from the requirement for one cash-out
 * amount; it reads cached counts only, and its single OK button just closes it.
 */
package app.support

import android.app.Activity
import android.app.AlertDialog
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog

/**
 * The cash-out sheet's notice for an [amount] (CashWithdrawDialog's value) whose requirement is not
 * met yet: it says what is still missing, the ads to watch and the active days, and sends nothing.
 * The requirement is the sheet's (CashWithdrawDialog.requirement): ads watched
 * (CacheTimeStore.getAdWatchCount) and active days (AppSettings.getSyncIntervalMs), both as the
 * backend's user info last gave them.
 */
class WithdrawConfirmDialog(private val activity: Activity, private val amount: Int) {

    fun show() {
        val (ads, days) = CashWithdrawDialog.requirement(amount)
        // Both gaps are clamped at 0: with 30 ads required and 42 watched, the message shows 0,
        // not -12.
        val adsMissing = (ads - CacheTimeStore.getInstance().getAdWatchCount()).coerceAtLeast(0)
        val daysMissing = (days - AppSettings.getSyncIntervalMs()).coerceAtLeast(0)
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.withdraw_requirement_usercenter, amount, adsMissing, daysMissing))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
