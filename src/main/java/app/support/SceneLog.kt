/*
 * Forwards a category and action pair unchanged to EventTracker.trackEvent.
 */
package app.support

/** Reports a scene event (category, action) to the analytics tracker. */
object SceneLog {
    @JvmStatic
    fun trackEvent(category: String, action: String) {
        EventTracker.trackEvent(category, action)
    }
}
