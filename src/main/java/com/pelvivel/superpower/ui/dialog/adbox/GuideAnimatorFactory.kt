package com.pelvivel.superpower.ui.dialog.adbox

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

object GuideAnimatorFactory : () -> ValueAnimator {
    override fun invoke(): ValueAnimator {
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500
            repeatCount = 0
            interpolator = LinearInterpolator()
        }
    }
}
