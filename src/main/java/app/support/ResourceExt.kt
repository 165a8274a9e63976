/*
 * Top-level functions that forward to StringResProvider, or to the app context for dimensions, so
 * Kotlin code, and Java through the file's class, can read resources without a Context of its own.
 */
package app.support

import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/*
 * Resource and amount shortcuts: the same lookups and formats as [StringResProvider].
 */

fun getString4(@StringRes resId: Int): String = StringResProvider.getString4(resId)

/**
 * The same lookup as getResString and Int.getString.
 */
fun getStringById(@StringRes resId: Int): String = StringResProvider.getString(resId)

fun getResString(@StringRes resId: Int): String = StringResProvider.getString(resId)

/**
 * The spread operator passes the arguments on one by one, not as a single array argument.
 */
fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String =
    StringResProvider.getFormattedString(resId, *formatArgs)

/** The string resource with this id. */
fun Int.getString(): String = StringResProvider.getString(this)

/** The string resource with this id, formatted with [formatArgs]. */
fun Int.formatSimple(vararg formatArgs: Any?): String = StringResProvider.getFormattedString(this, *formatArgs)

/** A dimension resource in whole pixels. */
fun getDimen(@DimenRes resId: Int): Int = AppContextHolder.requireContext().resources.getDimensionPixelSize(resId)

/**
 * The division and its formatting are StringResProvider's.
 */
fun divideLongPrecise(value: Long, divisor: Long): String = StringResProvider.divideLongPrecise(value, divisor)

/** This amount as text with two decimals (see [StringResProvider.formatFloatRatio]). */
fun Number.formatFloatRatio(): String = StringResProvider.formatFloatRatio(toFloat())
