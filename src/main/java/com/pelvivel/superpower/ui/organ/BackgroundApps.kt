/*
 * Shared helpers for the device tools. list builds the apps to act on, close passes them to the
 * activity manager, and showResult swaps the result fragment into the caller's container.
 * batteryState reads the sticky ACTION_BATTERY_CHANGED intent by registering a null receiver, so
 * no receiver stays registered, and batteryTemperature is derived from that intent.
 * CpuCoolActivity calls list and close off the main thread and then runs showResult back on it.
 */
package com.pelvivel.superpower.ui.organ

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.os.BatteryManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.support.AppInfo3
import com.fast.flow.ssllb.R

/**
 * What the organ tools (battery saver, CPU cooling, charge tips) read and do: the user apps that
 * are running (not stopped), closing their background processes, and the battery
 * state from the sticky battery broadcast.
 */
object BackgroundApps {

    /**
     * The user apps that are not stopped, this app left out, by name (AppTaskUtils.getInstalledApps'
     * rules; AppTaskUtils itself can't be made: its constructor reads a table whose name is hidden).
     */
    @JvmStatic
    fun list(context: Context): List<AppInfo3> {
        val pm = context.packageManager
        // Infix `and` binds tighter than `==`, so each test below reads (flags and FLAG) == 0,
        // meaning that bit must be clear.
        return pm.getInstalledApplications(0)
            .filter { app ->
                app.flags and ApplicationInfo.FLAG_SYSTEM == 0 &&
                    app.flags and ApplicationInfo.FLAG_STOPPED == 0 &&
                    app.packageName != context.packageName
            }
            .map { app ->
                AppInfo3().apply {
                    applicationInfo = app
                    // The icon and label are loaded eagerly for every kept app, one
                    // package-manager query each. The sort uses plain String order, which is
                    // case-sensitive, so "Zoom" comes before "alarm".
                    icon = app.loadIcon(pm)
                    packageName = app.packageName
                    appName = app.loadLabel(pm).toString()
                }
            }
            .sortedBy { it.appName }
    }

    /** Closes the background processes of [apps]; returns how many apps were closed. */
    @JvmStatic
    fun close(context: Context, apps: List<AppInfo3>): Int {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The count returned is simply the list size: every app passed counts as closed, and an
        // empty list gives 0.
        apps.forEach { am.killBackgroundProcesses(it.packageName) }
        return apps.size
    }

    /** The last battery broadcast, or null if none was sent yet. */
    @JvmStatic
    fun batteryState(context: Context): Intent? =
        context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    /** The battery temperature in °C (the sticky broadcast gives tenths of a degree). */
    @JvmStatic
    fun batteryTemperature(context: Context): Float =
        (batteryState(context)?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0) / 10f

    /** Shows the clean-result page (OrganHotNewsFragment) for [closed] apps in [container] of [activity]. */
    @JvmStatic
    fun showResult(activity: FragmentActivity, container: Int, closed: Int, pageFrom: String, title: String) {
        // A finishing or destroyed activity gets no transaction, so a worker that finishes after
        // the user has left does nothing.
        if (activity.isFinishing || activity.isDestroyed) return
        // The same count string, e.g. "3", fills three arguments of newInstance, and closed > 0
        // sets the flag just before them.
        val count = closed.toString()
        val result = OrganHotNewsFragment.newInstance(
            false, false, false, closed > 0, count, count, count, pageFrom, null, null,
            title, ContextCompat.getColor(activity, R.color.d1)
        )
        // commitAllowingStateLoss lets the replace go ahead even after the activity has saved its
        // state, where commit would throw. The fragment may then be missing after a restore.
        activity.supportFragmentManager.beginTransaction()
            .replace(container, result)
            .commitAllowingStateLoss()
    }
}
