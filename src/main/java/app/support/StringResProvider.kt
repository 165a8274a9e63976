/*
 * Static helpers backed by the application context from AppContextHolder, which is looked up anew
 * on each use. The text helpers turn resources into strings, and the number helpers build
 * BigDecimals from longs, floats or doubles and cut them to a fixed scale. The toast helpers pass
 * a resource id or a text on to showResToast and showTextToast, with null as the first argument.
 */
package app.support

import android.content.Context
import androidx.annotation.StringRes
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * String resources read with the application context, money amounts as display text, and
 * toasts. Amounts are cut (rounded down) to two decimals, so no more money is shown than held.
 */
object StringResProvider {

    private val context: Context
        get() = AppContextHolder.requireContext()

    @JvmStatic
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) context.getString(resId) else context.getString(resId, *formatArgs)

    @JvmStatic
    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        getString(resId, *formatArgs)

    @JvmStatic
    fun getString4(@StringRes resId: Int): String = context.getString(resId)

    /** [value] / [divisor] with two decimals, e.g. 12345 / 10000 -> "1.23". */
    @JvmStatic
    fun divideLongPrecise(value: Long, divisor: Long): String =
        BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), 2, RoundingMode.DOWN).toPlainString()

    /** [value] / [divisor] with one decimal, e.g. 12345 / 1000 -> "12.3". */
    @JvmStatic
    fun divideLongShort(value: Long, divisor: Long): String =
        BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), 1, RoundingMode.DOWN).toPlainString()

    /** [dividend] / [divisor] to two decimals with the given BigDecimal rounding mode. */
    @JvmStatic
    fun divideDecimal(dividend: BigDecimal, divisor: BigDecimal, roundingMode: Int): BigDecimal =
        dividend.divide(divisor, 2, RoundingMode.valueOf(roundingMode))

    /** A cash balance in units of 1/[divisor] as text with two decimals. */
    @JvmStatic
    fun formatCash(value: Long, divisor: Int): String = divideLongPrecise(value, divisor.toLong())

    /** An amount as text with two decimals, e.g. 0.3f -> "0.30". */
    @JvmStatic
    fun formatFloatRatio(value: Float): String =
        BigDecimal(value.toString()).setScale(2, RoundingMode.DOWN).toPlainString()

    /** An amount as text with two decimals, rounded down. */
    @JvmStatic
    fun formatRoundDown(value: Double): String =
        BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).toPlainString()

    @JvmStatic
    fun showToast(@StringRes resId: Int) = showResToast(null, resId)

    @JvmStatic
    fun showToast(text: String?) = showTextToast(null, text)

    @JvmStatic
    fun showToastResId(@StringRes resId: Int) = showResToast(null, resId)

    @JvmStatic
    fun showToastText(text: String?) = showTextToast(null, text)

    @JvmStatic
    fun showToastMessage(message: String?) = showTextToast(null, message)
}
