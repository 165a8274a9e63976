package com.pelvivel.superpower.ui.main.fragment

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

class PulseAnimatorFactory : () -> ValueAnimator {
    override fun invoke(): ValueAnimator {
        return ValueAnimator.ofFloat(0f, 30f).apply {
            duration = 1200
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            startDelay = (Math.random() * 1000).toLong()
        }
    }
}
