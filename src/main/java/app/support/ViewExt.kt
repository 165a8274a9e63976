/*
 * Kotlin extensions on View, nearly all one-line forwards under several alias names, so each alias
 * behaves exactly as its target; many names map to the same three visibility calls. The click
 * helpers hold the only logic: onSingleClick keeps the last accepted click time in the view's tag
 * and compares each new click against it.
 */
package app.support

import android.view.View
import android.view.animation.Animation
import android.widget.Checkable
import androidx.annotation.AnimRes

/*
 * View extensions used across the dialogs and pages. The visibility, size, margin, scale and
 * click-timestamp operations are those of [ViewVisibility]; these names call it.
 */

fun View.visible() = ViewVisibility.setVisible(this)

fun View.invisible() = ViewVisibility.setInvisible(this)

fun View.gone() = ViewVisibility.setGone(this)

fun View.visibleView() = ViewVisibility.setVisible(this)

fun View.goneView() = ViewVisibility.setGone(this)

fun View.setVisible() = ViewVisibility.setVisible(this)

fun View.setInvisible() = ViewVisibility.setInvisible(this)

fun View.setGone() = ViewVisibility.setGone(this)

fun View.show() = ViewVisibility.setVisible(this)

fun View.hide() = ViewVisibility.setGone(this)

fun View.makeVisible() = ViewVisibility.setVisible(this)

fun View.makeInVisible() = ViewVisibility.setInvisible(this)

fun View.toVisible() = ViewVisibility.setVisible(this)

fun View.toInvisible() = ViewVisibility.setInvisible(this)

/** VISIBLE when [visible] is true, else GONE. */
fun View.setVisibleOrGone(visible: Boolean) = ViewVisibility.setVisibleOrGone(this, visible)

/** VISIBLE when [visible] is true, else GONE. */
fun View.visibleOrGone(visible: Boolean) = ViewVisibility.setVisibleOrGone(this, visible)

/** VISIBLE when [condition] holds, else GONE. */
fun View.showIf(condition: Boolean) = ViewVisibility.setVisibleOrGone(this, condition)

/** True while the view is VISIBLE; setting it makes the view VISIBLE or GONE. */
var View.isVisibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    /**
     * Gives Java callers the setter name setIsVisibleOrGone; reading treats INVISIBLE as false,
     * the same as GONE.
     */
    @JvmName("setIsVisibleOrGone")
    set(value) = ViewVisibility.setVisibleOrGone(this, value)

/** Sets scaleX and scaleY to [value]. */
fun View.scale(value: Float) = ViewVisibility.setScale(this, value)

/** Sets the given layout sizes (px); a null argument leaves that size as it is. */
fun View.setSize(width: Int? = null, height: Int? = null) = ViewVisibility.setSize(this, width, height)

/** Sets the given margins (px); a null argument leaves that margin as it is. */
fun View.updateMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    ViewVisibility.setMargins(this, start, top, end, bottom)

/** Time of the last accepted click, kept in the view's tag (0 when none). */
fun View.getViewTimestamp(): Long = ViewVisibility.getViewTimestamp(this)

fun View.setTimestampTag(timestamp: Long) = ViewVisibility.setTimestampTag(this, timestamp)

/** Starts the animation resource [anim] on this view and returns it (to attach a listener). */
fun View.startAnimWithCallback(@AnimRes anim: Int): Animation = ViewVisibility.startAnimation(this, anim)

/**
 * Click listener that ignores a click coming within [intervalMs] of the last accepted one
 * (checkable views take every click), the same rule as the app's debounced click listeners.
 */
fun View.onSingleClick(intervalMs: Long, action: (View) -> Unit) {
    setOnClickListener { v ->
        val now = System.currentTimeMillis()
        // The test is strictly greater: with 500 ms, a click at 1,300 after one accepted at 1,000
        // is ignored, one at 1,600 runs and becomes the new mark; the first click is taken because
        // the stored time starts at 0.
        if (now - getViewTimestamp() > intervalMs || this is Checkable) {
            // Checkable views are stamped too, though the check above lets them through
            // regardless.
            setTimestampTag(now)
            action(v)
        }
    }
}

/** Sets [action] as the view's click listener. */
fun View.setOnInnerClickListener(action: (View) -> Unit) {
    // Each call replaces any listener set earlier, including one from onSingleClick.
    setOnClickListener { v -> action(v) }
}
