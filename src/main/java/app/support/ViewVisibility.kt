package app.support

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.Px
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.app.SuperPowerApplication

object ViewVisibility {
    @JvmStatic
    fun <T : View> getViewTimestamp(v: T): Long = v.getTag(R.id.re) as? Long ?: 0L

    @JvmStatic
    fun setGone(v: View): Unit = run { v.visibility = View.GONE }

    @JvmStatic
    fun setInvisible(v: View): Unit = run { v.visibility = View.INVISIBLE }

    @JvmStatic
    fun startAnimation(v: View, anim: Int): Animation {
        return AnimationUtils.loadAnimation(SuperPowerApplication.getInstance(), anim).apply {
            v.startAnimation(this)
        }
    }

    @JvmStatic
    fun setDimAmount(dialog: Dialog, amount: Float) {
        dialog.window?.also {
            val layoutParams = it.attributes
            layoutParams.dimAmount = amount
            it.attributes = layoutParams
        }
    }

    @JvmStatic
    fun <T : View> setTimestampTag(v: T, timestamp: Long): Unit = run { v.setTag(R.id.re, timestamp) }

    @JvmStatic
    fun setScale(v: View, newScale: Float): Unit = run {
        v.scaleX = newScale
        v.scaleY = newScale
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, visibility: Boolean) {
        if (visibility) {
            setVisible(view)
        } else {
            setGone(view)
        }
    }

    @JvmStatic
    fun setMargins(
        view: View, @Px start: Int? = null, @Px top: Int? = null, @Px end: Int? =
            null, @Px bottom: Int? = null
    ) {
        view
            .layoutParams
            .let { it as ViewGroup.MarginLayoutParams }
            .apply {
                if (null != start) {
                    marginStart = start
                }
                if (null != top) {
                    topMargin = top
                }
                if (null != end) {
                    marginEnd = end
                }
                if (null != bottom) {
                    bottomMargin = bottom
                }
            }
            .let {
                view.layoutParams = it
            }
    }

    @JvmStatic
    fun setSize(view: View, width: Int? = null, height: Int? = null) {
        view
            .layoutParams
            .let { it as ViewGroup.LayoutParams }
            .apply {
                if (null != width) {
                    this.width = width
                }
                if (null != height) {
                    this.height = height
                }
            }
            .let { view.layoutParams = it }
    }

    @JvmStatic
    fun setVisible(v: View): Unit = run { v.visibility = View.VISIBLE }

    @JvmStatic
    fun show(v: View) = setVisible(v)

    @JvmStatic
    fun hide(v: View) = setGone(v)

    @JvmStatic
    fun visibleOrGone(view: View, visibility: Boolean) = setVisibleOrGone(view, visibility)

    @JvmStatic
    fun getLastClickTime(v: View): Long = getViewTimestamp(v)

    @JvmStatic
    fun setLastClickTime(v: View, timestamp: Long) = setTimestampTag(v, timestamp)
}
