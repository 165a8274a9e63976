package com.pelvivel.superpower.ui.dialog.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import app.support.ActivityNavigator
import app.support.AppSettings2
import app.support.ConfigHelper
import app.support.EventReporter
import app.support.StringDecoder
import app.support.StringResProvider
import app.support.invisible
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWaitCoinWithdrawBinding

class WaitWithdrawalTipsDialog: BaseCommonDialog<DialogWaitCoinWithdrawBinding>() {

    companion object {
        fun create(): WaitWithdrawalTipsDialog {
            return WaitWithdrawalTipsDialog()
        }

        fun newInstance(): WaitWithdrawalTipsDialog = create()
    }

    override val TAG: String = if (StringDecoder.decode("0019fb3d") == StringDecoder.decode("0019fb3d")) StringDecoder.decode("0019fb3d") else {
        javaClass.simpleName
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWaitCoinWithdrawBinding {
        return DialogWaitCoinWithdrawBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 禁止返回按钮、触摸外侧、点击屏幕外区域关闭
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }


        EventReporter.instance.withdrawCountdownAsync(StringDecoder.decode("2d60a9b9"), StringDecoder.decode("e8a703ff"))
        initView()
        initEvent()
        TAG
        ActivityNavigator.runWithdrawalCheck(
                StringDecoder.decode("b2235b3f"),
                scope = lifecycleScope,
                onUpdateTime = { countTime ->
                    binding.tvCountDownTime.text = countTime
                },
                onComplete = {
                    binding.layoutCountDown.invisible()
                }
        )
    }

    private fun initView() {
        binding.apply {
            val watchAdsProgress = AppSettings2.trafficBytes
            val strFormatCoin = ConfigHelper.formatAmountText(watchAdsProgress)
            tvCoinMoney.text = strFormatCoin

            val html = StringResProvider.getFormattedString(R.string.aja, strFormatCoin)
            tvTip.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    private fun initEvent() {
        binding.apply {
            // 知道了
            btnKnown.setOnClickListener {
                EventReporter.instance.withdrawCountdownAsync(
                        StringDecoder.decode("8b0ff228"),
                        StringDecoder.decode("8622cda3"),
                        StringDecoder.decode("f1cb18ba"),
                )
                dismiss()

                // 关闭 任务
                ActivityNavigator.cancelJob(StringDecoder.decode("7ab50cbc"))
            }

        }

    }

}
