/*
 * Passes screen.javaClass.simpleName to EventTracker.trackPageView, so two classes with the same
 * simple name count as one page.
 */
package app.support

/** Records that a screen (activity or fragment) was shown, by its class name; stored by [EventTracker]. */
object ScreenTracker {

    @JvmStatic
    fun track(screen: Any) = EventTracker.trackPageView(screen.javaClass.simpleName)
}
