package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import com.pelvivel.superpower.databinding.DialogCommonRedPkgResultBinding
import app.support.invisible
import app.support.visible

class ResultViewStateListener(
    private val binding: DialogCommonRedPkgResultBinding
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        binding.gDoubleView.invisible()
        binding.ivDoubleTips.invisible()
        binding.ivDoubleTipsFake.invisible()
        binding.gTopUpView.visible()

        binding.progress.progress = 0
        binding.layoutWithdrawal03TaskProgress.invisible()
    }

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
