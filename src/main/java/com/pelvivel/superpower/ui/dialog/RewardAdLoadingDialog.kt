package com.pelvivel.superpower.ui.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import app.support.AdSlots
import app.support.CommonRedPacketListener
import app.support.RiskManager
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRewardAdaLoadingBinding

class RewardAdLoadingDialog : BaseCommonDialog<DialogRewardAdaLoadingBinding>() {

    companion object Factory {

        fun newInstance(): RewardAdLoadingDialog {
            return RewardAdLoadingDialog()
        }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRewardAdaLoadingBinding =
        DialogRewardAdaLoadingBinding::inflate

    private var listener: CommonRedPacketListener? = null
    private var mProgressFinish: (() -> Unit)? = null

    private var mAnim: ValueAnimator? = null

    override fun onDestroy() {
        super.onDestroy()
        mAnim?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
        }
        showProgress()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    fun setCommonRedPkgListener(listener: CommonRedPacketListener) {
        this.listener = listener
    }

    fun setProgressFinish(progressFinish: () -> Unit) {
        this.mProgressFinish = progressFinish
    }

    private fun showProgress() {
        val valueAnimator = ValueAnimator.ofInt(0, 100)
        valueAnimator.addUpdateListener {
            val v = it.animatedValue as Int
            binding.progress.progress = v
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                dismiss()
                mProgressFinish?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK).durationSeconds * 1000L
        mAnim = valueAnimator
        mAnim?.start()
    }

    private fun showInterstitialAd() {
    }
}
