package app.support

/** 金额参数：把整数金额转成红包弹窗要的 Long。 */
fun Int.AppKeepAliveEventProvider(): Long = toLong()
