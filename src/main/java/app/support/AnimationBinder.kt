/*
 * Cancels an Animator, or a Lottie view's animation, when a LifecycleOwner reaches ON_DESTROY,
 * using a one-shot observer that removes itself. Every public entry point funnels into onDestroy
 * with a cancel action. An owner that is already destroyed gets the cancel immediately, because a
 * destroyed lifecycle delivers no further events to a newly added observer.
 */
package app.support

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView

/**
 * Ties an animation to a [LifecycleOwner]: the animation is cancelled when the owner is destroyed
 * (at once if it already is), so that no animation outlives the view or page that runs it.
 */
object AnimationBinder {

    @JvmStatic
    fun bind(animator: Animator, owner: LifecycleOwner) = bindLifecycle(animator, owner)

    @JvmStatic
    fun bind(view: LottieAnimationView, owner: LifecycleOwner) = bindLifecycle(view, owner)

    @JvmStatic
    fun bindLifecycle(animator: Animator, owner: LifecycleOwner) = onDestroy(owner) { animator.cancel() }

    @JvmStatic
    fun bindLifecycle(view: LottieAnimationView, owner: LifecycleOwner) = onDestroy(owner) { view.cancelAnimation() }

    @JvmStatic
    fun bindLottieLifecycle(view: LottieAnimationView, owner: LifecycleOwner) = bindLifecycle(view, owner)

    /** Binds the question-guide animation [view] to [owner], as [bindLifecycle]. */
    @JvmStatic
    fun setQuestionFileName(view: LottieAnimationView, owner: LifecycleOwner) = bindLifecycle(view, owner)

    private fun onDestroy(owner: LifecycleOwner, cancel: () -> Unit) {
        val lifecycle = owner.lifecycle
        // An observer added to a destroyed lifecycle would never see ON_DESTROY, so the cancel
        // runs here instead.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            cancel()
            return
        }
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer is removed before cancelling, so the lifecycle does not keep
                    // holding it after its single job is done.
                    source.lifecycle.removeObserver(this)
                    cancel()
                }
            }
        })
    }
}
