package com.pelvivel.superpower.ui.dialog

import android.animation.ValueAnimator
import android.view.View
import app.support.StringDecoder

/**
 * 按钮脉冲动画监听器
 */
class ButtonPulseListener(
    private val view: View,
    private val maxScale: Float = 1.1f,
    private val minScale: Float = 1.0f
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 获取动画数值 (0.0 -> 1.0)
        val value = animation.animatedFraction

        // 逻辑：放大的过程对应 0 -> 0.5，缩小的过程对应 0.5 -> 1.0
        val offset = if (value > 0.5f) {
            // 缩小阶段
            (maxScale - minScale) * (1 - value)
        } else {
            // 放大阶段
            (maxScale - minScale) * value
        }
        val finalScale = minScale + offset * 2
        view.scaleX = finalScale
        view.scaleY = finalScale
        StringDecoder.decode("")

    }
}
