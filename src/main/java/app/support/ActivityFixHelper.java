/*
 * Works around a platform orientation check and reads the battery level. fixOrientation reaches
 * into the Activity's private activity info by reflection and clears its requested orientation;
 * fix is only another name for it. getBatteryLevel asks BatteryManager first and falls back to the
 * sticky battery-changed broadcast.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.BatteryManager;

import java.lang.reflect.Field;

/**
 * Activity 兼容处理与电量读取。
 */
public final class ActivityFixHelper {

    private ActivityFixHelper() {
    }

    /**
     * Android 8.0 上透明（非全屏不透明）Activity 固定方向会抛
     * "Only fullscreen opaque activities can request orientation"：
     * 把该 Activity 的方向改为不指定。
     */
    public static boolean fixOrientation(Activity activity) {
        try {
            // The field is private framework state, so it is looked up by name. If a platform
            // build lacks it, NoSuchFieldException lands in the catch and the result is false.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            if (info == null) {
                return false;
            }
            // field.get returns the Activity's own ActivityInfo reference, so the orientation is
            // changed on the object the Activity holds and no setter is needed.
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            return true;
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 同 {@link #fixOrientation(Activity)}。 */
    public static boolean fix(Activity activity) {
        return fixOrientation(activity);
    }

    /** 当前电量百分比（0–100）；读不到时为 -1。 */
    public static int getBatteryLevel(Context context) {
        if (context == null) {
            return -1;
        }
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (manager != null) {
            int capacity = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            // Values outside 1–100 fall through to the broadcast, such as 0 or the
            // Integer.MIN_VALUE returned when the property is unsupported. A true 0% reading falls
            // through as well.
            if (capacity > 0 && capacity <= 100) {
                return capacity;
            }
        }
        // A null receiver only reads the last sticky battery-changed intent and registers nothing.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return -1;
        }
        // Scales the raw level to a percentage with integer division. For example, level 45 of
        // scale 50 gives 90, and level 1 of scale 3 gives 33.
        return level * 100 / scale;
    }
}
