package app.support

/**
 * Bus event: the user's cash amount (CacheTimeStore's cash amount) has changed; views showing it
 * update. [CashUpdatedEvent] is the same event under the name NotifyTestActivity posts.
 */
open class CashUpdateEvent
