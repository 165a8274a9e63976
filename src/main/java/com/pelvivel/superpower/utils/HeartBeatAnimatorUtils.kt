/*
 * Runs endless scale-up-and-back animations and records them in a companion map keyed by
 * lifecycle, so any instance holding that lifecycle can cancel them all. The first start for a
 * lifecycle also adds an observer that stops its animators on destroy. stopAll cancels each
 * animator and resets its view's scale.
 */
package com.pelvivel.superpower.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

/**
 * The "heartbeat" pulse of the red-packet open buttons: the view grows a little and back, again
 * and again, until [stop] or until [lifecycle] is destroyed.
 *
 * The pulses belong to [lifecycle], not to this object: [stop] on any instance made with the same
 * lifecycle stops them (the dialogs make a new instance to stop).
 */
class HeartBeatAnimatorUtils(private val lifecycle: Lifecycle) {

    /** Starts the pulse on [view]. */
    fun start(view: View) {
        // A destroyed lifecycle never sends onDestroy again, so an animator started now would
        // never be stopped.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // Each cycle goes 1 → 1.1 → 1 on both axes over 800 ms, so the view is 10% larger at the
        // 400 ms midpoint.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, SCALE, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, SCALE, 1f)
        ).apply {
            duration = DURATION
            repeatCount = ValueAnimator.INFINITE
        }
        // running is shared by all instances and locked on itself. getOrPut adds the observer only
        // on the first start for a lifecycle, and later starts reuse that list and observer.
        synchronized(running) {
            val list = running.getOrPut(lifecycle) {
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // The observer removes itself before stopping. The map keeps the
                        // lifecycle's key with an emptied list.
                        owner.lifecycle.removeObserver(this)
                        stopAll(owner.lifecycle)
                    }
                })
                ArrayList()
            }
            list.add(animator)
        }
        animator.start()
    }

    /** [start] under the name RedEnvelopesTrainDialog uses. */
    fun startHeartBeat(view: View) = start(view)

    /** Stops every pulse of the lifecycle and puts the views back to their size. */
    fun stop() = stopAll(lifecycle)

    companion object {
        private const val SCALE = 1.1f
        private const val DURATION = 800L

        // Keys are held weakly. stopAll only empties a list and never removes its key.
        private val running = WeakHashMap<Lifecycle, MutableList<Animator>>()

        private fun stopAll(lifecycle: Lifecycle) {
            // The list is copied and cleared under the lock, then cancelled outside it. A start on
            // another thread therefore never sees a half-cleared list, and cancel callbacks don't
            // run while the lock is held.
            val animators = synchronized(running) { running[lifecycle]?.toList().also { running[lifecycle]?.clear() } }
            animators?.forEach {
                it.cancel()
                ((it as? ObjectAnimator)?.target as? View)?.apply {
                    scaleX = 1f
                    scaleY = 1f
                }
            }
        }
    }
}
