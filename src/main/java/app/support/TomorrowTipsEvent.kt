package app.support

/** Posted on the event bus to show the come-back-tomorrow tips of the withdrawal page. */
class TomorrowTipsEvent
