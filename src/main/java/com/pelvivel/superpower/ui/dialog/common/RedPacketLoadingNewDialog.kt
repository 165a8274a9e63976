package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.internal.api.ripper.RippedAd
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRedPacketLoadingNewBinding
import java.util.concurrent.atomic.AtomicBoolean
import app.support.AdCallback
import app.support.AdError2
import app.support.AdSlots
import app.support.AdStateHolder
import app.support.AdStatsReporter
import app.support.CommonRedPacketListener
import app.support.EventTracker
import app.support.RedPacketTexts
import app.support.RiskManager
import app.support.StringDecoder
import app.support.StringResProvider
import app.support.ToastMaker
import app.support.gone
import app.support.invisible
import app.support.visible

class RedPacketLoadingNewDialog : BaseCommonDialog<DialogRedPacketLoadingNewBinding>() {
    private val redPkgRiskLevel by lazy {
        RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK)
    }
    private var loadingAdEcpmAmount: Double = 0.0
    private var listener: CommonRedPacketListener? = null
    private val isInvokeTimeEnd = AtomicBoolean(false)
    private val pageType by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }
    private val pageFrom by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }
    private val isInvokeAdFlow = AtomicBoolean(false)
    private val isAdShow = AtomicBoolean(false)
    private val processAnimator by lazy {
        ValueAnimator.ofInt(0, 100).apply {
            duration =
                RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK).cooldownSeconds.toLong() * 1000
        }
    }
    private val showAdListener by lazy { ShowAdListener() }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRedPacketLoadingNewBinding =
        DialogRedPacketLoadingNewBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {

        }
        dialog?.window?.decorView?.gone()

        processAnimator.addUpdateListener {
            binding.progress.progress = it.animatedValue as Int
            if (binding.progress.progress == 100) {
                dismiss()
            }
        }
        processAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isInvokeTimeEnd.set(true)
                if (!isInvokeAdFlow.get()) {
                    dismiss()
                    adError()
                    processAnimator.cancel()
                    listener?.onCloseRequest()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        processAnimator.start()

        loadingAdEcpmAmount = AdStatsReporter.getEstimatedReward()
        AdStateHolder.updateEcpm(loadingAdEcpmAmount)
        binding.tvTip2.text = RedPacketTexts.getTipText()
        binding.tvGongxi.text = RedPacketTexts.getRewardText(loadingAdEcpmAmount)
        loadRewardAd()
    }

    private fun loadRewardAd() {
        // log message parts; nothing is printed
        StringDecoder.decode("")
        TAG
        val log = StringDecoder.decode("") + AdSlots.getSlotKey() + StringDecoder.decode("")
        TAG
        var delayTime = 0L
        val riskConfig = RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG)
        val activity = activity
        if (FLAdLoader.isAnyAdReady()) {
            if (shouldShow()) {
                delayTime = redPkgRiskLevel.streakCount.toLong() * 1000
                dialog?.window?.decorView?.visible()
                binding.ivGongxi.invisible()
                binding.tvGongxi.visible()
            } else {
                dialog?.window?.decorView?.gone()
                binding.ivGongxi.invisible()
                binding.tvGongxi.invisible()
            }
        } else {
            dialog?.window?.decorView?.visible()
            binding.tvGongxi.invisible()
            binding.ivGongxi.visible()
        }
        binding.root.postDelayed({
            FLAdLoader.showOrLoadSplash(
                activity, pageType + StringDecoder.decode("LBs="), pageFrom, StringDecoder.decode("ECsK"), showAdListener
            )
        }, delayTime)

    }

    private fun shouldShow(): Boolean {
        val riskConfig = RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG)
        return AdStatsReporter.isRewardPage(SuperPowerApplication.lastAdSource) && loadingAdEcpmAmount >= riskConfig.chanceLow
    }


    companion object {
        private val TAG = StringDecoder.decode("")

        @JvmStatic
        fun newInstance(
            pageType: String,
            pageFrom: String,
        ): RedPacketLoadingNewDialog {
            return RedPacketLoadingNewDialog().apply {
                arguments = bundleOf(StringDecoder.decode("") to pageType, StringDecoder.decode("") to pageFrom)
            }
        }

        @JvmStatic
        fun create(pageType: String, pageFrom: String): RedPacketLoadingNewDialog = newInstance(pageType, pageFrom)
    }

    fun setCommonRedPkgListener(listener: CommonRedPacketListener) {
        this.listener = listener
    }

    /** The same listener as a property, the form FakeWithdrawalDialog sets it in. */
    var commonRedPkgListener: CommonRedPacketListener?
        get() = listener
        @JvmName("assignCommonRedPkgListener")
        set(value) {
            listener = value
        }

    private inner class ShowAdListener : AdCallback() {

        private var ecpmAmount = 0.0
        private var flagged: Boolean = false
        private var extraTag: String? = null

        override fun onInit() {
            super.onInit()
        }

        override fun onFinish() {
            super.onFinish()
            listener?.onClose()
        }

        override fun onAdError(error: AdError2?) {
            super.onAdError(error)
            if (!isInvokeTimeEnd.get()) {
                isInvokeAdFlow.set(true)
                adError()
            }
        }

        override fun onLoad(isSuccess: Boolean) {
            super.onLoad(isSuccess)
            if (!isInvokeTimeEnd.get() && activity != null) {
                val slotKey = pageType + StringDecoder.decode("")
                val reward = FLAdLoader.buildLoader(activity, slotKey, pageFrom, StringDecoder.decode(""), AdSlots.getSlotKey())
                reward.setCallback(this)
                reward.showLoaded(activity)

            }
            isInvokeAdFlow.set(true)
            binding.ivClose.postDelayed({
                if (!isAdShow.get()) {
                    adError()
                }
            }, 3000)
        }

        override fun onLoaded(
            sourceType: String?,
            slot: String?,
            ad: String?,
            advertiser: String?,
            belongTo: String?,
            ecpmAmount: Double,
            flagged: Boolean,
            extraTag: String?,
            payScene: Int
        ) {
            super.onLoaded(
                sourceType,
                slot,
                ad,
                advertiser,
                belongTo,
                ecpmAmount,
                flagged,
                extraTag,
                payScene
            )
            val log = StringDecoder.decode("") + sourceType
            TAG
            this.ecpmAmount = ecpmAmount
            this.flagged = flagged
            this.extraTag = extraTag
            listener?.onLoaded(
                sourceType,
                slot,
                ad,
                advertiser,
                belongTo,
                ecpmAmount,
                flagged,
                extraTag,
                payScene
            )
        }

        override fun onRipped(payload: String?, ad: RippedAd?) {
            super.onRipped(payload, ad)
            val log = StringDecoder.decode("") + payload + StringDecoder.decode("") + ad
            TAG
        }

        override fun onAdShow() {
            StringDecoder.decode("")
            TAG
            super.onAdShow()
            isInvokeAdFlow.set(true)
            isAdShow.set(true)
            System.currentTimeMillis()
            listener?.onAdShow()
            dismiss()
        }

        override fun onAdClick() {
            super.onAdClick()
            StringDecoder.decode("")
            TAG
        }

        override fun onReward(
            sourceType: String?,
            isSuccess: Boolean,
            noticeJson: String?,
            code: Int,
            msg: String?,
            reward: String?,
            trans: String?,
            sign: String?,
            payScene: Int
        ) {
            super.onReward(
                sourceType,
                isSuccess,
                noticeJson,
                code,
                msg,
                reward,
                trans,
                sign,
                payScene
            )
            StringDecoder.decode("")
            TAG
            listener?.onRewardVerify(
                sourceType,
                isSuccess,
                noticeJson,
                code,
                msg,
                reward,
                trans,
                sign,
                ecpmAmount,
                flagged,
                extraTag,
                payScene
            )
        }

        override fun onAdFinish(clickOnEnd: AdError2?) {
            super.onAdFinish(clickOnEnd)
            processAnimator.end()
            listener?.onCloseRequest()
        }
    }

    private fun adError() {
        dismiss()
        ToastMaker.makeText(SuperPowerApplication.getInstance(), StringResProvider.getString4(R.string.a9r), 0).show()
        listener?.onError()
        EventTracker.onEvent(StringDecoder.decode(""), pageType, pageFrom)
    }
}
