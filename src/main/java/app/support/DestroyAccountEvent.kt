package app.support

/** Posted on the event bus when the account was deleted; the main page closes. */
class DestroyAccountEvent
