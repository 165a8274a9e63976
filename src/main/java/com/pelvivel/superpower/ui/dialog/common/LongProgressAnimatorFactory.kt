package com.pelvivel.superpower.ui.dialog.common

import android.animation.ValueAnimator

object LongProgressAnimatorFactory : Function0<ValueAnimator> {
    override fun invoke(): ValueAnimator = ValueAnimator.ofInt(0, 100).apply {
        duration = 1500L
    }
}
