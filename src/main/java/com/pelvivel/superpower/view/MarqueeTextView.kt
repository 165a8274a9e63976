/*
 * Cycles a text view through a list of strings. setMessages loads them and shows the first at
 * once. startScroll posts a self-repeating runnable that advances the index with wrap-around and
 * slides each new text up. stopScroll, or detaching, removes that runnable so no loop survives.
 */
package com.pelvivel.superpower.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatTextView

/**
 * The shake page's marquee of winner messages (ActivitySharkBinding.tvSharkWithdrawNotify): shows one
 * message at a time and, while scrolling, moves on to the next one every [INTERVAL_MS], sliding it up
 * into place; after the last message it starts again with the first.
 */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val messages = ArrayList<String>()
    private var index = 0
    private var scrolling = false

    /**
     * Reposts itself after each step; with three messages the index goes 0, 1, 2, 0, because (2 +
     * 1) % 3 is 0. An empty list ends the loop without reposting.
     */
    private val next = object : Runnable {
        override fun run() {
            if (!scrolling || messages.isEmpty()) return
            show((index + 1) % messages.size, true)
            postDelayed(this, INTERVAL_MS)
        }
    }

    /** Replaces the messages and shows the first one. */
    fun setMessages(list: List<String>) {
        messages.clear()
        messages.addAll(list)
        if (messages.isEmpty()) {
            index = 0
            text = ""
        } else {
            show(0, false)
        }
    }

    fun startScroll() {
        if (scrolling) return
        scrolling = true
        // Clears any runnable already queued so that two loops never run at once.
        removeCallbacks(next)
        postDelayed(next, INTERVAL_MS)
    }

    fun stopScroll() {
        scrolling = false
        removeCallbacks(next)
    }

    private fun show(i: Int, animate: Boolean) {
        index = i
        text = messages[i]
        // Before layout the height is 0 and there is nothing to slide, so the text just changes.
        if (animate && height > 0) {
            val slide = TranslateAnimation(0f, 0f, height.toFloat(), 0f)
            slide.duration = SLIDE_MS
            startAnimation(slide)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the loop so that a queued runnable does not outlive the view.
        stopScroll()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val INTERVAL_MS = 3000L
        private const val SLIDE_MS = 300L
    }
}
