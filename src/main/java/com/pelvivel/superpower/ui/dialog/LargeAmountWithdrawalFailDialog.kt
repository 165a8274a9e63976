package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import app.support.AdResult
import app.support.AppContextHolder
import app.support.AppSettings2
import app.support.ConfigHelper
import org.greenrobot.eventbus.EventBus
import app.support.EventTracker
import app.support.StringDecoder
import app.support.StringResProvider
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogLargeWithdrawalFailBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog

class LargeAmountWithdrawalFailDialog : BaseCommonDialog<DialogLargeWithdrawalFailBinding>() {

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogLargeWithdrawalFailBinding =
        LargeAmountWithdrawalFailBindingInflater

    private var mAmount = 0f
    private var mLevel = 10
    private var is150Withdrawal = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mAmount = it.getFloat(PARAM_AMOUNT)
            mLevel = it.getInt(PARAM_LIMIT_LEVEL)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }

        initView()
        initEvent()

        if (ConfigHelper.canShowReward()) {
            EventTracker.trackEvent(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        } else {
            EventTracker.trackClick(
                StringDecoder.decode(""),
                StringDecoder.decode("") + StringDecoder.decode(if (is150Withdrawal) "" else ""),
                StringDecoder.decode("")
            )

        }
    }


    private fun initEvent() {

        binding.ivCancel.setOnClickListener {
            dismissShow()

            if (ConfigHelper.canShowReward()) {
                EventTracker.trackEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                //发送取消事件
                EventBus.getDefault().post(
                    AdResult(
                        false,
                        if (is150Withdrawal) 150 else 200
                    )
                )
            } else {
                showInterstitialAd()

                EventTracker.trackClick(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + StringDecoder.decode(if (is150Withdrawal) "" else ""),
                    StringDecoder.decode("")
                )
            }
        }

        binding.btnComplete.setOnClickListener {

            if (ConfigHelper.canShowReward()) {
                dismissShow()
                EventTracker.trackResult(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                //发送继续事件
                EventBus.getDefault().post(
                    AdResult(
                        true,
                        if (is150Withdrawal) 150 else 200
                    )
                )
            } else {
                EventTracker.trackClick(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + StringDecoder.decode(if (is150Withdrawal) "" else ""),
                    StringDecoder.decode("")
                )
                showRewardVideoAdLoadingDialog()
            }
        }
    }


    fun setWithdrawal(is150: Boolean) {
        is150Withdrawal = is150
    }

    private fun initView() {

        binding.tvContent.text = HtmlCompat.fromHtml(
            StringResProvider.getFormattedString(R.string.ug, mLevel, mAmount),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        if (this.is150Withdrawal) {
            AppSettings2.setAutoSyncEnabled(true)
        } else {
            AppSettings2.setBetaEnabled(true)
        }

    }

    private fun dismissShow() {
        dismiss()
    }

    private fun showInterstitialAd() {
        FLAdLoader.showOrLoadInterstitial(
            activity,
            StringDecoder.decode(""),
            "",
            StringDecoder.decode(""),
            null
        )
    }

    private fun showRewardVideoAdLoadingDialog() {
        activity?.let {
            CommonRedPacketLoadingDialog.create(
                AppContextHolder.appContext,
                0L,
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ).show(
                it.supportFragmentManager, System.currentTimeMillis().toString()
            )
        }
    }

    companion object {
        private val PARAM_AMOUNT = StringDecoder.decode("")
        private val PARAM_LIMIT_LEVEL = StringDecoder.decode("")


        @JvmStatic
        fun newInstance(amount: Float, limitLevel: Int): LargeAmountWithdrawalFailDialog {
            return LargeAmountWithdrawalFailDialog().apply {
                arguments = bundleOf(PARAM_AMOUNT to amount, PARAM_LIMIT_LEVEL to limitLevel)
            }
        }

    }
}
