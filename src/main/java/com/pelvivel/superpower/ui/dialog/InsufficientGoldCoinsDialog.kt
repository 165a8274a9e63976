package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import app.support.AppContextHolder
import app.support.ConfigHelper
import app.support.EventTracker
import app.support.StringDecoder
import app.support.StringResProvider
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogInsufficientGoldCoinsBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog

class InsufficientGoldCoinsDialog : BaseCommonDialog<DialogInsufficientGoldCoinsBinding>() {
    private var mOwnerGoldCoin: Long = 0
    private var mTargetGoldCoin: Long = 0
    private var mTargetAmount: Float = 0f
    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogInsufficientGoldCoinsBinding =
        InsufficientGoldCoinsBindingInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mOwnerGoldCoin = it.getLong(PARAM_OWNER_GOLD_COIN)
            mTargetGoldCoin = it.getLong(PARAM_TARGET_GOLD_COIN)
            mTargetAmount = it.getFloat(PARAM_TARGET_AMOUNT)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )

        }
    }

    private fun initEvent() {
        binding.ivClose.setOnClickListener {
            dismiss()
            showInterstitialAd()
            if (ConfigHelper.canShowReward()) {
                EventTracker.trackEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }

        }

        binding.tvContinue.setOnClickListener {
            dismiss()
            showRewardVideoAdLoadingDialog()
        }

    }

    private fun initView() {

        binding.tvContent.text = HtmlCompat.fromHtml(
            StringResProvider.getFormattedString(
                R.string.tf, mTargetGoldCoin - mOwnerGoldCoin, mTargetAmount
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        val goldCoin = mOwnerGoldCoin
        val rmb = goldCoin / 1_0000F
        binding.tvBtnTip.text = StringResProvider.getFormattedString(
            R.string.te, goldCoin, rmb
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

    private fun showInterstitialAd() {
        FLAdLoader.showOrLoadInterstitial(
            activity,
            StringDecoder.decode(""),
            "",
            StringDecoder.decode(""),
            null
        )
    }

    companion object {
        @JvmField
        val PARAM_OWNER_GOLD_COIN = StringDecoder.decode("")
        @JvmField
        val PARAM_TARGET_GOLD_COIN = StringDecoder.decode("")
        @JvmField
        val PARAM_TARGET_AMOUNT = StringDecoder.decode("")

        @JvmStatic
        fun newInstance(
            ownerGoldCoin: Long,
            targetGoldCoin: Long,
            targetAmount: Float
        ): InsufficientGoldCoinsDialog {
            return InsufficientGoldCoinsDialog().apply {
                arguments = bundleOf(
                    PARAM_OWNER_GOLD_COIN to ownerGoldCoin,
                    PARAM_TARGET_GOLD_COIN to targetGoldCoin,
                    PARAM_TARGET_AMOUNT to targetAmount
                )
            }
        }
    }
}
