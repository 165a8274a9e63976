package app.support

/** Posted on the event bus when the day has changed. */
class DateChangeEvent
