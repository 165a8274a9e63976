/*
 * Each bind call registers one LifecycleEventObserver on the owner; bindLottie, bindTo and
 * Animator.bindLifecycle only forward to the two bodies below. Each observer keeps its own
 * pausedByOwner flag, so a resume restarts only what that observer itself paused, not an animation
 * the app paused or stopped. The observer removes itself on ON_DESTROY, and binding twice
 * registers two observers.
 */
package app.support

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView

/*
 * Ties an animation to a lifecycle: paused when the owner pauses, resumed when it resumes (if it
 * was running when paused), cancelled when the owner is destroyed.
 */

fun LottieAnimationView.bindLifecycle(owner: LifecycleOwner) {
    val view = this
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        private var pausedByOwner = false

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                // Only a playing animation is paused and flagged; one that was not playing at
                // pause time is left alone on resume.
                Lifecycle.Event.ON_PAUSE -> if (view.isAnimating) {
                    pausedByOwner = true
                    view.pauseAnimation()
                }
                Lifecycle.Event.ON_RESUME -> if (pausedByOwner) {
                    pausedByOwner = false
                    view.resumeAnimation()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    view.cancelAnimation()
                    source.lifecycle.removeObserver(this)
                }
                else -> Unit
            }
        }
    })
}

fun LottieAnimationView.bindLottie(owner: LifecycleOwner) = bindLifecycle(owner)

fun Animator.bindAnimator(owner: LifecycleOwner) {
    val animator = this
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        private var pausedByOwner = false

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                // isPaused is checked as well, so an animator the app paused itself is not
                // flagged, and the next resume does not restart it.
                Lifecycle.Event.ON_PAUSE -> if (animator.isRunning && !animator.isPaused) {
                    pausedByOwner = true
                    animator.pause()
                }
                Lifecycle.Event.ON_RESUME -> if (pausedByOwner) {
                    pausedByOwner = false
                    animator.resume()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    // The animator is cancelled first, then the observer removes itself so no
                    // later event reaches it.
                    animator.cancel()
                    source.lifecycle.removeObserver(this)
                }
                else -> Unit
            }
        }
    })
}

fun Animator.bindTo(owner: LifecycleOwner) = bindAnimator(owner)

fun Animator.bindLifecycle(owner: LifecycleOwner) = bindAnimator(owner)
