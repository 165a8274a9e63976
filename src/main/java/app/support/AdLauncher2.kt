/*
 * Builds every notice from one shared builder. The builder makes sure the channel exists, points
 * the tap at the app's launch intent, optionally adds a destination intent, and wraps that in a
 * pending intent keyed by the request code. post sends each notice under its own id, so a newer
 * notice of one kind replaces the older. The reminder is only built here and posted by its caller,
 * and it cycles through the reminder texts with a counter kept in this object.
 */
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
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.ui.SharkActivity
import com.pelvivel.superpower.ui.SplashActivity
import com.pelvivel.superpower.ui.main.MainActivity

/**
 * The app's own notifications that bring the user back: the reminder ReminderManager posts while the
 * app is in the background, and the red-packet rain and shark notices ScreenStateReceiver posts when
 * the screen turns on or off (NotifyGate decides when). Each opens the app through its launcher page;
 * the shark notice asks it (SplashActivity.EXTRA_DEST_INTENT) to go on to the shake page, SharkActivity;
 * the new-user, check-in and WeChat notices to go on to the main page, which opens the notice's flow
 * (its id under SplashActivity.ARGS_NOTIFY_ID, MainActivity.openNotice).
 *
 * The texts are the app's name and the reminders' own texts (ReminderManager.reminderItems, taken in
 * turn); what the notices say is hidden in the code, so they show the app's name only.
 */
object AdLauncher2 {

    /**
     * All notices share this one channel. ensureChannel creates it only when missing, so the id
     * must stay fixed for an existing channel to be found.
     */
    const val CHANNEL_ID = "reminder"
    /**
     * These ids are also the pending intent request codes, so each kind keeps its own pending
     * intent and extras. None of them reuses the reminder's 30.
     */
    const val RAIN_NOTICE_ID = 31
    const val SHARK_NOTICE_ID = 32
    const val NEW_USER_NOTICE_ID = 33
    const val CHECK_IN_NOTICE_ID = 34
    const val WECHAT_NOTICE_ID = 35

    /**
     * Grows by one for each reminder built and is taken modulo the list size, so the texts rotate.
     */
    private var nextReminder = 0

    private fun context(): Context = SuperPowerApplication.getInstance()

    /** The reminder notification (ReminderManager posts it as id 30); [autoCancel]: gone once tapped. */
    @JvmStatic
    fun buildNotification(autoCancel: Boolean): Notification {
        val items = ReminderManager.reminderItems
        // For example, with three items the counter values 0, 1, 2, 3 pick items 0, 1, 2, 0. An
        // empty list gives an empty text and leaves the app name as the title.
        val item = if (items.isEmpty()) null else items[nextReminder++ % items.size]
        return builder(autoCancel)
            .setContentText(item?.content ?: "")
            .apply { if (!item?.title.isNullOrEmpty()) setContentTitle(item?.title) }
            .build()
    }

    /** Posts the red-packet rain notice. */
    fun showRainNotice() = post(RAIN_NOTICE_ID)

    /** Posts the shark game notice: it opens the shake page (SharkActivity) through the launcher page. */
    fun showSharkNotice() = post(SHARK_NOTICE_ID, Intent(context(), SharkActivity::class.java))

    /** The test page (NotifyTestActivity) reaches this object as `AdLauncher2.instance` and posts each notice by hand. */
    @JvmField
    val instance = this

    fun openNewUser() = postToMain(NEW_USER_NOTICE_ID)

    fun openCheckIn() = postToMain(CHECK_IN_NOTICE_ID)

    fun openWechat() = postToMain(WECHAT_NOTICE_ID)

    /**
     * The id extra tells the main page which notice flow to open, and the same id serves as the
     * request code.
     */
    private fun postToMain(id: Int) =
        post(id, Intent(context(), MainActivity::class.java).putExtra(SplashActivity.ARGS_NOTIFY_ID, id))

    /**
     * These two are other names for the rain and shark notices.
     */
    fun openPkgRain() = showRainNotice()

    fun openPkgShark() = showSharkNotice()

    /** [dest]: the page the launcher page goes on to; each notice has its own pending intent (request code [id]). */
    private fun post(id: Int, dest: Intent? = null) {
        val context = context()
        // Notifying again with the same id replaces a notice of that kind that is still showing.
        NotificationManagerCompat.from(context).notify(id, builder(true, dest, id).build())
    }

    private fun builder(autoCancel: Boolean, dest: Intent? = null, requestCode: Int = 0): NotificationCompat.Builder {
        val context = context()
        ensureChannel(context)
        // When the package has no launcher entry, a bare MAIN intent bound to the package is used
        // instead.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
        // The destination travels inside the launch intent, so the launcher page runs first and
        // then goes on to it.
        if (dest != null) launch.putExtra(SplashActivity.EXTRA_DEST_INTENT, dest)
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent with the same
        // request code. FLAG_IMMUTABLE exists from API 23 and is added only there; newer platforms
        // require a mutability flag.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                (if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0)
        // An icon id of 0 means the app declares none, so a platform icon takes its place, because
        // a notice needs a small icon.
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_popup_reminder
        // Every notice starts with the app's label as its title; buildNotification replaces it
        // only with a non-empty reminder title.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentIntent(PendingIntent.getActivity(context, requestCode, launch, flags))
            .setAutoCancel(autoCancel)
    }

    private fun ensureChannel(context: Context) {
        // Channels exist only from API 26; earlier platforms ignore the channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The lookup keeps the channel from being re-created each time a notice is built.
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                val name = context.applicationInfo.loadLabel(context.packageManager)
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
        }
    }
}
