/*
 * Darkens a whole container except for a cut-out over one target view, and places a
 * caller-supplied guide view below that cut-out. show adds the overlay at full size and posts
 * placeGuide, which waits for layout so that window positions are real. placeGuide converts the
 * target's window position into overlay coordinates, stores them in hole and adds the guide with
 * margins. onDraw then paints the mask around hole. The Builder only gathers values, which stay
 * fixed for the overlay's life, and hide simply detaches the overlay, leaving the guide as its
 * child.
 */
package com.pelvivel.superpower.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A first-time guide: dims its container except for a hole around the target view and shows a custom
 * view beside the target. Built with [Builder]; [show] lays it over a container (e.g. a dialog's
 * decor view), [hide] takes it away. It takes every touch while shown, so only the custom view's own
 * buttons act.
 *
 * The custom view is centred horizontally under the target ([Direction.BOTTOM]): its top is the
 * target's centre plus [radius], moved by the offset. With [Shape.RECTANGULAR] the hole is the
 * target's bounds with corners of [radius].
 */
@SuppressLint("ViewConstructor")
class GuideView private constructor(
    context: Context,
    private val targetView: View?,
    private val customGuideView: View?,
    private val direction: Direction?,
    private val shape: Shape?,
    private val offsetX: Int,
    private val offsetY: Int,
    private val radius: Int,
) : FrameLayout(context) {

    enum class Direction { BOTTOM }

    enum class Shape { RECTANGULAR }

    /**
     * The mask colour is an ARGB int whose high byte is the alpha, so the black fill stays partly
     * see-through.
     */
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = MASK_COLOR }
    private val maskPath = Path()
    /**
     * Overlay-local bounds of the target, filled by placeGuide; until then it stays empty, and
     * onDraw cuts no hole while it is empty.
     */
    private val hole = RectF()

    init {
        // A FrameLayout skips onDraw by default; without this the mask would never be painted.
        setWillNotDraw(false)
        isClickable = true
    }

    /** Lays the guide over [container], once the target has been laid out. */
    fun show(container: ViewGroup) {
        // Adding a view that already has a parent throws, so a second show while attached is
        // ignored.
        if (parent != null) return
        container.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Posted so it runs after the pending layout pass; before that the target's location and
        // size may still be zero.
        post { placeGuide() }
    }

    fun hide() {
        (parent as? ViewGroup)?.removeView(this)
    }

    private fun placeGuide() {
        // Without a target there is no hole and the guide view is never added, so only the full
        // mask shows.
        val target = targetView ?: return
        val own = IntArray(2).also { getLocationInWindow(it) }
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        // Subtracting the overlay's own window position turns the target's window coordinates into
        // this view's coordinates; for example, a target at (100, 400) and the overlay at (0, 0)
        // give left 100 and top 400.
        val left = (at[0] - own[0]).toFloat()
        val top = (at[1] - own[1]).toFloat()
        hole.set(left, top, left + target.width, top + target.height)

        // The guide may still belong to another parent; it is detached first because addView
        // throws for a view that has one.
        customGuideView?.let { guide ->
            (guide.parent as? ViewGroup)?.removeView(guide)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // Any other direction, including a null one, leaves both margins at zero, so the guide
            // sits at the overlay's top-left corner.
            if (direction == Direction.BOTTOM) {
                val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                // Measured unconstrained to learn its natural width before any layout, which the
                // centring below needs.
                guide.measure(unspecified, unspecified)
                // Centred on the hole: a hole spanning 100..300 (centre 200) and a 120 px wide
                // guide give a left margin of 140 plus offsetX. With the hole spanning 400..480
                // (centre 440) and radius 16, the top margin is 456 plus offsetY.
                params.leftMargin = (hole.centerX() - guide.measuredWidth / 2f).toInt() + offsetX
                params.topMargin = (hole.centerY() + radius).toInt() + offsetY
            }
            addView(guide, params)
        }
        // Redraws so the mask picks up the new hole.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        maskPath.reset()
        // With even-odd filling, the area covered by both the full rectangle and the rounded hole
        // is left unpainted, which makes the cut-out.
        maskPath.fillType = Path.FillType.EVEN_ODD
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        // Only the rectangular shape cuts a hole; a null shape or a target not yet placed leaves
        // the whole container dimmed.
        if (targetView != null && shape == Shape.RECTANGULAR && !hole.isEmpty) {
            maskPath.addRoundRect(hole, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        }
        canvas.drawPath(maskPath, maskPaint)
    }

    /**
     * Collects the options one by one; each setter returns the builder for chaining, and unset
     * values stay null or zero.
     */
    class Builder private constructor(private val context: Context) {
        private var targetView: View? = null
        private var customGuideView: View? = null
        private var direction: Direction? = null
        private var shape: Shape? = null
        private var offsetX = 0
        private var offsetY = 0
        private var radius = 0

        fun setTargetView(view: View) = apply { targetView = view }

        fun setCustomGuideView(view: View) = apply { customGuideView = view }

        fun setDirection(direction: Direction) = apply { this.direction = direction }

        fun setShape(shape: Shape) = apply { this.shape = shape }

        fun setOffset(x: Int, y: Int) = apply {
            offsetX = x
            offsetY = y
        }

        fun setRadius(radius: Int) = apply { this.radius = radius }

        /**
         * Each call makes a new GuideView from the current values, so one builder can build
         * several.
         */
        fun build() = GuideView(context, targetView, customGuideView, direction, shape, offsetX, offsetY, radius)

        companion object {
            // Static for Java callers, and the only way to obtain a builder, since its constructor
            // is private.
            @JvmStatic
            fun newInstance(context: Context) = Builder(context)
        }
    }

    private companion object {
        const val MASK_COLOR = 0xB3000000.toInt()
    }
}
