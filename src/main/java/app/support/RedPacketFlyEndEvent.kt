package app.support

/** Bus event: the red packet's fly animation has ended. */
class RedPacketFlyEndEvent
