package app.support

/** The red-packet update event under the name the fly-red-packet dialog uses. */
typealias RedPkgUpdateEvent = RedPacketUpdateEvent
