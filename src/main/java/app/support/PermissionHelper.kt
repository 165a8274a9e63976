/*
 * The calendar pair is kept in one array. The requests run through PermissionX and turn its result
 * into one of two callbacks chosen by allGranted.
 */
package app.support

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/** The calendar permissions the check-in reminders need, and their request. */
object PermissionHelper {

    /** Read and write access to the calendar, where the check-in reminders are written. */
    @JvmStatic
    val permissions: Array<String> = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    @JvmStatic
    @JvmName("permissionList")
    fun getPermissions(): Array<String> = permissions

    /** Whether every one of [permissions] is granted. */
    @JvmStatic
    fun hasPermissions(ctx: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED }

    /** Asks for [permissions]: [onGranted] runs when all are granted, else [onDenied]. */
    @JvmStatic
    fun requestPermissions(
        activity: FragmentActivity,
        vararg permissions: String,
        onDenied: () -> Unit,
        onGranted: () -> Unit
    ) {
        // Granted and denied lists are dropped; only allGranted chooses the callback.
        PermissionX.init(activity).permissions(*permissions).request { allGranted, _, _ ->
            if (allGranted) onGranted() else onDenied()
        }
    }

    /**
     * As the other [requestPermissions]: [yes] is its first callback (run when a permission is
     * denied), [no] its second (run when all are granted), as CheckInGuideStartDialog uses them.
     */
    @JvmStatic
    @JvmName("requestPermissionsYesNo")
    fun requestPermissions(
        activity: FragmentActivity,
        vararg permissions: String,
        yes: (() -> Unit)?,
        no: (() -> Unit)?
    ) = requestPermissions(activity, *permissions, onDenied = { yes?.invoke() }, onGranted = { no?.invoke() })
}
