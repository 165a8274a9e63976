package app.support

/** Posted on the event bus when a check-in is done. */
class CheckInCompleteEvent

/** The same event under the name CommonRedPacketExtraDialog posts. */
typealias CheckInDoneEvent = CheckInCompleteEvent
