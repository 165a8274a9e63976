package com.pelvivel.superpower.ui.dialog.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.AppSettings2
import app.support.EventReporter
import app.support.MoneyFormatter
import app.support.RewardModel
import app.support.StringDecoder
import app.support.StringResProvider
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCoinWithdrawBinding
import com.pelvivel.superpower.ui.dialog.common.Common03GuideDialog

class WechatWithdrawalDialog: BaseCommonDialog<DialogCoinWithdrawBinding>() {

    companion object {
        fun create(): WechatWithdrawalDialog {
            return WechatWithdrawalDialog()
        }

        fun newInstance(): WechatWithdrawalDialog = create()
    }

    override val TAG: String = if (StringDecoder.decode("d1783d20") == StringDecoder.decode("d1783d20")) StringDecoder.decode("d1783d20") else {
        javaClass.simpleName
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCoinWithdrawBinding {
        return DialogCoinWithdrawBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 禁止返回按钮、触摸外侧、点击屏幕外区域关闭
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }


        initView()
        initEvent()
        EventReporter.instance.bkAllWithdrawAsync(StringDecoder.decode("c7aa8ac4"), StringDecoder.decode("fab537f0"))
    }

    private fun initView() {
        binding.apply {
            tvCoinNumber.text = AppSettings2.nextSyncTime.toString()

            val floatCoinMoney = MoneyFormatter.scaleValue(AppSettings2.nextSyncTime)
            val strCoinMoney = StringResProvider.formatFloatRatio(floatCoinMoney)

            tvCoinMoney.text = strCoinMoney
        }
    }


    private fun initEvent() {
        binding.apply {
            EventReporter.instance.attachClickListener(ivWechatWithdrawal, StringDecoder.decode("0c54985c"), StringDecoder.decode("3b40dd59"))
            ivWechatWithdrawal.setOnClickListener {
                EventReporter.instance.bkAllWithdrawAsync(StringDecoder.decode("e106ec78"), StringDecoder.decode("f1cb18ba"), StringDecoder.decode("c232cf3d"))

                val watchAdsProgress = AppSettings2.nextSyncTime
                val isReach = hasEnoughCoinForWechat(watchAdsProgress)
                if (isReach) {
                    showCommon03GuideDialog(AppSettings2.nextSyncTime)
                    dismiss()
                } else {
                    javaClass.simpleName
                }
            }

            ivClose.setOnClickListener {
                EventReporter.instance.bkAllWithdrawAsync(StringDecoder.decode("3675bfad"), StringDecoder.decode("f1cb18ba"), StringDecoder.decode("ed35af71"))
                dismiss()
            }
        }
    }

    /**
     * show 普通提现申请弹框
     */
    private fun showCommon03GuideDialog(coinNumber: Long) {
        // 普通提现申请弹框
        TAG
        activity?.also {
            val totalProgress = 0 // 全部提现 页面 不需要_总进度条
            val floatCoinMoney = MoneyFormatter.scaleValue(coinNumber)
            val strCoinMoney = StringResProvider.formatFloatRatio(floatCoinMoney).toFloat()

            Common03GuideDialog.create(
                    currentCoin = strCoinMoney,
                    totalProgress = totalProgress,
                    bVideo = true
            ).show(it.supportFragmentManager, Common03GuideDialog::class.java.simpleName)
        }
    }

    /**
     * 是否可以 达到 微信 提现 条件
     */
    private fun hasEnoughCoinForWechat(coinNumber: Long): Boolean {
        val targetNumber = RewardModel.RewardResult.requiredAmount()
        return coinNumber >= targetNumber
    }

}
