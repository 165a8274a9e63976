/*
 * Compares Build.MANUFACTURER, ignoring case, with one fixed maker name to decide whether to show
 * maker-specific steps.
 */
package app.support

import android.os.Build

/** Device-maker checks (WidgetGuideActivity shows its vivo steps on vivo phones). */
object DeviceChecks {

    @JvmStatic
    fun isVivoDevice(): Boolean = Build.MANUFACTURER.equals("vivo", ignoreCase = true)
}
