/*
 * Makes a window's status bar transparent and draws the content underneath it, with dark or light
 * status and navigation icons. Every public entry point, whatever its name, ends in applyTo with
 * one window: the Activity's own, a Fragment's host Activity's, or a DialogFragment's dialog
 * window. Overloads without flags use light icons for both bars. Overloads with one flag set only
 * the status icons and keep the navigation icons light.
 */
package app.support

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * 沉浸式状态栏：状态栏透明、内容延伸到状态栏下面。
 * darkFont 为 true 时状态栏用深色文字图标（浅色背景的页面）；
 * darkNavIcon 为 true 时导航栏用深色图标。Fragment 的设置作用在其所在 Activity 的窗口上。
 */
object BaseFragmentHelper {

    @JvmStatic
    fun setup(activity: Activity, darkFont: Boolean, darkNavIcon: Boolean) {
        applyTo(activity.window, darkFont, darkNavIcon)
    }

    @JvmStatic
    fun setup(fragment: Fragment, darkFont: Boolean, darkNavIcon: Boolean) {
        // A Fragment that is not attached to an Activity gives a null window, and then applyTo
        // does nothing.
        applyTo(fragment.activity?.window, darkFont, darkNavIcon)
    }

    @JvmStatic
    fun setupActivity(activity: Activity, darkFont: Boolean, darkNavIcon: Boolean) =
        setup(activity, darkFont, darkNavIcon)

    @JvmStatic
    fun setupStatusBar(activity: Activity, darkFont: Boolean, darkNavIcon: Boolean) =
        setup(activity, darkFont, darkNavIcon)

    @JvmStatic
    fun setupFragment(fragment: Fragment, darkFont: Boolean, darkNavIcon: Boolean) =
        setup(fragment, darkFont, darkNavIcon)

    @JvmStatic
    fun init(fragment: Fragment, darkFont: Boolean, darkNavIcon: Boolean) =
        setup(fragment, darkFont, darkNavIcon)

    @JvmStatic
    fun setFlags(fragment: Fragment, darkFont: Boolean, darkNavIcon: Boolean) =
        setup(fragment, darkFont, darkNavIcon)

    @JvmStatic
    fun configure(fragment: Fragment) = setup(fragment, false, false)

    @JvmStatic
    fun initFragmentStatusBar(fragment: Fragment) = setup(fragment, false, false)

    @JvmStatic
    fun initActivityStatusBar(activity: Activity, darkFont: Boolean) = setup(activity, darkFont, false)

    @JvmStatic
    fun applyStatusBar(activity: Activity, darkFont: Boolean) = setup(activity, darkFont, false)

    @JvmStatic
    fun setStatusBar(activity: Activity, darkFont: Boolean) = setup(activity, darkFont, false)

    @JvmStatic
    fun setStatusBarMode(activity: Activity, darkFont: Boolean) = setup(activity, darkFont, false)

    /** 弹窗自己的窗口：状态栏透明、浅色文字。 */
    @JvmStatic
    fun applyDialogStyle(dialogFragment: DialogFragment) {
        // The dialog is null until the DialogFragment has created it, so calling this earlier
        // changes nothing.
        applyTo(dialogFragment.dialog?.window, false, false)
    }

    @Suppress("DEPRECATION")
    private fun applyTo(window: Window?, darkFont: Boolean, darkNavIcon: Boolean) {
        if (window == null) {
            return
        }
        // A translucent status bar would draw its own scrim, so that flag is cleared before the
        // window is asked to draw the bar background itself in the transparent colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        // Starts from the decor view's current flags so other bits already set are kept. The two
        // layout flags put the content behind the status bar and keep the insets stable.
        var flags = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The light-bar flags exist only from API 23 for the status bar and API 26 for the
        // navigation bar; on older versions the icons keep the system colour. When the flag is
        // false the bit is cleared, so a page that switches back from a light background gets
        // light icons again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = if (darkFont) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags = if (darkNavIcon) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
        decorView.systemUiVisibility = flags
    }
}
