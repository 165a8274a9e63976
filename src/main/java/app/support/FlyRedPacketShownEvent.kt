package app.support

/** Bus event: the fly-red-packet dialog has been shown. */
class FlyRedPacketShownEvent
