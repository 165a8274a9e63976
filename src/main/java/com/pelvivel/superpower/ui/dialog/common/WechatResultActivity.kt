package com.pelvivel.superpower.ui.dialog.common

import android.os.Bundle
import app.support.AdCallback
import app.support.AdSlots
import app.support.AppSettings2
import app.support.ColorResolver
import app.support.EventReporter
import app.support.FeatureFlags
import app.support.NativeAdViewWrapper
import app.support.RewardAdManager
import app.support.RewardEvent
import app.support.RewardModel
import app.support.StringDecoder
import app.support.StringResProvider
import app.support.ViewVisibility
import org.greenrobot.eventbus.EventBus
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.DialogWechatResultBinding
import io.reactivex.disposables.Disposable

class WechatResultActivity : BaseActivity() {

    private var mDisposable: Disposable? = null
    private var mRewardResult: RewardModel.RewardResult? = null

    private val binding: DialogWechatResultBinding by lazy {
        DialogWechatResultBinding.inflate(layoutInflater)
    }

    private val coinAmount: Long by lazy {
        intent?.getLongExtra(StringDecoder.decode(""), 0) ?: 0
    }

    private val redPkgNum: Long by lazy {
        intent?.getLongExtra(StringDecoder.decode(""), 0) ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvGet.text = StringResProvider.getString(R.string.hz)
        showCoinUI(coinAmount, redPkgNum)
        EventReporter.reportPageView(StringDecoder.decode(""))
        EventReporter.trackViewClick(
            binding.tvGet,
            StringDecoder.decode("")
        )

        binding.tvGet.setOnClickListener {
            EventReporter.interactionClickAsync(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode("")) ||
                FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))
            ) {
                mDisposable = RewardAdManager.buildRewardObservable(
                    SuperPowerApplication.lastSceneActivityRef.get(),
                    StringDecoder.decode(""),
                    RewardAdManager.getRetryDelaySeconds(),
                    StringDecoder.decode(""),
                    PAGE_WECHAT_RESULT,
                    PAGE_WECHAT_RESULT,
                    PAGE_WECHAT_RESULT,
                    AdCallback()
                ).subscribe({ rewardResult ->
                    if (rewardResult.coinAmount > 0 || rewardResult.redPkgNum > 0) {
                        mRewardResult = rewardResult
                        mRewardResult?.let { doAfterGetReward(it) }
                            ?: doAfterGetReward(RewardModel.RewardResult())
                    }
                }, { throwable ->
                    doAfterGetReward(RewardModel.RewardResult())
                })
            } else {
                StringResProvider.showToast(StringResProvider.getString(R.string.a2g))
            }
        }
        binding.ivCancel.setOnClickListener {
            EventReporter.interactionClickAsync(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            finish()
        }
        showNativeAd()
    }

    private fun doAfterGetReward(result: RewardModel.RewardResult) {
        showCoinUI(result.coinAmount, result.redPkgNum)
    }

    private fun showCoinUI(coinAmount: Long, redpkgNum: Long) {
        EventBus.getDefault().post(RewardEvent(AppSettings2.getSessionTimeout()))
        if (FeatureFlags.canShowReward() && coinAmount != 0L) {
            binding.tvTitle.text = StringResProvider.getString(R.string.q4)
            binding.tvPrice.setPriceText(coinAmount.toString())
            binding.tvPriceUnit.text = StringResProvider.getString(R.string.ib)
            ViewVisibility.setVisible(binding.tvCoinMoney)
            binding.tvCoinMoney.text = StringResProvider.getFormattedString(
                R.string.aqa,
                approximatelyEqualToMoney(coinAmount)
            )
        } else {
            binding.tvTitle.text = StringResProvider.getString(R.string.ano)
            binding.tvPrice.setPriceText(StringResProvider.divideLongPrecise(redpkgNum, 100))
            binding.tvPriceUnit.text = StringResProvider.getString(R.string.ew)
            ViewVisibility.setGone(binding.tvCoinMoney)
        }
    }

    // Approximate money value of a coin amount; any positive amount below 100 shows as 0.01
    private fun approximatelyEqualToMoney(money: Long): Float {
        return if (money >= 100) {
            money / 10000F
        } else if (money in 1..99) {
            0.01F
        } else {
            0F
        }
    }

    private fun showNativeAd() {
        val builder: FLAdLoader.Builder = FLAdLoader.Builder(this)
        builder.setHeight(ColorResolver.getDimenPx(R.dimen.ab6))
        builder.setSid(AdSlots.getSlotId())
        builder.setAdCount(1)
        builder.setPage(PAGE_WECHAT_RESULT)
        builder.setScene(PAGE_WECHAT_RESULT)
        val loader: FLAdLoader = builder.build()
        if (FunAdSdk.getAdFactory().isAdReady(AdSlots.getSlotId())) {
            ViewVisibility.setVisibleOrGone(binding.adContainer, true)
            loader.showNativeIfReady(
                this, binding.adContainer, NativeAdViewWrapper(
                    CommonNativeAdView(
                        this
                    )
                )
            )
        } else {
            loader.setCallback(object : AdCallback() {
                override fun onAdShown(adShown: Boolean) {
                    super.onAdShown(adShown)
                    ViewVisibility.setVisibleOrGone(binding.adContainer, true)
                }
            })
            loader.loadAndShowNative(
                this,
                binding.adContainer,
                NativeAdViewWrapper(CommonNativeAdView(this))
            )
        }
    }

    companion object {
        @JvmField
        val PAGE_WECHAT_RESULT: String = StringDecoder.decode("")
        @JvmField
        val ARGS_AMOUNT_COIN: String = StringDecoder.decode("")

        @JvmField
        val ARGS_NUMBER_REDPKG: String = StringDecoder.decode("")
    }
}
