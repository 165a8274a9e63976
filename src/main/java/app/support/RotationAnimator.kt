/*
 * Starts a 0 to 360 degree ValueAnimator that repeats forever and writes each frame's angle to the
 * view's rotation. The animator is tied to a lifecycle through AnimationBinder and is returned, so
 * callers can also cancel it earlier.
 */
package app.support

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LifecycleOwner

/** Endless slow rotation of a background view. */
object RotationAnimator {

    /**
     * Turns [view] round once every 6 s, without end, until [owner] is destroyed (the same turn
     * Common03GuideDialog gives its background).
     */
    @JvmStatic
    fun start(view: View, owner: LifecycleOwner): ValueAnimator {
        val animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            // Linear interpolation keeps the speed even, so each turn runs into the next without
            // easing at the seam; the default interpolator would slow down around 0 degrees.
            interpolator = LinearInterpolator()
            addUpdateListener { view.rotation = it.animatedValue as Float }
        }
        AnimationBinder.bindLifecycle(animator, owner)
        animator.start()
        return animator
    }
}
