/*
 * Gathers several call names used across the app into one object whose methods all forward to
 * EventTracker. trackPageFrom records a page_from event that carries the source page.
 */
package app.support

/**
 * Analytics entry used as `Analytics.getInstance().onEvent(name)`: one of the names of the app's
 * analytics facade; every call is stored by [EventTracker].
 */
object Analytics {

    @JvmStatic
    fun getInstance(): Analytics = this

    fun onEvent(name: String?) = EventTracker.trackEvent(name)

    fun logEvent(name: String?) = EventTracker.trackEvent(name)

    fun track(name: String?) = EventTracker.trackEvent(name)

    fun log(name: String?) = EventTracker.trackEvent(name)

    fun trackPageFrom(from: String?) = EventTracker.record("page_from", "type" to "page_from", "from" to from)
}
