/*
 * Forwards analytics calls to EventTracker. The order-based methods all go through orderEvent,
 * which records an event named after the order with type, action and label pairs. The
 * three-argument logEvent and logOrderEvent are the same call with the type "event".
 */
package app.support

/**
 * Analytics entry of the out-of-app flows (com.xyz.dom) and PermissionGate: another name of the
 * app's analytics facade; every call is stored by [EventTracker]. `order` is the flow's order id.
 */
object EventLogger {

    @JvmStatic
    fun logEvent(name: String?) = EventTracker.trackEvent(name)

    @JvmStatic
    fun logEvent(name: String?, action: String?) = EventTracker.logEvent(name, action)

    @JvmStatic
    fun logEvent(order: Any?, action: String?, label: String?) = orderEvent("event", order, action, label)

    @JvmStatic
    fun logOrderEvent(order: Any?, action: String?, label: String?) = orderEvent("event", order, action, label)

    @JvmStatic
    fun logPageShow(order: Any?, page: String?) = orderEvent("page_show", order, page, null)

    @JvmStatic
    fun report(name: String?, fromScreenLock: Boolean) =
        EventTracker.record(name, "from_screen_lock" to fromScreenLock)

    @JvmStatic
    fun reportClick(order: Any?, action: String?, label: String?) = orderEvent("click", order, action, label)

    @JvmStatic
    fun reportComplete(order: Any?) = orderEvent("complete", order, null, null)

    @JvmStatic
    fun reportDisplay(order: Any?) = orderEvent("display", order, null, null)

    private fun orderEvent(type: String, order: Any?, action: String?, label: String?) =
        EventTracker.record(order?.toString(), "type" to type, "action" to action, "label" to label)
}
