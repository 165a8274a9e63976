package app.support

/** Bus event: the red-packet amount has changed: views showing it update. */
class RedPacketUpdateEvent
