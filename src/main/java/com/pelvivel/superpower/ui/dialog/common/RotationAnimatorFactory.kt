package com.pelvivel.superpower.ui.dialog.common

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

object RotationAnimatorFactory : Function0<ValueAnimator> {
    override fun invoke(): ValueAnimator {
        return ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }
}
