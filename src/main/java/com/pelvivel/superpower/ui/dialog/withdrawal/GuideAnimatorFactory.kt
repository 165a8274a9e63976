package com.pelvivel.superpower.ui.dialog.withdrawal

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

internal object GuideAnimatorFactory : Function0<ValueAnimator> {
    override fun invoke(): ValueAnimator {
        return ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 500L
            interpolator = LinearInterpolator()
        }
    }
}
