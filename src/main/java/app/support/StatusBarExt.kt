/*
 * Every public status-bar helper goes through one Window extension. It clears the translucent
 * flag, lets the window draw a transparent bar, and lays the content out under it. The three
 * Activity helpers do the same thing under different names, and the Fragment one leaves the icon
 * colour as it is.
 */
package app.support

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/*
 * Status bar set-up for the pages marked @BindStatusBar: a transparent status bar that the page
 * draws under (the layouts leave room for it). "Light" means a light bar with dark icons.
 */

/**
 * Makes the status bar of this window transparent with the content laid out under it; when
 * [lightStatusBar] is given, its icons are made dark (true) or light (false).
 */
internal fun Window.useTransparentStatusBar(lightStatusBar: Boolean?) {
    // The bar colour only takes effect when the window draws the system bar backgrounds and the
    // translucent status flag is off.
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    statusBarColor = Color.TRANSPARENT
    @Suppress("DEPRECATION")
    decorView.systemUiVisibility = decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    if (lightStatusBar != null) {
        // A null argument skips this step, leaving the icon colour as it was.
        WindowCompat.getInsetsController(this, decorView)?.isAppearanceLightStatusBars = lightStatusBar
    }
}

fun Activity.setupStatusBar(lightStatusBar: Boolean) = window.useTransparentStatusBar(lightStatusBar)

fun Activity.setSystemBarStyle(lightStyle: Boolean) = window.useTransparentStatusBar(lightStyle)

/**
 * Same as [setupStatusBar]. Note: in Kotlin, `setImmersive(Boolean)` on an Activity resolves to
 * the framework member [Activity.setImmersive] (members win over extensions), so this is reached
 * only from Java as `StatusBarExtKt.setImmersive(activity, light)`.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun Activity.setImmersive(lightStatusBar: Boolean) = window.useTransparentStatusBar(lightStatusBar)

/** Transparent status bar for the activity that hosts this fragment; the icon colour is kept. */
fun Fragment.enableImmersive() {
    // Does nothing when the fragment isn't attached to an activity.
    activity?.window?.useTransparentStatusBar(null)
}
