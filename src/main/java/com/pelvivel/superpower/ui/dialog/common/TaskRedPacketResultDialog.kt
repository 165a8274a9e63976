/*
 * create stores three values in the arguments Bundle, and lazy properties read them back.
 * onViewCreated shows the amounts and tells each fly view which icon it travels to. It then wires
 * three buttons: keep flies and dismisses when the flight completes, close dismisses at once, and
 * withdraw dismisses and then navigates.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.support.ActivityNavigator
import app.support.MoneyFormatter
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogTaskRedPacketResultBinding

/**
 * 任务红包结果：显示到账的红包与现金；“开心收下”让红包与金币飞向各自的图标后关闭，
 * “提现”打开提现页。由 [CommonRedPacketLoadingDialog] 显示。
 */
class TaskRedPacketResultDialog : BaseCommonDialog<DialogTaskRedPacketResultBinding>() {

    companion object {
        private const val KEY_PAGE_FROM = "pageFrom"
        private const val KEY_CASH_NUMBER = "cashNumber"
        private const val KEY_RED_PKG_NUMBER = "redPkgNumber"

        @JvmStatic
        fun create(pageFrom: String, cashNumber: Long, redPkgNumber: Long): TaskRedPacketResultDialog =
            TaskRedPacketResultDialog().apply {
                arguments = bundleOf(
                    KEY_PAGE_FROM to pageFrom,
                    KEY_CASH_NUMBER to cashNumber,
                    KEY_RED_PKG_NUMBER to redPkgNumber
                )
            }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogTaskRedPacketResultBinding =
        TaskRedPacketResultDialogInflater

    private val pageFrom: String by lazy { arguments?.getString(KEY_PAGE_FROM) ?: "" }
    private val cashNumber: Long by lazy { arguments?.getLong(KEY_CASH_NUMBER) ?: 0L }
    private val redPkgNumber: Long by lazy { arguments?.getLong(KEY_RED_PKG_NUMBER) ?: 0L }

    /**
     * Guards flyAndClose, so a second tap during the flight starts nothing more.
     */
    private var flying = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside taps can't close it; only the buttons do.
        isCancelable = false
        binding.tvRedPacketsCash.setContentValue(redPkgNumber)
        binding.tvGoldCoinCash.setContentValue(MoneyFormatter.scaleValue(cashNumber))

        // Each fly view is given the icon it travels toward before any flight can start.
        binding.flyRedPacket.recordTargetView(binding.iconRedPacket)
        binding.flyGoldCoin.recordTargetView(binding.iconCoin)

        binding.btnHappyGet.setOnClickListener { flyAndClose() }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvWithdraw.setOnClickListener {
            // The host activity is read before dismiss, so the navigation call still receives it
            // after the dialog is removed.
            val host = activity
            dismiss()
            ActivityNavigator.showWithdrawalFromActivity(pageFrom, host)
        }
    }

    private fun flyAndClose() {
        if (flying) return
        flying = true
        // Only one flight runs: the red packet when a red packet amount was granted, otherwise the
        // gold coin. The dialog is dismissed from that flight's completion callback.
        val fly = if (redPkgNumber > 0L) binding.flyRedPacket else binding.flyGoldCoin
        fly.setCompleteCallback { dismiss() }
        fly.startFlying()
    }

    override fun onDestroyView() {
        // Both are stopped because which one ran depends on redPkgNumber; this also runs when the
        // dialog closes mid-flight.
        binding.flyRedPacket.stopFlying()
        binding.flyGoldCoin.stopFlying()
        super.onDestroyView()
    }
}
