package app.support

/** Posted on the event bus when the user logged out; the main page closes. */
class ExitLoginEvent
