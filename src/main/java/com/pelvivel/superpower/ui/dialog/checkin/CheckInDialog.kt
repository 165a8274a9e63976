package com.pelvivel.superpower.ui.dialog.checkin

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.support.AdCallback
import app.support.AdError2
import app.support.AdSlots
import app.support.AnimationBinder
import app.support.AppContextHolder
import app.support.AppSettings2
import app.support.CacheTimeStore
import app.support.ColorResolver
import app.support.CommonRedPacketListener
import app.support.EventTracker
import app.support.NativeAdViewWrapper
import app.support.SoundPlayer
import app.support.StringDecoder
import app.support.ViewVisibility
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckInBinding
import com.pelvivel.superpower.ui.dialog.common.CheckInRuleDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog

class CheckInDialog : BaseCommonDialog<DialogCheckInBinding>() {
    private var soundPlayer: SoundPlayer? = null
    private var isCheckin = false;
    private var listener: CommonRedPacketListener? = null;
    private fun showInterstitialAd(isFromClose: Boolean) {
        val sceneKey = if (isFromClose) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }
        FLAdLoader.showOrLoadInterstitial(activity,
            StringDecoder.decode(""),
            "",
            sceneKey,
            object : AdCallback() {
                override fun onAdShowError(adError: AdError2?) {
                    super.onAdShowError(adError)
                    listener?.onDismiss()
                }

                override fun onAdClose() {
                    super.onAdClose()
                    listener?.onDismiss()
                }

                override fun onAdLoadError(adError: AdError2?) {
                    super.onAdLoadError(adError)
                    listener?.onDismiss()
                }

                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onAdClick() {
                    super.onAdClick()
                }

            })
    }

    private fun showNativeAd() {
        val loader = FLAdLoader.Builder(context).setHeight(
            ColorResolver.getDimen(R.dimen.ab6)
        ).setSid(
            AdSlots.nativeSid()
        ).setPage(
            StringDecoder.decode("")
        ).build()
        if (FunAdSdk.getAdFactory().isAdReady(AdSlots.nativeSid())) {
            ViewVisibility.setVisibleOrGone(binding.adContainer, true)
            loader.setCallback(NativeAdListener())
            activity?.let {
                loader.showNativeIfReady(
                    it, binding.adContainer, NativeAdViewWrapper(CommonNativeAdView(it))
                )
            }
        } else {
            loader.setCallback(object : AdCallback() {
                override fun onAdLoaded(success: Boolean) {
                    super.onAdLoaded(success)
                    ViewVisibility.setVisibleOrGone(binding.adContainer, true)
                }

                override fun onAdClick() {
                    super.onAdClick()
                }

                override fun onAdShow() {
                    super.onAdShow()
                }
            })
            activity?.let {
                loader.loadAndShowNative(
                    it, binding.adContainer, NativeAdViewWrapper(CommonNativeAdView(it))
                )
            }
        }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckInBinding {
        return DialogCheckInBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPlayer = SoundPlayer(SuperPowerApplication.instance)
        soundPlayer?.load(R.raw.a)
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false);
        dialog?.setOnCancelListener {
            //用户取消时不做处理
        }
        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            null
        )
        updateView()
    }


    fun updateView() {
        binding.lvAnima.playAnimation()
        val checkInArray = CacheTimeStore.getInstance().getCheckInTimes(AppSettings2.getCacheConfig().id.toString())
        val realCheckSize = checkInArray.size;
        val checkText =
            arrayOf(
                binding.checkText1,
                binding.checkText2,
                binding.checkText3,
                binding.checkText4,
                binding.checkText5,
                binding.checkText6,
                binding.checkText7
            )
        val checked =
            arrayOf(
                binding.checked1,
                binding.checked2,
                binding.checked3,
                binding.checked4,
                binding.checked5,
                binding.checked6,
                binding.checked7
            )
        val checkedLayout =
            arrayOf(
                binding.checkLayout1,
                binding.checkLayout2,
                binding.checkLayout3,
                binding.checkLayout4,
                binding.checkLayout5,
                binding.checkLayout6,
                binding.checkLayout7
            )
        if (isCheckin && realCheckSize > 0) {
            checkText[realCheckSize - 1].setText(StringDecoder.decode(""))
        } else {
            checkText[realCheckSize].setText(StringDecoder.decode(""))
        }
        if (realCheckSize > 0) {
            for (i in 0 until realCheckSize) {
                ViewVisibility.setVisibleOrGone(checked.get(i), true)
                checkedLayout.get(i).setAlpha(0.3f);
            }
        }
        val showDay = checkInArray.size + 1 //当前签到天数
        //签到第3天和第7天标记为幸运日
        var daySeverAdd = 0 //默认为0
        val lucky = showDay == 3 || showDay == 7
        if (lucky) {
            daySeverAdd = 1
        }
        //非幸运日时读取日志开关，结果未使用
        if (!lucky) {
            AppSettings2.isLogEnabled()
        }
        binding.ivCancel.setOnClickListener(View.OnClickListener {
            showInterstitialAd(true)
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                null
            )
            dismiss()
        })
        showNativeAd()
        binding.tvCheckinRule.setOnClickListener(View.OnClickListener {
            val dialog = CheckInRuleDialog.newInstance()
            val manager: FragmentManager = (activity as FragmentActivity).supportFragmentManager
            dialog.show(manager, System.currentTimeMillis().toString())
        })
        if (isCheckin) {
            binding.getRedPacket.setBackgroundResource(R.drawable.yc)
            binding.commonClickTip.cancelAnimation()
            binding.commonClickTip.visibility = View.GONE
            binding.getRedPacket.setOnClickListener {
                showInterstitialAd(false)
                dismiss()
            }
        } else {
            binding.commonClickTip.playAnimation()
            AnimationBinder.bindLifecycle(binding.commonClickTip, viewLifecycleOwner)
            binding.commonClickTip.addAnimatorUpdateListener(
                ScalePulseListener(binding.getRedPacket, 1.1f, 1.0f)
            )
            binding.commonClickTip.visibility = View.VISIBLE
            binding.getRedPacket.setBackgroundResource(R.drawable.r4)
            val arrayOf = arrayOf(
                binding.getRedPacket,
                checkedLayout[realCheckSize],
            )
            val luckyBoxDay = daySeverAdd;
            for (view in arrayOf) {
                view.setOnClickListener(View.OnClickListener {
                    dismiss()
                    EventTracker.track(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        null
                    )
                    var dialog: CommonRedPacketLoadingDialog? = null
                    val fragmentActivity = activity
                    if (fragmentActivity != null) {
                        dialog = CommonRedPacketLoadingDialog.newInstance(
                            AppContextHolder.getDefault(),
                            AppContextHolder.getByIndex(luckyBoxDay),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                        if (listener != null) {
                            dialog.setCommonRedPkgListener(listener!!)
                        }
                        dialog.show(
                            fragmentActivity.supportFragmentManager,
                            System.currentTimeMillis().toString()
                        )
                    }
                })
            }
        }
    }


    class ScalePulseListener(
        private val view: View,
        private val peakScale: Float,
        private val baseScale: Float
    ) : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            val frac = animation.animatedFraction
            val scale = baseScale +
                    (if (frac > 0.5f) {
                        (peakScale - baseScale) * (1 - frac)
                    } else {
                        (peakScale - baseScale) * frac
                    }) * 2

            view.scaleX = scale
            view.scaleY = scale
        }
    }


    class NativeAdListener : AdCallback() {
        override fun onAdClick() {
            super.onAdClick()
        }

        override fun onAdShow() {
            super.onAdShow()
        }
    }

    companion object {
        private var instance: CheckInDialog? = null
        fun getInstance(): CheckInDialog? {
            if (instance == null) {
                instance = CheckInDialog()
            }
            return instance
        }

        fun requireInstance(): CheckInDialog {
            return getInstance()!!
        }

        @JvmStatic
        fun newInstance(): CheckInDialog = CheckInDialog()

        @JvmStatic
        fun create(): CheckInDialog = newInstance()
    }

    fun setCheckIn(isCheck: Boolean) {
        isCheckin = isCheck;
    }

    fun setCommonRedPkgListener(listener: CommonRedPacketListener) {
        this.listener = listener;
    }

}
