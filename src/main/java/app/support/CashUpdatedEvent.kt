package app.support

/**
 * The cash update event under the name NotifyTestActivity posts (from Java, where a typealias
 * cannot be named): greenrobot's bus hands it to every [CashUpdateEvent] subscriber.
 */
class CashUpdatedEvent : CashUpdateEvent()
