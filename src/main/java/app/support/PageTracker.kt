/*
 * Passes the page name, null included, to EventTracker.trackPageView unchanged.
 */
package app.support

/** Records that a page was opened; stored by [EventTracker]. */
object PageTracker {

    @JvmStatic
    fun track(page: String?) = EventTracker.trackPageView(page)
}
