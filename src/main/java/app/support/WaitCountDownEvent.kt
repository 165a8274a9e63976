package app.support

/** Posted on the event bus to resume the withdrawal wait countdown. */
class WaitCountDownEvent
