/*
 * handle is an alias of openAppSettings. A null or finishing activity opens nothing.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * What follows a granted permission: the app's page in the system settings is opened.
 *
 * UserCenterFragment and OrganUserCenterFragment (the two flavours of one page) end the same
 * permission request, one with [openAppSettings], the other with [handle].
 */
object PermissionResultHandler {

    @JvmStatic
    fun handle(activity: Activity?) = openAppSettings(activity)

    /** Opens the app's page in the system settings. */
    @JvmStatic
    fun openAppSettings(activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        // Started from the Activity itself, so no NEW_TASK flag is needed.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
