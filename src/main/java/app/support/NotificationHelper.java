package app.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.lib.puller.NewsItem;
import com.lib.puller.PullerIntents;
import com.lib.puller.R;

public class NotificationHelper {

    public static View createNotificationView(Context context, NewsItem newsItem) {
        if (newsItem.image != null && newsItem.image.width > newsItem.image.height) {
            return createLargeView(context, newsItem);
        }
        return createSmallView(context, newsItem);
    }

    public static void applyRemoteViews(Context context, NewsItem newsItem, Notification.Builder builder) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.dpad_ntf);

        remoteViews.setTextViewText(R.id.title, newsItem.title);
        remoteViews.setTextViewText(R.id.content, newsItem.content);
        remoteViews.setImageViewBitmap(R.id.image, newsItem.bitmap);

        builder.setContent(remoteViews);
    }

    public static void showNotification(Context context, AppInfo2 appInfo2, NewsItem newsItem) {

        buildNotification(true, context, appInfo2, newsItem);
    }

    public static void applyBuilderContent(NewsItem newsItem, Notification.Builder builder) {
        builder.setContentTitle(newsItem.title).setContentText(newsItem.content).setLargeIcon(newsItem.bitmap).setAutoCancel(true);
    }

    public static void buildNotification(boolean needContent, Context context, AppInfo2 appInfo2, NewsItem newsItem) {
        int sdk = Build.VERSION.SDK_INT;
        String channelId = new StringBuilder(StringDecoder.decode("")).append(newsItem.id).toString();
        NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
        Notification.Builder mB = new Notification.Builder(context).setAutoCancel(true);
        if (needContent) {
            applyRemoteViews(context, newsItem, mB);
        } else {
            applyBuilderContent(newsItem, mB);
        }

        if (newsItem.bitmap == null || sdk < 23) {
            mB.setSmallIcon(R.drawable.dpicon);
        } else {
            mB.setSmallIcon(Icon.createWithBitmap(newsItem.bitmap));
        }
        Intent i = PullerIntents.createIntent(context, appInfo2, newsItem);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, Integer.parseInt(newsItem.id), i, 134217728);
        mB.setContentIntent(pendingIntent);
        if (sdk >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId, " ", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
            mB.setChannelId(channelId);
        }
        manager.notify(Integer.parseInt(newsItem.id), mB.build());
    }

    public static View createLargeView(Context context, NewsItem newsItem) {
        View view = LayoutInflater.from(context).inflate(R.layout.dpad_na_medium, null);
        TextView title = view.findViewById(R.id.title);
        TextView desc = view.findViewById(R.id.content);
        Button button = view.findViewById(R.id.visit_button);
        ImageView imageView = view.findViewById(R.id.icon);
        title.setText(newsItem.title);
        desc.setText(newsItem.content);
        button.setText(newsItem.buttonText);
        ImageLoader.with(imageView).load(newsItem.image.url).override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(imageView);
        return view;
    }

    public static View createSmallView(Context context, NewsItem newsItem) {
        View view = LayoutInflater.from(context).inflate(R.layout.dpad_na_small, null);

        TextView title = view.findViewById(R.id.title);
        TextView desc = view.findViewById(R.id.content);
        Button button = view.findViewById(R.id.visit_button);

        ImageView imageView = view.findViewById(R.id.icon);

        title.setText(newsItem.title);
        desc.setText(newsItem.content);
        button.setText(newsItem.buttonText);

        if (newsItem.image != null) {
            ImageLoader.with(imageView).load(newsItem.image.url).into(imageView);
        } else {
            ImageLoader.with(imageView).load(newsItem.iconUrl).into(imageView);
        }
        return view;
    }

}
