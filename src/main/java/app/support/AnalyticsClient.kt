/*
 * Forwards each analytics call unchanged to EventTracker, so this object and Analytics record into
 * the same tracker.
 */
package app.support

import android.content.Context
import org.json.JSONObject

/** Another name of the app's analytics facade; every call is stored by [EventTracker]. */
object AnalyticsClient {

    @JvmStatic
    fun getInstance(context: Context?): AnalyticsClient {
        // The context goes to EventTracker.getInstance, whose result is discarded; callers always
        // get this same object back.
        EventTracker.getInstance(context)
        return this
    }

    fun trackEvent(name: String?, action: String?) = EventTracker.trackEvent(name, action)

    fun trackJsonEvent(name: String?, params: JSONObject?) = EventTracker.onEvent(name, params)

    @JvmStatic
    fun trackEvent(name: String?, action: String?, label: String?, value: String?) =
        EventTracker.trackEvent(name, action, label, value)

    /**
     * A page start is recorded under the page's own name with type page_start, whereas
     * trackPageFrom uses the fixed name page_from.
     */
    @JvmStatic
    fun trackPageStart(page: String?, from: String?) =
        EventTracker.record(page, "type" to "page_start", "from" to from)
}
