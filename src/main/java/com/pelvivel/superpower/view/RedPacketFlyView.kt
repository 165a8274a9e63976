package com.pelvivel.superpower.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.get
import app.support.StringDecoder
import com.pelvivel.superpower.R
import com.pelvivel.superpower.databinding.LayoutRedPacketFlyBinding

class RedPacketFlyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var completeCallback: (() -> Unit)? = null
    private var stepCallback: (() -> Unit)? = null

    private var stopped: Boolean = false
    private var currentAnimator: AnimatorSet? = null
    private var targetRect: Rect? = null
    private var packetDrawable: Drawable? = null

    private val binding = LayoutRedPacketFlyBinding.inflate(LayoutInflater.from(context), this, true)
    private var viewRect: Rect? = null
    private var flyIndex: Int = 0

    // Sends one packet towards the target per message, every 100 ms, until all children have flown
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (stopped) return
            val rect = targetRect ?: return
            val totalChild = binding.root.childCount
            if (flyIndex == 1) {
                if (currentAnimator != null) {
                    currentAnimator?.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {
                            stepCallback?.invoke()
                        }
                    })
                } else {
                    stepCallback?.invoke()
                }
            }
            if (flyIndex >= totalChild) {
                if (currentAnimator != null) {
                    currentAnimator?.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            completeCallback?.invoke()
                        }
                    })
                } else {
                    completeCallback?.invoke()
                }
            } else {
                val view = binding.root[flyIndex]
                if (null == viewRect) {
                    captureViewRect()
                }
                currentAnimator = createFlyAnimator(view, viewRect!!, rect)
                flyIndex++
                sendEmptyMessageDelayed(1, 100L)
            }
        }
    }

    fun stopFlying() {
        if (handler.hasMessages(1)) {
            handler.removeMessages(1)
        }
        stopped = true
    }

    fun captureViewRect() {
        val location = IntArray(2)
        getLocationOnScreen(location)
        viewRect = Rect(
            location[0], location[1], location[0] + width, location[1] + height
        )
    }

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.c)
            setPacketDrawable(array.getDrawable(0))
            array.recycle()
        }
        clipChildren = false
        parent?.let {
            if (it is ViewGroup) {
                it.clipChildren = false
            }
        }
    }

    override fun onDetachedFromWindow() {
        stopFlying()
        super.onDetachedFromWindow()
    }

    fun createFlyAnimator(view: View, start: Rect, end: Rect): AnimatorSet {
        val list = mutableListOf<Animator>()
        val endWidth = end.width().toFloat() * 1f / (start.width() * 1f)
        val endScale = (endWidth * 0.5f).let { if (it.isNaN()) 0f else it }

        val startScaleX = ObjectAnimator.ofFloat(view, StringDecoder.fromBase64EmptyLast(""), 1.8f, endScale)
        val startScaleY = ObjectAnimator.ofFloat(view, StringDecoder.fromBase64EmptyLast(""), 1.8f, endScale)
        val startAlpha0 = PropertyValuesHolder.ofKeyframe(
            StringDecoder.fromBase64EmptyLast(""),
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.1f, 1F),
            Keyframe.ofFloat(1f, 0.5F)
        )
        val startAlpha = ObjectAnimator.ofPropertyValuesHolder(view, startAlpha0)
        list.add(startAlpha)

        val trX = end.left + end.width() / 2f - (start.left + start.width() / 2f)
        val trY = end.top + end.height() / 2f - (start.top + start.height() / 2f)
        val translationX = ObjectAnimator.ofFloat(view, StringDecoder.fromBase64EmptyLast(""), 0f, trX * 1f)
        val translationY = ObjectAnimator.ofFloat(view, StringDecoder.fromBase64EmptyLast(""), 0f, trY * 1f)
        list.add(translationX)
        list.add(translationY)
        return AnimatorSet().apply {
            playTogether(list)
            interpolator = AccelerateDecelerateInterpolator()
            duration = 800L
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    view.alpha = 0F
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
    }

    fun setCompleteCallback(onComplete: () -> Unit) {
        completeCallback = onComplete
    }

    fun recordTargetView(view: View) {
        post {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            targetRect =
                Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        }
    }

    fun applyPacketDrawable() {
        for (i in 0..<binding.root.childCount) {
            val child = binding.root.getChildAt(i)
            if (child is ImageView) {
                child.setImageDrawable(packetDrawable)
            }
        }
    }

    fun setPacketDrawable(drawable: Drawable?) {
        packetDrawable = drawable
        applyPacketDrawable()
    }

    fun setStepCallback(stepCallback: () -> Unit) {
        this.stepCallback = stepCallback
    }

    fun setPacketImage(drawable: Drawable) {
        setPacketDrawable(drawable)
    }

    fun startFlying() {
        if (handler.hasMessages(1)) {
            handler.removeMessages(1)
        }
        post {
            for (i in 0..<binding.root.childCount) {
                binding.root.getChildAt(i).alpha = 0F
            }
            stopped = false
            captureViewRect()
            flyIndex = 0
            handler.sendEmptyMessage(1)
        }
    }
}
