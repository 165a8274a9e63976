package app.support

/**
 * 按场景把数值换算为显示用的小数
 */
object MoneyFormatter {
    @JvmStatic
    fun scaleValue(value: Long, scene: Int = 80001): Float {
        val divisor = when (scene) {
            80001 -> 10000f
            80002 -> 1000f
            80003 -> 100f
            else -> 1f
        }
        return value / divisor
    }

    /** Coins as money (10000 coins to one unit), as shown next to the coin counts. */
    @JvmStatic
    fun toMoney(coins: Long): Float = scaleValue(coins)
}
