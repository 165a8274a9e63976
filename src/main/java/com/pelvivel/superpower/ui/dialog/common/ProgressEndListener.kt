package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import com.pelvivel.superpower.databinding.DialogCommonRedPkgResultBinding

class ProgressEndListener(
    private val binding: DialogCommonRedPkgResultBinding,
    private val dialog: CommonRedPacketResultDialog
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        binding.progressWithdrawal03Task.progress = dialog.currentDotProgress
        dialog.resetAnimationEndViewStatus()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
