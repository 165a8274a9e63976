package app.support;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationManagerCompat;

import com.pelvivel.superpower.app.SuperPowerApplication;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReminderManager {


    public static final String tagFirst = StringDecoder.decode("");
    public static final String tagSecond = StringDecoder.decode("");
    public static final String tagThird = StringDecoder.decode("");

    public static ReminderManager instance = new ReminderManager();



    // 条件未满足时每秒重试显示通知，最多重试 countdown 次
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int countdown = 10;
    public final Runnable tickRunnable = new Runnable() {
            @Override
            public void run() {
                if(SuperPowerApplication.isPersonalizedAdAllowed()){
                    countdown = 0;
                    showReminderNotification();
                }else {
                    countdown--;
                    if(countdown != 0){
                        mainHandler.postDelayed(tickRunnable, 1000);
                    }
                }
            }
        };

    public static Disposable reminderTimer;
    public static final List<ReminderItem> reminderItems = new ArrayList<>();

    static {
        reminderItems.add(new ReminderItem(11, 1, StringDecoder.decode(""), StringDecoder.decode("")));
        reminderItems.add(new ReminderItem(12, 1, StringDecoder.decode(""), StringDecoder.decode("")));
    }

    public final void showReminderNotification() {
        if(!SuperPowerApplication.isPersonalizedAdAllowed()){
            if(countdown > 0) {
                mainHandler.postDelayed(tickRunnable, 1000);
            }
            return;
        }
        NotificationManager systemService = (NotificationManager)SuperPowerApplication.getInstance().getSystemService(StringDecoder.decode(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarNotification[] activeNotifications = systemService.getActiveNotifications();
            for(StatusBarNotification notify : activeNotifications) {
                // 当前已有相同 id 的通知在栏上，则不重复添加
                if (notify.getId() == 30) {
                    return;
                }
            }
        }
            if(!(ActivityTracker2.getInstance().isForeground())){
                Notification finalReminderNotification = AdLauncher2.buildNotification(true);
                NotificationManagerCompat.from(SuperPowerApplication.getInstance()).notify(30, finalReminderNotification);
            }
    }

    public void startReminderTimer() {
        if (reminderTimer != null) {
            reminderTimer.dispose();
            reminderTimer = null;
        }
        reminderTimer = Observable.interval(30L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry()
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        reportUsageState();
                        showReminderNotification();
                    }
                }, Functions.emptyConsumer());
    }

    public void reportUsageState() {
        if(StringDecoder.decode("").equals(AppSettings2.getEndpointPath())) {
            RiskManager.RiskConfig conf = RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG);
            if (AppSettings2.getLastUpdateCount() > 0 && System.currentTimeMillis() - AppSettings2.getLastUpdateCount() > (conf.laneC * 60 * 1000L)) {
                double price = UsageStore.getPrice();
                if (price > conf.multiplier || ConfigHelper.canShowReward()) {
                    String name = tagFirst;
                    AppSettings2.setEndpointPath(name);
                    EventTracker.reportState(name, StringDecoder.decode(""));
                    Analytics.getInstance().onEvent(name);
                } else if ((price > conf.exponent && price <= conf.multiplier) || (AppSettings2.isVibrateEnabled() && !ConfigHelper.canShowReward())) {
                    String name = tagSecond;
                    AppSettings2.setEndpointPath(name);
                    EventTracker.reportState(name, StringDecoder.decode(""));
                    Analytics.getInstance().onEvent(name);
                } else if (price <= conf.exponent || (!AppSettings2.isVibrateEnabled() && !ConfigHelper.canShowReward())) {
                    String name = tagThird;
                    AppSettings2.setEndpointPath(name);
                    EventTracker.reportState(name, StringDecoder.decode(""));
                    Analytics.getInstance().onEvent(name);
                }

            }
            if (AppSettings2.getLastUpdateCount() == 0) {
                long t = AdManager.getInstallTime();
                long now = System.currentTimeMillis();
                if ((now - t) >= conf.laneD * 60 * 1000L) {
                    String name = tagThird;
                    AppSettings2.setEndpointPath(name);
                    EventTracker.reportState(name, StringDecoder.decode(""));
                    Analytics.getInstance().onEvent(name);
                }
            }
        }
    }
}
