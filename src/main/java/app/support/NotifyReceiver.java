/*
 * onReceive checks the action and the text, makes sure the channel exists, builds a PendingIntent
 * that opens the app, and posts. Every notification uses NOTIFY_ID, so a later broadcast replaces
 * the earlier notification rather than adding a second one.
 */
package app.support;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Posts the notification a page asks for: on {@link #ACTION}, a notification with the text the
 * sender puts in {@link #EXTRA_TEXT}, in the app's reminder channel ({@link AdLauncher2#CHANNEL_ID});
 * tapping it opens the app through its launcher page. WifiSpeedTestActivity sends it once, the
 * first time a speed test starts (AppPrefs2.getNotifyFlag).
 */
public class NotifyReceiver extends BroadcastReceiver {

    public static final String ACTION = StringDecoder.decode("");
    public static final String EXTRA_TEXT = StringDecoder.decode("");

    static final int NOTIFY_ID = 36;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored, and so is a null intent.
        if (intent == null || !ACTION.equals(intent.getAction())) {
            return;
        }
        String text = intent.getStringExtra(EXTRA_TEXT);
        // Null or empty text posts nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // From API 26 a notification posted to a channel that does not exist is not shown, so the
        // channel is made first.
        ensureChannel(context);
        // Falls back to a MAIN intent limited to this package when the app has no launcher entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            launch = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code. FLAG_IMMUTABLE exists only from API 23 and is required from API 31.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        // An application icon of 0 means none is set, which would fail as a small icon, so a
        // system reminder icon is used instead.
        int icon = context.getApplicationInfo().icon != 0
                ? context.getApplicationInfo().icon : android.R.drawable.ic_popup_reminder;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, AdLauncher2.CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(text)
                .setContentIntent(PendingIntent.getActivity(context, NOTIFY_ID, launch, flags))
                .setAutoCancel(true);
        // NOTIFY_ID is both the notification id and the PendingIntent request code above.
        NotificationManagerCompat.from(context).notify(NOTIFY_ID, builder.build());
    }

    private static void ensureChannel(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created only when missing, so settings the user later changes on it
            // stay in place. The channel name is the app label.
            if (manager != null && manager.getNotificationChannel(AdLauncher2.CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(AdLauncher2.CHANNEL_ID,
                        context.getApplicationInfo().loadLabel(context.getPackageManager()),
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }
}
