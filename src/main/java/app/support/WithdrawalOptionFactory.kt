/*
 * Builds each of four options with a fixed id, a payout type, a key equal to its own name and a
 * tip resolved through StringResProvider at call time; every call returns a new object.
 */
package app.support

import com.fast.flow.ssllb.R

/**
 * Makes the options of the withdrawal page's list. Each option is one way of withdrawing; its key
 * is its own name and its tip a string resource. The list itself (which options, in which order) is
 * WithdrawalFakeOptionsAdapter's.
 */
object WithdrawalOptionFactory {

    /**
     * One distinct id per factory method, 1 to 4; two calls of the same method give separate
     * objects that share id, key and type.
     */
    private const val ID_FAKE = 1
    private const val ID_COIN = 2
    private const val ID_CASH = 3
    private const val ID_RED_PACKET = 4

    /** The simulated withdrawal: a red packet now. */
    @JvmStatic
    fun createFakeOption(): WithdrawalOption = WithdrawalOption(
        ID_FAKE, WithdrawalType.WITHDRAWAL_TYPE_FAKE, "withdrawal_option_fake", StringResProvider.getString(R.string.withdrawal_option_fake)
    )

    /** The gold-coin withdrawal, which arrives tomorrow. */
    @JvmStatic
    fun createCoinOption(): WithdrawalOption = WithdrawalOption(
        ID_COIN, WithdrawalType.WITHDRAWAL_TYPE_FAKE_TOMORROW, "withdrawal_option_coin", StringResProvider.getString(R.string.withdrawal_option_coin)
    )

    /** The cash withdrawal, to Alipay. */
    @JvmStatic
    fun createCashOption(): WithdrawalOption = WithdrawalOption(
        ID_CASH, WithdrawalType.WITHDRAWAL_TYPE_ALIPAY, "withdrawal_option_cash", StringResProvider.getString(R.string.withdrawal_option_cash)
    )

    /** The WeChat red packet. */
    @JvmStatic
    fun createRedPacketOption(): WithdrawalOption = WithdrawalOption(
        ID_RED_PACKET, WithdrawalType.WITHDRAWAL_TYPE_WECHAT, "withdrawal_option_red_packet", StringResProvider.getString(R.string.withdrawal_option_red_packet)
    )
}
