package app.support

/**
 * Texts of the red-packet loading dialogs (hidden strings of the app): the tip, and the reward
 * text formatted with the estimated amount.
 */
object RedPacketTexts {

    @JvmStatic
    fun getTipText(): CharSequence = StringDecoder.decode("")

    @JvmStatic
    fun getRewardText(amount: Double): CharSequence = String.format(StringDecoder.decode(""), amount)
}
