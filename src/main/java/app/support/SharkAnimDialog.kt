/*
 * Shows a red square that sways on a transparent, non-cancelable dialog and closes itself when the
 * sway ends. onCreate builds the view and the animator, onStart announces the dialog on the event
 * bus and starts the sway, and onStop detaches and cancels the animator.
 */
package app.support

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.fast.flow.ssllb.R

/**
 * The shake animation of the shake page (SharkFragment): a red packet that shakes for [DURATION_MS],
 * then the dialog closes by itself and the page's dismiss listener opens the red packet. When it
 * shows, the page hears [SharkGetAnimEvent] and scrolls back to its top.
 */
class SharkAnimDialog(activity: Activity) : Dialog(activity) {

    private var animator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches can't close the dialog, so only the end of the
        // animation dismisses it.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This is 160 dp in pixels: on a screen of density 2.0 the square is 320 by 320 px.
        val size = (160 * context.resources.displayMetrics.density).toInt()
        val packet = ImageView(context)
        packet.setImageDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.shark_get_red_pkg)))
        val root = FrameLayout(context)
        root.addView(packet, FrameLayout.LayoutParams(size, size))
        setContentView(root, ViewGroup.LayoutParams(size, size))

        // Rotates the view to -15, 15, -15, 15 and back to 0 degrees, spread evenly over the
        // duration.
        animator = ObjectAnimator.ofFloat(packet, "rotation", 0f, -15f, 15f, -15f, 15f, 0f).apply {
            duration = DURATION_MS
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The isShowing test avoids dismissing a dialog that has already been closed.
                    if (isShowing) dismiss()
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        EventDispatcher.getDefault().post(SharkGetAnimEvent())
        animator?.start()
    }

    override fun onStop() {
        // Listeners are removed before cancel because cancelling an animator also calls
        // onAnimationEnd, which would call dismiss while the dialog is stopping.
        animator?.removeAllListeners()
        animator?.cancel()
        super.onStop()
    }

    companion object {
        private const val DURATION_MS = 1000L
    }
}
