/*
 * Lets callers subclass a no-op listener and override only the animation callbacks they need.
 * AnimationAdapter is the same adapter under a second name.
 */
package app.support

import android.view.animation.Animation

/** Adapters of [Animation.AnimationListener] whose callbacks do nothing until overridden. */
object AnimationHelper {

    abstract class SimpleAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {}

        override fun onAnimationRepeat(animation: Animation?) {}
    }

    abstract class AnimationAdapter : SimpleAnimationListener()
}
