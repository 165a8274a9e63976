/*
 * A single shared instance registers its battery receiver only while at least one listener is
 * attached. The first addListener registers it and reads the sticky battery intent at once. The
 * last removeListener unregisters it and forgets the cached state. Each broadcast replaces the
 * cached BatteryInfo and is passed to a copy of the listener list.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The battery state for the organ home page (OrganHomeFragment): while it has listeners it
 * listens to the system's battery broadcast and tells each listener the charge level (percent)
 * and the charge status (the plug type of BatteryManager.EXTRA_PLUGGED: 0 on battery). A new
 * listener is told the current state at once.
 */
public final class BatteryInfoManager {

    /** The battery state. */
    public static class BatteryInfo {
        /** Charge level in percent (0 … 100). */
        public final int level;
        /** How the device is plugged in (BatteryManager.BATTERY_PLUGGED_*), 0 when it runs on battery. */
        public final int chargeStatus;

        public BatteryInfo(int level, int chargeStatus) {
            this.level = level;
            this.chargeStatus = chargeStatus;
        }
    }

    public interface BatteryInfoListener {
        void onBatteryInfoUpdated(BatteryInfo info);
    }

    private static BatteryInfoManager instance;

    private final Context context;
    private final List<BatteryInfoListener> listeners = new ArrayList<>();
    private BatteryInfo last;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            dispatch(intent);
        }
    };

    private BatteryInfoManager(Context context) {
        // Keeps the application Context so the long-lived instance does not hold on to an
        // Activity. The given context is used only when it has no application Context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The manager; {@code context} may be null, then the application Context is used. */
    public static synchronized BatteryInfoManager getInstance(Context context) {
        // Only the first call's context counts; later calls get the same instance whatever they
        // pass.
        if (instance == null) {
            instance = new BatteryInfoManager(context != null ? context : AppContextHolder.getContext());
        }
        return instance;
    }

    public void addListener(BatteryInfoListener listener) {
        // Null and already-added listeners are ignored, so adding the same listener twice does not
        // register or deliver twice.
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        // Registering only for the first listener keeps a single registration however many listen.
        // ACTION_BATTERY_CHANGED is sticky, so registerReceiver returns the last broadcast right
        // away, and last is filled before any new broadcast arrives.
        if (listeners.size() == 1) {
            Intent sticky = context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (sticky != null) {
                last = infoOf(sticky);
            }
        }
        // Replays the current state only to the new listener. If there was no sticky intent, the
        // listener waits for the first broadcast.
        if (last != null) {
            listener.onBatteryInfoUpdated(last);
        }
    }

    public void removeListener(BatteryInfoListener listener) {
        // Unregisters only when a listener was really removed and none remain, so removing an
        // unknown listener never unregisters an unregistered receiver. Clearing last keeps a later
        // first listener from seeing stale state.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            context.unregisterReceiver(receiver);
            last = null;
        }
    }

    private void dispatch(Intent intent) {
        last = infoOf(intent);
        // Loops over a copy so a listener may add or remove listeners from inside its callback
        // without a ConcurrentModificationException.
        for (BatteryInfoListener listener : new ArrayList<>(listeners)) {
            listener.onBatteryInfoUpdated(last);
        }
    }

    private static BatteryInfo infoOf(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Converts the raw level to a rounded percent of the scale: level 45 of scale 50 gives 90.
        // A missing level (-1) or a scale of zero or less gives 0.
        int percent = level < 0 || scale <= 0 ? 0 : Math.round(level * 100f / scale);
        // A missing plug extra counts as 0, which means running on battery.
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        return new BatteryInfo(percent, plugged);
    }
}
