package app.support

/**
 * The entries of the shake page's winners marquee (R.string.aas is formatted with an entry's first
 * and second part). The entries are hidden strings of the app.
 */
object PrizeTexts {

    @JvmField
    val items: List<String> = listOf(StringDecoder.decode(""))

    @JvmStatic
    fun getFirstPart(): String = StringDecoder.decode("")

    @JvmStatic
    fun getSecondPart(): String = StringDecoder.decode("")
}
