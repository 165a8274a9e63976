package app.support

/** Bus event: a red packet has been granted: views showing red packets refresh. */
class RedPacketRefreshEvent
