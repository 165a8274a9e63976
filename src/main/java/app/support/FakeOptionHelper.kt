/*
 * Two static forwards: isWechatOption returns WithdrawalRules.optionAlreadyDone for the code, and
 * useAlternateTomorrowText returns WithdrawalRules.isTomorrowMode.
 */
package app.support

/**
 * [WithdrawalRules] under the names RealWithdrawalDialog uses: an option whose small withdrawal
 * was already made withdraws to WeChat instead.
 */
object FakeOptionHelper {

    @JvmStatic
    fun isWechatOption(code: String): Boolean = WithdrawalRules.optionAlreadyDone(code)

    @JvmStatic
    fun useAlternateTomorrowText(): Boolean = WithdrawalRules.isTomorrowMode()
}
