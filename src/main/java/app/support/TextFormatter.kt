/*
 * Forwards both loading-dialog texts to RedPacketTexts unchanged, so changing a text there changes
 * it for both dialogs at once.
 */
package app.support

/**
 * Texts of the red-packet loading dialog: the same texts as [RedPacketTexts], which the other
 * loading dialog uses under its own names.
 */
object TextFormatter {
    @JvmStatic
    fun getTipText(): CharSequence = RedPacketTexts.getTipText()

    /** The reward text for the estimated amount [amount]. */
    @JvmStatic
    fun formatAmount(amount: Double): CharSequence = RedPacketTexts.getRewardText(amount)
}
