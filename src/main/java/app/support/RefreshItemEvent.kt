package app.support

/** Posted on the event bus when the withdrawal options must be shown again. */
class RefreshItemEvent
