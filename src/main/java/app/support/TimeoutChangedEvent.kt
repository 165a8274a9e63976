package app.support

/** Posted on the event bus when the notify test page has set the cash amount. */
class TimeoutChangedEvent
