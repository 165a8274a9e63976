package app.support

import android.app.Activity
import android.app.AlertDialog
import com.fast.flow.ssllb.R

/**
 * The cash-out sheet's notice for an [amount] (CashWithdrawDialog's value) whose requirement is not
 * met yet: it says what is still missing, the ads to watch and the active days, and sends nothing.
 * The requirement is the sheet's: ads watched (CacheTimeStore.getAdWatchCount) and active days
 * (AppSettings.getSyncIntervalMs), both as the backend's user info last gave them.
 */
class WithdrawConfirmDialog(private val activity: Activity, private val amount: Int) {

    fun show() {
        val (ads, days) = when (amount) {
            300 -> 28 to 20
            500 -> 35 to 30
            1000 -> 42 to 40
            2000 -> 49 to 50
            else -> 0 to 0
        }
        val adsMissing = (ads - CacheTimeStore.getInstance().getAdWatchCount()).coerceAtLeast(0)
        val daysMissing = (days - AppSettings.getSyncIntervalMs()).coerceAtLeast(0)
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.withdraw_requirement_usercenter, amount, adsMissing, daysMissing))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
