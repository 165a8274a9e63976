package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogLevelPromoteBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import app.support.AdCallback
import app.support.AdError2
import app.support.AppContextHolder
import app.support.AppSettings2
import app.support.CommonRedPacketListener
import app.support.EventTracker
import app.support.StringDecoder

class LevelPromoteDialog : BaseCommonDialog<DialogLevelPromoteBinding>() {

    private var listener: CommonRedPacketListener? = null

    companion object {
        fun create(): LevelPromoteDialog {
            val fragment = LevelPromoteDialog()
            return fragment
        }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogLevelPromoteBinding =
        DialogLevelPromoteBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventTracker.onEvent(StringDecoder.a(""), StringDecoder.a("") + AppSettings2.getSyncIntervalMs())

        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {}

        binding.apply {
            ivCancel.setOnClickListener {
                EventTracker.onEvent(StringDecoder.a(""), StringDecoder.a("") + AppSettings2.getSyncIntervalMs())

                //取消时，显示插屏广告
                showInterstitialAd()

                dismiss()
            }
            rewardBtn.setOnClickListener {
                EventTracker.onEvent(StringDecoder.a(""), StringDecoder.a("") + AppSettings2.getSyncIntervalMs())

                activity?.apply {
                    val fm = supportFragmentManager
                    CommonRedPacketLoadingDialog.newInstance(AppContextHolder.currentValue(), AppContextHolder.valueAt(0), StringDecoder.a(""), StringDecoder.a(""))
                        .apply { listener?.let { setCommonRedPkgListener(it) } }
                        .show(fm, System.currentTimeMillis().toString())
                }

                dismiss()
            }

            tvGrade.post {
                tvGrade.text = getString(R.string.amm, AppSettings2.getSyncIntervalMs())
                userLevel.text = AppSettings2.getSyncIntervalMs().toString()
            }

        }

    }

    fun setCommonRedPkgListener(listener: CommonRedPacketListener) {
        this.listener = listener
    }

    private fun showInterstitialAd() {
        FLAdLoader.showOrLoadInterstitial(activity, StringDecoder.a(""), "", StringDecoder.a(""), object : AdCallback() {
            override fun onAdClosed() {
                super.onAdClosed()
                listener?.onFinish()
            }

            override fun onAdLoadFailed(adError: AdError2?) {
                super.onAdLoadFailed(adError)
                //如果失败，当做成功处理
                listener?.onFinish()
            }

            override fun onAdShowFailed(adError: AdError2?) {
                super.onAdShowFailed(adError)
                //如果失败，当做成功处理
                listener?.onFinish()
            }
        })
    }
}
