/*
 * Listens to the process lifecycle once attached. On each return to the foreground it checks the
 * time away, the privacy flag and the top page before launching the splash. The only state is the
 * attached flag and one shared observer, so repeated attach calls add nothing.
 */
package app.support

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.pelvivel.superpower.app.AppLifecycleManager
import com.pelvivel.superpower.app.AppProcessLifecycleOwner
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.ui.SplashActivity

/**
 * Brings the splash back when the user returns to the app after a while away: the splash, opened with
 * [SplashActivity.BACK_TO_APP], shows its ad and then closes onto the page the user left.
 *
 * The splash of the reward mode attaches it; from then on, whenever the app comes back to the
 * foreground after at least the away time (the SPLASH_RISK config's `cooldownSeconds`,
 * [DEFAULT_AWAY_SECONDS] while that is 0) since it went to the background
 * ([AppLifecycleManager.getEnterBackgroundTime]), it opens the splash over the page on top, unless
 * that page is a splash or the app is in organ mode.
 */
object ActivityWatcher {

    const val DEFAULT_AWAY_SECONDS = 30

    private var attached = false

    /**
     * Only ON_START matters, since that is when the process owner returns to the foreground.
     */
    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START) {
            onForeground()
        }
    }

    fun attach(activity: Activity) {
        if (attached) {
            return
        }
        attached = true
        AppProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    private fun awayMillis(): Long {
        val seconds = RiskManager.getConfig(AdSlots.NotifyType.SPLASH_RISK).cooldownSeconds
        // For example, cooldownSeconds 0 gives 30 × 1000 = 30000 ms, and 45 gives 45000 ms. The
        // 1000L keeps the product a Long.
        return (if (seconds > 0) seconds else DEFAULT_AWAY_SECONDS) * 1000L
    }

    private fun onForeground() {
        val wentAway = AppLifecycleManager.getInstance().enterBackgroundTime
        // A background time of 0 or less means no background time has been recorded, so the check
        // stops before the splash.
        if (wentAway <= 0L || System.currentTimeMillis() - wentAway < awayMillis()) {
            return
        }
        // A true result from resetPrivacyFlag ends the check without opening the splash.
        if (SuperPowerApplication.resetPrivacyFlag()) {
            return
        }
        val top = ActivityTracker2.getInstance().topActivity ?: return
        // Skipping a splash on top keeps splashes from stacking on each other, and a finishing
        // page is not used as the host.
        if (top is SplashActivity || top.isFinishing) {
            return
        }
        // The splash is started from the top page's own context, so it opens above that page
        // without a new-task flag.
        top.startActivity(Intent(top, SplashActivity::class.java).putExtra(SplashActivity.BACK_TO_APP, true))
    }
}
