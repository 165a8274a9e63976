package app.support

/** Posted on the event bus when a task is completed. */
class TaskCompletedEvent
