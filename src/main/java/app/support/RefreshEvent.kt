package app.support

/** Posted on the event bus when the task settings changed; the task progress is shown again. */
class RefreshEvent
