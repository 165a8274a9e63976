package app.support

/** Bus event: a step of the new-user red-packet result dialog, named by [type]. */
class RedPacketEvent(val type: String)
