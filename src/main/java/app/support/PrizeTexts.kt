/*
 * Reads the marquee texts from string resources through StringResProvider; items is read once,
 * when the object is first used, and the two parts on every call.
 */
package app.support

import com.fast.flow.ssllb.R

/**
 * The entries of the shake page's winners marquee (R.string.aas is formatted with an entry's first
 * and second part).
 */
object PrizeTexts {

    /**
     * Fixed at first access and holding one entry, so a later change of resources does not reach
     * it.
     */
    @JvmField
    val items: List<String> = listOf(StringResProvider.getString(R.string.prize_item))

    @JvmStatic
    fun getFirstPart(): String = StringResProvider.getString(R.string.prize_first_part)

    @JvmStatic
    fun getSecondPart(): String = StringResProvider.getString(R.string.prize_second_part)
}
