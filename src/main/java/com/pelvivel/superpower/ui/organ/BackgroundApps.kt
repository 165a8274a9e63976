package com.pelvivel.superpower.ui.organ

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.support.AppInfo3
import com.pelvivel.superpower.ui.organ.utils.AppTaskUtils

/**
 * What the organ tools (battery saver, CPU cooling, charge tips) read and do: the user apps that
 * are running (not stopped; AppTaskUtils), closing their background processes, and the battery
 * state from the sticky battery broadcast.
 */
object BackgroundApps {

    /** The user apps that are not stopped, this app left out. Slow: call off the main thread. */
    @JvmStatic
    fun list(context: Context): List<AppInfo3> =
        AppTaskUtils.getInstance(context).getInstalledApps(context, false)

    /** Closes the background processes of [apps]; returns how many apps were closed. */
    @JvmStatic
    fun close(context: Context, apps: List<AppInfo3>): Int {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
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
}
