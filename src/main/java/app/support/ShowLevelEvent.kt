package app.support

/** Asks the main page to show the level dialog (EventBus). */
class ShowLevelEvent
