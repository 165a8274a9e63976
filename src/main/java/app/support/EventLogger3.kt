package app.support

object EventLogger3 {

    @JvmField
    var TAG = EventLogger3::class.java.simpleName

    /**
     * 计数加一（不超过 5），然后上报
     */
    @JvmStatic
    fun bumpFirstCounter() {
        var i = AppSettings2.maxAttempts
        if (i < 5) {
            AppSettings2.maxAttempts = ++i
            Analytics.getInstance().onEvent("" + i)
        }
    }

    /**
     * 计数加一（不超过 5），然后上报
     */
    @JvmStatic
    fun bumpSecondCounter() {
        var i = AppSettings2.tileSize
        if (i < 5) {
            AppSettings2.tileSize = ++i
            Analytics.getInstance().onEvent("" + i)
        }
    }

    /**
     * 计数加一（不超过 5），然后上报
     */
    @JvmStatic
    fun bumpThirdCounter() {
        var i = AppSettings2.cacheSize
        if (i < 5) {
            AppSettings2.cacheSize = ++i
            Analytics.getInstance().onEvent("" + i)
        }
    }

    /**
     * 计数加一（不超过 5），然后上报
     */
    @JvmStatic
    fun bumpFourthCounter() {
        var i = AppSettings2.timeoutMs
        if (i < 5) {
            AppSettings2.timeoutMs = ++i
            Analytics.getInstance().onEvent("" + i)
        }
    }


    @JvmStatic
    fun logEventAsync(eventName: String) {
        ExecutorHolder.getExecutor().execute { logEvent(eventName) }
    }

    fun logEvent(eventName: String) {
        Analytics.getInstance().onEvent(eventName)
    }

    @JvmStatic
    fun logLaunch() {
        logEvent("")
    }

    @JvmStatic
    fun logBoolState(status: Boolean) {
        val event = if (status) {
            ""
        } else {
            ""
        }
        logEvent(event)
    }

    @JvmStatic
    fun logResume() = logEvent("")

    @JvmStatic
    fun logPause() = logEvent("")

    @JvmStatic
    fun logStop() = logEvent("")


    @JvmStatic
    fun logSilent() = logEvent("")

    @JvmStatic
    fun logWxLoginClickSilent() = logEvent("")

    @JvmStatic
    fun logInstall() = logEvent("")

    @JvmStatic
    fun logUpdate() = logEvent("")

    fun logPrivate() = logEvent("")

    fun logPrivateAlt() = logEvent("")

}
