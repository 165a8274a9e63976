/*
 * Reads everything through the app context from AppContextHolder. The many dimension helpers come
 * down to two conversions: a dropped fraction and size rounding.
 */
package app.support

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Reads colours, dimensions and drawables from the app's resources. */
object ColorResolver {

    private fun resources(): Resources = AppContextHolder.requireContext().resources

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppContextHolder.requireContext(), id)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(AppContextHolder.requireContext(), id)

    /**
     * The dimension [id] in pixels: as a Float where a Float is wanted, as an Int (the Float with
     * its fraction dropped) where an Int is wanted.
     */
    inline fun <reified T : Number> getDimension(@DimenRes id: Int): T {
        val value = dimension(id)
        // The conversion is chosen by the type asked for at the call site: getDimension<Int>(id)
        // of 12.7 px gives 12. Any type other than Float, Int, Double or Long throws.
        return when (T::class) {
            Float::class -> value as T
            Int::class -> value.toInt() as T
            Double::class -> value.toDouble() as T
            Long::class -> value.toLong() as T
            else -> throw IllegalArgumentException("unsupported type " + T::class)
        }
    }

    /**
     * Marked PublishedApi so that the inline getDimension, which is copied into its callers, may
     * call this internal function.
     */
    @PublishedApi
    internal fun dimension(@DimenRes id: Int): Float = resources().getDimension(id)

    /** The dimension [id] in pixels, its fraction dropped. */
    @JvmStatic
    fun getDimen(@DimenRes id: Int): Int = dimension(id).toInt()

    /**
     * resolveDimen and resolveDimension give the same result as getDimen.
     */
    @JvmStatic
    fun resolveDimen(@DimenRes id: Int): Int = dimension(id).toInt()

    @JvmStatic
    fun resolveDimension(@DimenRes id: Int): Int = dimension(id).toInt()

    /** The dimension [id] in whole pixels, rounded as for a size. */
    @JvmStatic
    fun getDimensionPixelSize(@DimenRes id: Int): Int = resources().getDimensionPixelSize(id)

    /**
     * These four give the same result as getDimensionPixelSize, which rounds 12.5 to 13 and turns
     * a non-zero 0.3 into 1, where getDimen gives 12 and 0.
     */
    @JvmStatic
    fun getDimenPixels(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    @JvmStatic
    fun getDimenPx(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    @JvmStatic
    fun getDimensionPixel(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    @JvmStatic
    fun getDimensionPx(@DimenRes id: Int): Int = getDimensionPixelSize(id)
}
