package app.support

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.fast.flow.ssllb.R

/**
 * The app's own notices in the notification tray: the reminder ReminderManager posts (id 30) while
 * the app is in the background, and the red-packet rain and shake notices ScreenStateReceiver posts
 * when the screen comes on. Each one opens the app at its launcher activity (the splash).
 *
 * Not here: openNewUser / openCheckIn / openWechat / openPkgRain / openPkgShark, the debug panel's
 * buttons (NotifyTestActivity), whose flows have no host in the app yet.
 */
object AdLauncher2 {

    @JvmField
    val instance: AdLauncher2 = this

    /** The id ReminderManager posts the reminder under. */
    const val REMINDER_ID = 30
    const val RAIN_NOTICE_ID = 31
    const val SHARK_NOTICE_ID = 32

    private const val CHANNEL_ID = "notice"

    /**
     * The reminder notice; with [autoCancel] it goes away once tapped (ReminderManager posts it
     * again 30 s later while the app stays in the background).
     */
    @JvmStatic
    fun buildNotification(autoCancel: Boolean): Notification =
        build(AppContextHolder.requireContext(), REMINDER_ID, R.string.notice_reminder, autoCancel)

    /** Posts the red-packet rain notice. */
    fun showRainNotice() = post(RAIN_NOTICE_ID, R.string.notice_rain)

    /** Posts the shake-for-a-red-packet notice. */
    fun showSharkNotice() = post(SHARK_NOTICE_ID, R.string.notice_shark)

    private fun post(id: Int, textRes: Int) {
        val context = AppContextHolder.requireContext()
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) {
            return
        }
        manager.notify(id, build(context, id, textRes, true))
    }

    private fun build(context: Context, id: Int, textRes: Int, autoCancel: Boolean): Notification {
        ensureChannel(context)
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(textRes))
            .setContentIntent(openApp(context, id))
            .setAutoCancel(autoCancel)
            .build()
    }

    /** Opens the app the way its launcher icon does. */
    private fun openApp(context: Context, requestCode: Int): PendingIntent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun ensureChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
        }
    }
}
