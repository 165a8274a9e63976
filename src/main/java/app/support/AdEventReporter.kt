/*
 * Reorders the reward ad layer's arguments, given as sid, channel, scene, page, into the tracker's
 * sid, page, scene, channel order. Each event is otherwise forwarded unchanged.
 */
package app.support

/**
 * Reports what happens to a reward ad (RewardAdManager) through the analytics tracker's ad events,
 * in the tracker's order of arguments (sid, page, scene, channel, ...).
 */
object AdEventReporter {
    @JvmStatic
    fun reportAdShow(sid: String, channel: String, scene: String, page: String, platform: String) {
        // channel and page change places here. Passing them in the caller's order would log pages
        // as channels.
        EventTracker.trackShow(sid, page, scene, channel, platform)
    }

    @JvmStatic
    fun reportAdClick(sid: String, channel: String, scene: String, page: String, platform: String) {
        EventTracker.trackClick(sid, page, scene, channel, platform)
    }

    /** durationMs: how long the ad was on screen. */
    @JvmStatic
    fun reportAdClose(sid: String, channel: String, scene: String, page: String, durationMs: Long) {
        // durationMs goes where the show and click events pass the platform.
        EventTracker.trackClose(sid, page, scene, channel, durationMs)
    }

    @JvmStatic
    fun reportAdError(sid: String, channel: String, scene: String, page: String) {
        EventTracker.trackError(sid, page, scene, channel)
    }

    @JvmStatic
    fun reportEvent(name: String) {
        EventTracker.trackEvent(name)
    }

    /** How long a request to the reward backend took, in milliseconds. */
    @JvmStatic
    fun reportRequestTime(durationMs: Long, name: String) {
        // The name is passed as the second argument, and the third is left empty.
        EventTracker.trackDuration(durationMs, name, "")
    }
}
