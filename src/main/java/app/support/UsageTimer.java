package app.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelvivel.superpower.app.SuperPowerApplication;

public class UsageTimer {
    public static final String prefKey = StringDecoder.decode("");
    public static final TickHandler handler = new TickHandler();

    public static boolean isWithinAccumulated(int level) {
        return checkAccumulatedLimit(level);
    }

    public static boolean isWithinElapsed(int level) {
        return checkElapsedLimit(level);
    }

    public static TickHandler getHandler() {
        return handler;
    }

    // 按会话已运行时长逐级上报，每级只在 level 低于该级时上报；达到最高级时返回 false
    public static boolean checkElapsedLimit(int level) {
        long elapsed = System.currentTimeMillis() - SessionInfo.getInstance().getStartTime();
        if (elapsed > 60000 && level < 1) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setElapsedLevel(1);
        }
        if (elapsed > 120000 && level < 2) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setElapsedLevel(2);
        }
        if (elapsed > 180000 && level < 3) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setElapsedLevel(3);
        }
        if (elapsed > 300000 && level < 4) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setElapsedLevel(4);
        }
        if (elapsed > 600000 && level < 5) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setElapsedLevel(5);
        }
        if (elapsed > 1800000 && level < 6) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setElapsedLevel(6);
        }
        if (elapsed > 3600000 && level < 7) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setElapsedLevel(7);
        }
        if (elapsed > 10800000 && level < 8) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setElapsedLevel(8);
        }
        if (elapsed > 21600000 && level < 9) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setElapsedLevel(9);
        }
        if (elapsed > 43200000 && level < 10) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setElapsedLevel(10);
            return false;
        }
        return true;
    }

    // 每次调用累计 5 秒，再按累计时长逐级上报；达到最高级时返回 false
    public static boolean checkAccumulatedLimit(int level) {
        long elapsed = UsageStore.getAccumulatedTime() + 5000;
        UsageStore.setAccumulatedTime(elapsed);

        if (elapsed > 60000 && level < 1) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setAccumulatedLevel(1);
        }
        if (elapsed > 120000 && level < 2) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setAccumulatedLevel(2);
        }
        if (elapsed > 180000 && level < 3) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setAccumulatedLevel(3);
        }
        if (elapsed > 300000 && level < 4) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setAccumulatedLevel(4);
        }
        if (elapsed > 600000 && level < 5) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setAccumulatedLevel(5);
        }
        if (elapsed > 1800000 && level < 6) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setAccumulatedLevel(6);
        }
        if (elapsed > 3600000 && level < 7) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setAccumulatedLevel(7);
        }
        if (elapsed > 10800000 && level < 8) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setAccumulatedLevel(8);
        }
        if (elapsed > 21600000 && level < 9) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setAccumulatedLevel(9);
        }
        if (elapsed > 43200000 && level < 10) {
            Analytics.getInstance().onEvent(StringDecoder.decode(""));
            EventTracker.with(SuperPowerApplication.getInstance()).logEvent(prefKey, StringDecoder.decode(""));
            UsageStore.setAccumulatedLevel(10);
            return false;
        }
        return true;
    }

    public static class TickHandler extends Handler {
        public TickHandler() {
            super(Looper.getMainLooper());
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                long now = System.currentTimeMillis();
                int w = UsageStore.getElapsedLevel();
                int e = UsageStore.getAccumulatedLevel();
                if (w >= 10 && e >= 10) {
                    // no action
                } else {
                    UsageTimer.isWithinAccumulated(e);
                    UsageTimer.isWithinElapsed(w);
                }
                long cumulated = UsageStore.getActiveDuration() + 5000;
                UsageStore.setActiveDuration(cumulated);
                // 每满一小时上报一次统计并重置计数
                if (now - UsageStore.getPeriodStart() >= 3600000) {
                    EventTracker.reportUsage(UsageStore.getLaunchCount(), UsageStore.getActiveDuration(),
                            now - UsageStore.getPeriodStart());
                    UsageStore.setPeriodStart(System.currentTimeMillis());
                    UsageStore.setLaunchCount(0);
                    UsageStore.setActiveDuration(0);
                }
                UsageTimer.getHandler().sendEmptyMessageDelayed(1, 5000);
            }
        }
    }

    public static void startTimer() {
        if (UsageStore.getPeriodStart() == 0) {
            UsageStore.setPeriodStart(System.currentTimeMillis());
        }
        UsageStore.setLaunchCount(UsageStore.getLaunchCount() + 1);
        handler.sendEmptyMessageDelayed(1, 5000);
    }
}
