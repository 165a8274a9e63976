/*
 * Each call reads the resource anew through StringResProvider, so the text follows the current
 * resources.
 */
package app.support

import com.fast.flow.ssllb.R

/**
 * Texts of the red-packet loading dialogs: the tip, and the reward text formatted with the
 * estimated amount.
 */
object RedPacketTexts {

    @JvmStatic
    fun getTipText(): CharSequence = StringResProvider.getString(R.string.red_packet_tip)

    /**
     * amount is the format argument of red_packet_reward.
     */
    @JvmStatic
    fun getRewardText(amount: Double): CharSequence = StringResProvider.getString(R.string.red_packet_reward, amount)
}
