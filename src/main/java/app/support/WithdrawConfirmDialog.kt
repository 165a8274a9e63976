package app.support

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast
import com.fast.flow.ssllb.R

/**
 * Asks the user to confirm cashing out [amount] (the amount the cash-out sheet shows, in yuan). On
 * confirmation the withdrawal is sent to the backend (in fen); the answer is posted as
 * [WithdrawSuccessEvent] and, on success, the cash is fetched again ([WithdrawManager.refresh]); a
 * refusal shows the backend's message. Buttons use the system OK/Cancel labels.
 */
class WithdrawConfirmDialog(private val activity: Activity, private val amount: Int) {

    fun show() {
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.withdraw_confirm_usercenter, amount))
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                withdraw()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun withdraw() {
        AppConfig.getInstance().fetchRewardData(amount * FEN_PER_YUAN, 0, object : ResultSink<UsageInfo> {
            override fun onSuccess(result: UsageInfo) {
                EventDispatcher.getDefault().post(WithdrawSuccessEvent(true))
                WithdrawManager.getInstance().refresh()
            }

            override fun onError(message: String?) {
                val text = message.orEmpty()
                EventDispatcher.getDefault().post(WithdrawSuccessEvent(false, text))
                if (text.isNotEmpty()) {
                    ToastMaker.makeText(activity, text, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    private companion object {
        const val FEN_PER_YUAN = 100L
    }
}
