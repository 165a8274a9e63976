/*
 * Formats a shake-page amount by leaving the whole division to
 * StringResProvider.divideLongPrecise.
 */
package app.support

/** Amount texts of the shake page: [value] divided by [divisor], as StringResProvider writes it. */
object AmountFormat {
    @JvmStatic
    fun format(value: Long, divisor: Long): String = StringResProvider.divideLongPrecise(value, divisor)
}
