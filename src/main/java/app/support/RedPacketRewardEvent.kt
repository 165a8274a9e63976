package app.support

/** Bus event: the extra red packet's reward has been granted. */
class RedPacketRewardEvent
