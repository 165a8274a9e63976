package app.support

/** How a withdrawal option pays out, which decides the button its page shows. */
enum class WithdrawalType {
    /** To Alipay. */
    WITHDRAWAL_TYPE_ALIPAY,

    /** To WeChat. */
    WITHDRAWAL_TYPE_WECHAT,

    /** The simulated withdrawal: the page offers a red packet now instead. */
    WITHDRAWAL_TYPE_FAKE,

    /** The simulated withdrawal that arrives tomorrow. */
    WITHDRAWAL_TYPE_FAKE_TOMORROW
}
