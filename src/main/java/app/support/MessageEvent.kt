package app.support

/** A message posted on the event bus. */
class MessageEvent(val message: String)
