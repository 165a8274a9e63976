/*
 * Turns every analytics call into a name plus a map of extras and hands it, with the current time,
 * to EventLogger2.enqueue. The public overloads funnel into three builders: event for caller-named
 * events, typed for events that also carry a type, and adEvent for ad callbacks. All three end in
 * record, which drops null values, and then in store. The context that store needs comes from the
 * first getInstance call, or else from the application instance.
 */
package app.support

import android.content.Context
import android.view.View
import com.pelvivel.superpower.app.SuperPowerApplication
import org.json.JSONObject

/**
 * The app's analytics facade.
 *
 * Every call is stored as one event: a name, the time, and the other arguments as extras, put in
 * EventLogger2's local queue. The name is the first text argument the caller gives; the further
 * text arguments go under the keys `action`, `label` and `value`, in that order. Calls whose
 * meaning lies in the method itself (a click, a show, a page view…) also store that meaning under
 * `type`. EventLogger2 uploads its queue only while an upload address is set (see [ServerUrls]).
 *
 * The `*Async` methods and [attachClickListener] forward to [EventReporter], which builds those
 * events itself.
 */
object EventTracker {

    /**
     * Extras keys shared by the builders below; ad, usage and duration events add literal keys
     * such as sid, page and duration.
     */
    private const val KEY_TYPE = "type"
    private const val KEY_ACTION = "action"
    private const val KEY_LABEL = "label"
    private const val KEY_VALUE = "value"

    @Volatile
    private var appContext: Context? = null

    val instance: EventTracker
        get() = this

    /**
     * Only the first non-null context is remembered; later ones, even from other screens, change
     * nothing, and the same object is returned.
     */
    @JvmStatic
    fun getInstance(context: Context?): EventTracker {
        remember(context)
        return this
    }

    @JvmStatic
    fun get(context: Context?): EventTracker = getInstance(context)

    @JvmStatic
    fun with(context: Context?): EventTracker = getInstance(context)

    // ---------------- events named by the caller ----------------

    @JvmStatic
    fun onEvent(name: String?, params: JSONObject?) {
        // Copies the JSON fields one level deep: a nested object or array goes in as its
        // JSONObject or JSONArray value. A null params stores the name with no extras.
        val extras = HashMap<String, Any>()
        if (params != null) {
            val keys = params.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = params.opt(key)
                // Skips both Kotlin null and JSONObject.NULL, e.g. {"a":1,"b":null} gives extras
                // {a=1}.
                if (value != null && value != JSONObject.NULL) {
                    extras[key] = value
                }
            }
        }
        store(name, extras)
    }

    @JvmStatic
    fun onEventJson(name: String?, params: JSONObject?) = onEvent(name, params)

    /**
     * The overloads from here to reportState differ only in name. Each passes its strings in order
     * to event, so the second always lands under action, the third under label and the fourth
     * under value.
     */
    @JvmStatic
    fun onEvent(name: String?, action: String?) = event(name, action)

    @JvmStatic
    fun onEvent(name: String?, action: String?, label: String?) = event(name, action, label)

    @JvmStatic
    fun onEvent(name: String?, action: String?, label: String?, value: String?) =
        event(name, action, label, value)

    /**
     * Despite its name, the label is simply the third argument, as in every three-argument
     * overload.
     */
    @JvmStatic
    fun onEventWithLabel(name: String?, action: String?, label: String?) = event(name, action, label)

    /**
     * One argument: the event has the name only and an empty extras map.
     */
    @JvmStatic
    fun report(name: String?) = event(name)

    @JvmStatic
    fun report(name: String?, action: String?) = event(name, action)

    @JvmStatic
    fun report(name: String?, action: String?, label: String?, value: String?) =
        event(name, action, label, value)

    @JvmStatic
    fun reportEvent(name: String?, action: String?) = event(name, action)

    @JvmStatic
    fun reportEvent(name: String?, action: String?, label: String?, value: String?) =
        event(name, action, label, value)

    @JvmStatic
    fun track(name: String?, action: String?) = event(name, action)

    @JvmStatic
    fun track(name: String?, action: String?, label: String?) = event(name, action, label)

    @JvmStatic
    fun track(name: String?, action: String?, label: String?, value: String?) =
        event(name, action, label, value)

    @JvmStatic
    fun trackEvent(name: String?) = event(name)

    @JvmStatic
    fun trackEvent(name: String?, action: String?) = event(name, action)

    @JvmStatic
    fun trackEvent(name: String?, action: String?, label: String?) = event(name, action, label)

    @JvmStatic
    fun trackEvent(name: String?, action: String?, label: String?, value: String?) =
        event(name, action, label, value)

    @JvmStatic
    fun logEvent(name: String?, action: String?) = event(name, action)

    @JvmStatic
    fun logEvent(name: String?, action: String?, label: String?) = event(name, action, label)

    @JvmStatic
    fun logTaskEvent(name: String?, action: String?, label: String?) = event(name, action, label)

    @JvmStatic
    fun logAdEvent(name: String?, action: String?, label: String?) = event(name, action, label)

    @JvmStatic
    fun reportState(name: String?, action: String?) = event(name, action)

    // ---------------- events whose kind is the method ----------------

    @JvmStatic
    fun trackClick(name: String?) = typed("click", name)

    /**
     * typed takes the type first, then name, action and label; e.g. trackClick("btn", "open",
     * null) stores name btn with extras {type=click, action=open}.
     */
    @JvmStatic
    fun trackClick(name: String?, action: String?, label: String?) = typed("click", name, action, label)

    @JvmStatic
    fun trackShow(name: String?) = typed("show", name)

    @JvmStatic
    fun trackView(name: String?, action: String?) = typed("view", name, action)

    @JvmStatic
    fun trackResult(name: String?, action: String?, label: String?) = typed("result", name, action, label)

    @JvmStatic
    fun trackError(name: String?, action: String?, label: String?) = typed("error", name, action, label)

    /**
     * Two strings here mean name and action; no label is stored.
     */
    @JvmStatic
    fun reportClick(name: String?, action: String?) = typed("click", name, action)

    @JvmStatic
    fun reportAdFailed(name: String?, action: String?, label: String?) = typed("ad_failed", name, action, label)

    /**
     * Page and guide calls use the page or guide itself as the event name, with only the type in
     * extras; a null page becomes the empty name in store.
     */
    @JvmStatic
    fun trackPageShow(page: String?) = typed("page_show", page)

    @JvmStatic
    fun trackPageView(page: String?) = typed("page_view", page)

    @JvmStatic
    fun trackGuideShow(guide: String?) = typed("guide_show", guide)

    @JvmStatic
    fun trackGuideClick(guide: String?) = typed("guide_click", guide)

    fun reportPage(page: String?) = typed("page", page)

    fun reportPage(page: String?, action: String?) = typed("page", page, action)

    /** Ad callbacks (FLAdLoader): which ad slot, where it was shown, and by which platform. */
    @JvmStatic
    fun trackClick(sid: String?, page: String?, scene: String?, channel: String?, platform: String?) =
        adEvent("ad_click", sid, page, scene, channel, "platform" to platform)

    /**
     * Ad events take their kind as the name, so every ad_show shares one name whatever the slot;
     * sid, page, scene, channel and platform go in extras.
     */
    @JvmStatic
    fun trackShow(sid: String?, page: String?, scene: String?, channel: String?, platform: String?) =
        adEvent("ad_show", sid, page, scene, channel, "platform" to platform)

    @JvmStatic
    fun trackError(sid: String?, page: String?, scene: String?, channel: String?) =
        adEvent("ad_error", sid, page, scene, channel)

    /**
     * shownMillis goes in unchanged as a Long, e.g. 3200 for an ad shown 3.2 seconds.
     */
    @JvmStatic
    fun trackClose(sid: String?, page: String?, scene: String?, channel: String?, shownMillis: Long) =
        adEvent("ad_close", sid, page, scene, channel, "duration" to shownMillis)

    @JvmStatic
    fun trackReward(sid: String?, page: String?, scene: String?, channel: String?, reward: String?) =
        adEvent("ad_reward", sid, page, scene, channel, "reward" to reward)

    /** How long a page stayed open before it was left (Home, recent apps, screen off…). */
    @JvmStatic
    fun trackDuration(durationMillis: Long, action: String?, page: String?) =
        record("duration", KEY_TYPE to "duration", "duration" to durationMillis, KEY_ACTION to action, "page" to page)

    @JvmStatic
    fun logStayDuration(durationMillis: Long, action: String?, page: String?) =
        trackDuration(durationMillis, action, page)

    /**
     * Stored as text: a cash of 1.5 becomes "1.5", and a null cash leaves value out.
     */
    @JvmStatic
    fun logCashAmount(cash: Any?) = record("cash", KEY_TYPE to "cash", KEY_VALUE to cash?.toString())

    @JvmStatic
    fun reportDaysSelected() = record("days_selected", KEY_TYPE to "days_selected")

    /** Hourly usage figures from UsageTimer: launches, active time and the period they cover. */
    @JvmStatic
    fun reportUsage(launchCount: Long, activeMillis: Long, periodMillis: Long) =
        record(
            "usage", KEY_TYPE to "usage", "launch_count" to launchCount,
            "active_duration" to activeMillis, "period" to periodMillis
        )

    @JvmStatic
    fun refreshBalance() = record("balance_refresh", KEY_TYPE to "balance_refresh")

    /**
     * nextUpdateTime is stored through toString, so any type becomes text; null leaves value out.
     */
    @JvmStatic
    fun scheduleUpdate(nextUpdateTime: Any?) =
        record("update_scheduled", KEY_TYPE to "update_scheduled", KEY_VALUE to nextUpdateTime?.toString())

    fun onResume() = record("resume", KEY_TYPE to "resume")

    fun onPageStart() = record("page_start", KEY_TYPE to "page_start")

    // ---------------- forwarded to EventReporter ----------------

    @JvmStatic
    fun attachClickListener(view: View, careType: String) = EventReporter.attachClickListener(view, careType)

    /**
     * Both attachClickListener overloads and the *Async calls hand their arguments unchanged to
     * EventReporter; none of them pass through record or store.
     */
    @JvmStatic
    fun attachClickListener(view: View, careType: String, clickParam: String) =
        EventReporter.attachClickListener(view, careType, clickParam)

    @JvmStatic
    fun alipayAuthAsync(feature: String?, from: String?) = EventReporter.alipayAuthAsync(feature, from)

    @JvmStatic
    fun rewardGuideAsync(action: String?, page: String?) = EventReporter.rewardGuideAsync(action, page)

    @JvmStatic
    fun rewardGuideAsync(action: String?, page: String?, clickId: String?) =
        EventReporter.rewardGuideAsync(action, page, clickId)

    @JvmStatic
    fun withdrawalPageAsync(action: String?, page: String?, from: String?, clickId: String?, result: String?) =
        EventReporter.withdrawalPageAsync(action, page, from, clickId, result)

    @JvmStatic
    fun withdrawalDialogShowAsync(success: Boolean) = EventReporter.withdrawalDialogShowAsync(success)

    // ---------------- background jobs ----------------

    /**
     * No keep-alive service is in the app; the periodic background job it has is ReminderManager's
     * 30-second timer (reminder notification while the app is in the background), started here.
     */
    @JvmStatic
    fun startKeepAliveService() {
        ReminderManager.instance.startReminderTimer()
    }

    /**
     * No usage-report service is in the app; UsageTimer is the job that measures use and reports
     * it every hour (through [reportUsage]), started here.
     */
    @JvmStatic
    fun startUsageReportService() {
        UsageTimer.startTimer()
    }

    // ---------------- storage ----------------

    private fun event(name: String?, action: String? = null, label: String? = null, value: String? = null) =
        record(name, KEY_ACTION to action, KEY_LABEL to label, KEY_VALUE to value)

    /**
     * Unlike event, typed has no value slot, and its type sits under type; record then drops
     * whichever of action and label are null.
     */
    private fun typed(type: String, name: String?, action: String? = null, label: String? = null) =
        record(name, KEY_TYPE to type, KEY_ACTION to action, KEY_LABEL to label)

    /**
     * The extra pairs are spread last, so one reusing a key such as page would replace the earlier
     * value in record's map.
     */
    private fun adEvent(
        type: String, sid: String?, page: String?, scene: String?, channel: String?,
        vararg more: Pair<String, Any?>
    ) = record(
        type, KEY_TYPE to type, "sid" to sid, "page" to page, "scene" to scene, "channel" to channel, *more
    )

    /** Stores one event; null values are left out. */
    internal fun record(name: String?, vararg fields: Pair<String, Any?>) {
        // A fresh map per call. The method is internal, so module code such as FeedbackDialog can
        // store events with its own keys.
        val extras = HashMap<String, Any>()
        for ((key, value) in fields) {
            // Each pair is checked on its own, e.g. (action to null, label to "x") gives
            // {label=x}.
            if (value != null) {
                extras[key] = value
            }
        }
        store(name, extras)
    }

    /**
     * The object lock covers EventConfig.init, the clock read and the enqueue. Concurrent calls
     * therefore enqueue one at a time, in the order their times were taken.
     */
    @Synchronized
    private fun store(name: String?, extras: Map<String, Any>) {
        // With no context from getInstance or the application instance, the event is dropped
        // without notice and EventConfig.init is not called.
        val context = context() ?: return
        EventConfig.init(context)
        // A null name is stored as the empty string; the time is wall-clock milliseconds.
        // EventConfig.init above runs before every enqueue, not only the first.
        EventLogger2.enqueue(name ?: "", System.currentTimeMillis(), extras)
    }

    private fun remember(context: Context?) {
        // A context whose applicationContext is null is stored itself.
        if (appContext == null && context != null) {
            appContext = context.applicationContext ?: context
        }
    }

    private fun context(): Context? {
        // Tries the application instance only while nothing is stored; if that gives no context
        // either, null is returned.
        if (appContext == null) {
            remember(SuperPowerApplication.getInstance())
        }
        return appContext
    }
}
