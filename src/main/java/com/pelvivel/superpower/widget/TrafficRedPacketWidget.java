package com.pelvivel.superpower.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.ui.SplashActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.support.EventLogger3;
import app.support.EventReporter;
import app.support.StringResProvider;
import app.support.StringDecoder;
import app.support.CashProvider;

public final class TrafficRedPacketWidget extends AppWidgetProvider {

    public RemoteViews buildViews(Context context, String cash) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.hn);
        remoteViews.setTextViewText(R.id.axf, cash);
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ab2, pendingIntent);

        return remoteViews;
    }

    public final void updateWidgets(AppWidgetManager appWidgetManager, Context context, int[] widgetIds) {
        String trafficState = StringResProvider.divideLongPrecise(CashProvider.getCash(), 10000L);
        for (int widgetId : widgetIds) {
            appWidgetManager.updateAppWidget(widgetId, buildViews(context, trafficState));
        }
    }

    public final void refreshWidget(Context context) {

        String trafficState = StringResProvider.divideLongPrecise(CashProvider.getCash(), 10000L);
        RemoteViews remoteViews = buildViews(context, trafficState);
        ComponentName componentName = new ComponentName(context, TrafficRedPacketWidget.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.updateAppWidget(componentName, remoteViews);
    }

    public static final String UPDATE_ACTION;

    static {
        StringDecoder.decode("");
        UPDATE_ACTION = StringDecoder.decode("");
    }

    @Override
    public void onDisabled(@Nullable Context context) {
        super.onDisabled(context);
        EventReporter.postWidgetType(StringDecoder.decode(""), StringDecoder.decode(""));
        EventLogger3.INSTANCE.logPrivateAlt();
    }

    @Override
    public void onEnabled(@Nullable Context context) {
        super.onEnabled(context);
        EventReporter.postWidgetType(StringDecoder.decode(""), StringDecoder.decode(""));
        EventLogger3.INSTANCE.logPrivate();
    }


    @Override
    public void onUpdate(@NotNull Context context, @NotNull AppWidgetManager appWidgetManager, @NotNull int[] appWidgetId) {
        updateWidgets(appWidgetManager, context, appWidgetId);
    }

    @Override
    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        super.onReceive(context, intent);
        if (UPDATE_ACTION.equals(intent.getAction())) {
            refreshWidget(context);
        }
    }
}
