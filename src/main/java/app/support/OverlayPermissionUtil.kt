/*
 * Stateless helpers that take a Context either from the caller or from AppContextHolder; all
 * overlay requests build the same settings intent through overlaySettings.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The draw-over-other-apps permission, and checks of runtime permissions. */
object OverlayPermissionUtil {

    /** Whether the app may draw over other apps. */
    @JvmStatic
    fun canDrawOverlays(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    /** Opens the system page that grants the draw-over-other-apps permission; the result comes to [requestCode]. */
    @JvmStatic
    fun requestPermission(activity: Activity, requestCode: Int) {
        // The settings page reports back to onActivityResult with requestCode.
        activity.startActivityForResult(overlaySettings(activity), requestCode)
    }

    /** Opens the system page that grants the draw-over-other-apps permission. */
    @JvmStatic
    fun requestPermission() {
        val context = AppContextHolder.requireContext()
        // The held Context is not an Activity, and starting an activity from such a Context needs
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(overlaySettings(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the app's page in the system settings, where its permissions are granted. */
    @JvmStatic
    fun openPermissionSettings() {
        val context = AppContextHolder.requireContext()
        // A "package" URI with this app's name opens the details page of this app rather than the
        // app list.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Whether every one of [permissions] is granted. */
    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** The ones of [permissions] that are not granted, or null when all are. */
    @JvmStatic
    fun getDeniedPermissions(context: Context, permissions: Array<String>): Array<String>? {
        val denied = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        // Null rather than an empty array means all are granted, so callers check for null, not
        // for length 0. For example, two permissions with one denied give an array of one.
        return if (denied.isEmpty()) null else denied.toTypedArray()
    }

    /** Whether the system would show a rationale for one of [permissions] (it was denied before, not for good). */
    @JvmStatic
    fun shouldShowRationale(fragment: Fragment, permissions: Array<String>): Boolean =
        permissions.any { fragment.shouldShowRequestPermissionRationale(it) }

    /**
     * The "package:" URI opens the overlay page of this app only.
     */
    private fun overlaySettings(context: Context): Intent =
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
}
