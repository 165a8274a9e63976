package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketOpenBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.support.AdCallback
import app.support.AdError2
import app.support.AdPolicy
import app.support.AdSlots
import app.support.AnimationBinder
import app.support.AppContextHolder
import app.support.AppSettings2
import app.support.ColorResolver
import app.support.CommonRedPacketListener
import app.support.ConfigHelper
import app.support.Dispatcher
import app.support.EventReporter
import app.support.EventTracker
import app.support.NativeAdViewWrapper
import app.support.RandomUtil
import app.support.RiskManager
import app.support.SoundPlayer
import app.support.StringDecoder
import app.support.StringResProvider
import app.support.ViewVisibility
import java.util.concurrent.TimeUnit

class CommonRedPacketOpenDialog : BaseCommonDialog<DialogCommonRedPacketOpenBinding>() {
    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonRedPacketOpenBinding =
        DialogCommonRedPacketOpenBinding::inflate

    private fun getCountDownAnimator(): ValueAnimator {
        val config = RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK)
        val time = if (ConfigHelper.canShowReward()) config.timeA else config.timeB
        val animator = ValueAnimator.ofInt(time.toInt(), 0)
        animator.duration = time * 1000L
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            binding.ivCountDown.text = StringResProvider.getString(R.string.iz, value)
            TAG
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                openRedPkg()
                EventTracker.report(pageType, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // 取消时释放所有监听
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })
        return animator
    }

    private val redPkgType: Int by lazy {
        arguments?.getInt(StringDecoder.decode("")) ?: if (AppSettings2.isLogEnabled()) 1 else 0
    }
    private val pageType: String by lazy {
        arguments?.getString(StringDecoder.decode("")) ?: ""
    }
    private val pageFrom: String by lazy {
        arguments?.getString(StringDecoder.decode("")) ?: ""
    }
    private var animator: ObjectAnimator? = null
    private var disposable: Disposable? = null
    private var soundPlayer: SoundPlayer? = null
    private var processAnimator: ValueAnimator? = null
    private val mBgAnim: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6_000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }
    private var mProgressAnim: ValueAnimator? = null
    private var isStandShow = false
    private var standShowDelayTime = 0

    private var listener: CommonRedPacketListener? = null

    fun setCommonRedPkgListener(listener: CommonRedPacketListener) {
        this.listener = listener
    }

    fun setStandShow(isFromHomeStand: Boolean, delayTime: Int) {
        isStandShow = isFromHomeStand
        standShowDelayTime = delayTime
    }

    private fun showNativeAd() {
        val builder = FLAdLoader.Builder(context)
        builder.setHeight(ColorResolver.getDimenPixels(R.dimen.ab6))
        builder.setSid(AdSlots.getSlotId())
        builder.setAdCount(1)
        builder.setPage(pageType + StringDecoder.decode(""))
        builder.setScene(pageFrom)
        val adLoader = builder.build()

        if (!FunAdSdk.getAdFactory().isAdReady(AdSlots.getSlotId())) {
            adLoader.setCallback(object : AdCallback() {
                override fun onAdShown() { super.onAdShown() }
                override fun onAdReady(isCache: Boolean) {
                    super.onAdReady(isCache)
                    ViewVisibility.setVisibleOrGone(binding.adContainer, true)
                }
                override fun onAdClicked() { super.onAdClicked() }
            })
            activity?.let {
                adLoader.loadAndShowNative(
                    it,
                    binding.adContainer,
                    NativeAdViewWrapper(CommonNativeAdView(it))
                )
            }
        } else {
            ViewVisibility.setVisibleOrGone(binding.adContainer, true)
            adLoader.setCallback(object : AdCallback() {
                override fun onAdShown() { super.onAdShown() }
                override fun onAdClicked() { super.onAdClicked() }
            })
            activity?.let {
                adLoader.showNativeIfReady(
                    it,
                    binding.adContainer,
                    NativeAdViewWrapper(CommonNativeAdView(it))
                )
            }
        }
    }

    private fun showInterstitialAd() {
        FLAdLoader.showOrLoadInterstitial(
            activity,
            pageType + StringDecoder.decode(""), pageFrom,
            StringDecoder.decode(""),
            object : AdCallback() {
                override fun onAdShown() { super.onAdShown() }
                override fun onAdClosed() {
                    super.onAdClosed()
                    listener?.onDismiss()
                }
                override fun onAdFailed(error: AdError2?) {
                    super.onAdFailed(error)
                    listener?.onDismiss()
                }
                override fun onAdClicked() { super.onAdClicked() }
                override fun onAdLoadFailed(error: AdError2?) { super.onAdLoadFailed(error) }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        soundPlayer?.play(R.raw.n)
        if (getDialog() != null) {
            getDialog()!!.setCancelable(false)
        }
        if (getDialog() != null) {
            getDialog()!!.setOnCancelListener { keyDialog -> }
        }
        EventTracker.report(pageType, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
        val ivOpen = binding.ivOpen
        AnimationBinder.bind(binding.commonClickTip, viewLifecycleOwner)
        binding.commonClickTip.addAnimatorUpdateListener {
            val fraction = it.animatedFraction
            val scale = 1.0f + (if (fraction > 0.5f) (1.1f - 1.0f) * (1 - fraction) else (1.1f - 1.0f) * fraction) * 2
            ivOpen.scaleX = scale
            ivOpen.scaleY = scale
            StringDecoder.decode("")
        }
        EventReporter.trackView(binding.ivOpen, StringDecoder.decode(""))

        val listenerOpenRedPkg = View.OnClickListener { view ->
            EventTracker.report(pageType, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
            openRedPkg(StringDecoder.decode(""))
        }
        binding.ivOpen.setOnClickListener(listenerOpenRedPkg)
        binding.ivOpenNoProgress.setOnClickListener(listenerOpenRedPkg)

        val config = RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK)
        if (config.enabledOnLaunch) {
            binding.ivCancel!!.postDelayed({
                ViewVisibility.setVisibleOrGone(binding.ivCancel, true)
            }, config.dayCount * 1000L)
        }

        val canShowReward = ConfigHelper.canShowReward()
        val time = if (canShowReward) config.timeA else config.timeB
        val show = if (canShowReward) config.flagA else config.flagB
        if (show) {
            binding.ivCountDown.text = getString(R.string.iz, time)
            binding.ivCountDown.visibility = View.VISIBLE
            processAnimator = getCountDownAnimator()
            processAnimator?.start()
        } else {
            binding.ivCountDown.visibility = View.GONE
        }

        binding.ivCancel!!.setOnClickListener {
            EventTracker.report(pageType, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
            processAnimator?.cancel()
            processAnimator = null
            showInterstitialAd()
            dismiss()
            listener?.onCancel()
        }

        showNativeAd()
        startBgAnimation()
        switchViewState()
    }

    private fun startBgAnimation() {
        mBgAnim.addUpdateListener {
            val value = it.animatedValue as Float
            binding.lottieBg.rotation = value
        }
        mBgAnim.start()
        disposable = Observable.interval(COUNTDOWN_INTERVAL / 2, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                var amount = Dispatcher.sampler.next() + RandomUtil.nextInRange(8..88, Dispatcher.sampler)
                if (amount > 88.88) {
                    amount = 88.88f
                }
                val message = StringDecoder.decode("") + amount + StringDecoder.decode("") +
                    String.format(StringDecoder.decode(""), amount)
                TAG
                binding.tvCashNumberRedEnvelopes.text = String.format(StringDecoder.decode(""), amount)
            }, { })
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        disposable?.dispose()
        mBgAnim.cancel()
        mProgressAnim?.cancel()
    }

    override fun onPause() {
        super.onPause()
        if (animator == null || !animator!!.isPaused) {
            animator?.pause()
        }
        if (processAnimator != null && processAnimator!!.isRunning) {
            if (processAnimator!!.isRunning) {
                processAnimator?.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (animator != null && animator!!.isPaused) {
            animator!!.resume()
        }
        if (processAnimator != null && processAnimator!!.isPaused) {
            processAnimator!!.resume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    override fun onDestroyView() {
        disposable?.dispose()
        processAnimator?.cancel()
        processAnimator = null
        super.onDestroyView()
    }

    private fun openRedPkg(from: String? = null) {
        val fromPage = from ?: pageFrom
        processAnimator?.cancel()
        processAnimator = null
        dismiss()
        if (activity == null) return
        val fragment = CommonRedPacketLoadingDialog.create(redPkgType, AppContextHolder.getLong(0), pageType, fromPage)
        listener?.let {
            fragment.setCommonRedPkgListener(it)
        }
        fragment.show(requireActivity().supportFragmentManager, System.currentTimeMillis().toString())

    }

    /**
     * 提现进度条
     */
    private fun setProgress() {
        val number = AdPolicy.instance.getSelectedNumber()
        val savedIndex = AdPolicy.instance.getSavedIndex()
        binding.progressWithdrawal03Task!!.max = 100
        val progress = (savedIndex.toFloat() / number * 100f).toInt()
        binding.tvWithdraw03TaskProgress!!.text = "$savedIndex/$number"
        mProgressAnim = ValueAnimator.ofInt(0, 100)
        mProgressAnim?.addUpdateListener { animator ->
            val animatedValue = animator.animatedValue as Int
            binding.progressWithdrawal03Task!!.progress = ((animatedValue / 100f) * progress).toInt()
        }
        mProgressAnim?.duration = 1000
        mProgressAnim?.interpolator = AccelerateInterpolator()
        mProgressAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.progressWithdrawal03Task!!.progress = progress
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        mProgressAnim?.start()
    }

    /**
     * 根据是否显示真数据调整现金数字的位置
     */
    private fun setRedCashNumberLayoutParams(isReal: Boolean) {
        val params = binding.tvCashNumberRedEnvelopes!!.layoutParams
        if (params is ConstraintLayout.LayoutParams) {
            params.bottomToTop = if (isReal) {
                R.id.uk
            } else {
                R.id.uj
            }
        }
        binding.tvCashNumberRedEnvelopes!!.layoutParams = params
    }

    /**
     * 假数据
     */
    private fun showFakeView(show: Boolean) {
        val array = arrayOf(
            binding.layoutWithdrawal03TaskProgress,
            binding.ivOpen, binding.commonClickTip, binding.bgRedPkg
        )
        array.forEach {
            if (show) ViewVisibility.setVisible(it) else ViewVisibility.setInvisible(it)
        }
        if (show) {
            val ivOpen = binding.ivOpen
            AnimationBinder.bind(binding.commonClickTip, this@CommonRedPacketOpenDialog.viewLifecycleOwner)
            binding.commonClickTip.addAnimatorUpdateListener {
                val fraction = it.animatedFraction
                val scale = 1.0f + (if (fraction > 0.5f) (1.1f - 1.0f) * (1 - fraction) else (1.1f - 1.0f) * fraction) * 2
                ivOpen.scaleX = scale
                ivOpen.scaleY = scale
                StringDecoder.decode("")
            }
            setProgress()
        }
    }

    /**
     * 真数据
     */
    private fun showRealView(show: Boolean) {
        val array = arrayOf(
            binding.ivOpenNoProgress,
            binding.bgRedPkgNoProgress, binding.commonClickTipNoProgress
        )
        array.forEach {
            if (show) ViewVisibility.setVisible(it) else ViewVisibility.setInvisible(it)
        }
        if (show) {
            val ivOpenNoProgress = binding.ivOpenNoProgress
            AnimationBinder.bind(binding.commonClickTipNoProgress, this@CommonRedPacketOpenDialog.viewLifecycleOwner)
            binding.commonClickTipNoProgress.addAnimatorUpdateListener {
                val fraction = it.animatedFraction
                val scale = 1.0f + (if (fraction > 0.5f) (1.1f - 1.0f) * (1 - fraction) else (1.1f - 1.0f) * fraction) * 2
                ivOpenNoProgress.scaleX = scale
                ivOpenNoProgress.scaleY = scale
                StringDecoder.decode("")
            }
        }
    }

    private fun switchViewState() {
        val realShow = ConfigHelper.canShowReward()
        showRealView(realShow)
        showFakeView(realShow.not())
        setRedCashNumberLayoutParams(realShow)
    }

    companion object {
        private const val COUNTDOWN_INTERVAL = 1000L

        fun newInstance(redPkgType: Int, page: String, from: String): CommonRedPacketOpenDialog {
            val fragment = CommonRedPacketOpenDialog()
            fragment.arguments = bundleOf(
                StringDecoder.decode("") to redPkgType,
                StringDecoder.decode("") to page,
                StringDecoder.decode("") to from
            )
            return fragment
        }
    }
}
