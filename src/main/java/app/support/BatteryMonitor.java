/*
 * Tracks the device battery state through a lazily created singleton. Adding the first listener
 * registers a broadcast receiver, and each received intent becomes a new BatteryStatus snapshot
 * that is stored as the last status and pushed to every listener. A listener added later gets the
 * stored snapshot at once. getCurrentStatus gives a one-off snapshot without subscribing, by
 * registering a null receiver and reading the sticky intent it returns.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.LinkedList;
import java.util.List;

public class BatteryMonitor {
	public static final String logTag = StringDecoder.decode("");
	public static final boolean debug = DebugLog2.enabled;
	public static BatteryMonitor instance = null;
	/**
	 * Guarded by synchronizing on the list itself; going from empty to one entry is what triggers
	 * receiver registration in addListener.
	 */
	public List<BatteryListener> listeners = new LinkedList();
	public Context context;
	// 最后的电池状态
	public BatteryStatus lastStatus;
	/**
	 * Runs on each matching broadcast and passes the intent through forwardIntent to onIntent,
	 * which rebuilds and publishes the status.
	 */
	public BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (BatteryMonitor.isDebug()) {
				DebugLog2.log(StringDecoder.decode(""),
						StringDecoder.decode("") + intent.getAction());

			}
			BatteryMonitor.forwardIntent(BatteryMonitor.this, intent);
		}
	};

	/**
	 * Keeps the application context, so the singleton does not hold on to an activity or service
	 * passed in.
	 */
	public BatteryMonitor(Context context) {
		this.context = context.getApplicationContext();
	}

	public static boolean isDebug() {
		return debug;
	}

	public static void forwardIntent(BatteryMonitor monitor, Intent intent) {
		monitor.onIntent(intent);
	}

	public static BatteryStatus getCurrentStatus(Context context) {
		BatteryStatus status = null;
		IntentFilter filter = new IntentFilter();
		filter.addAction(StringDecoder.decode(""));
		// With a null receiver nothing is subscribed; the call only returns the last sticky intent
		// for the filter, or null, and then this method returns null.
		Intent intent = context.registerReceiver(null, filter);
		if (intent != null) {
			status = new BatteryStatus();
			// 电池残量
			status.level = intent.getIntExtra(StringDecoder.decode(""), 0);
			status.scale = intent.getIntExtra(StringDecoder.decode(""),
					100);
			status.status = intent.getIntExtra(
					StringDecoder.decode(""),
					0);
			intent.getIntExtra(StringDecoder.decode(""), 1);
			// 电池温度
			status.temperature = intent.getIntExtra(StringDecoder.decode(""),
					40);
			// 计算电量百分比
			BatteryStatus.setPercent(status,
					status.scale < 1 ? status.level : (status.level * 100)
							/ status.scale);
			 // rawPercent was just computed as level*100/scale with integer division, or as level
			 // alone when scale is below 1 to avoid dividing by zero; here it is clamped into
			 // 0..100, e.g. level 45 of scale 50 gives 90, and a raw value of 120 becomes 100.
			 if (BatteryStatus.getLevel(status) < 0 ||
			 BatteryStatus.getLevel(status) > 100) {
				 if (BatteryStatus.getLevel(status) < 0) {
					 status.batteryPercent = 0;
				 } else if (BatteryStatus.getLevel(status) > 100) {
					 status.batteryPercent = 100;
				 }
			 } else {
				 status.batteryPercent = BatteryStatus.getLevel(status);
			 }
		}
		return status;
	}

	/**
	 * Double-checked lazy creation; only the context from the first caller is kept, and contexts
	 * passed later are ignored.
	 */
	public static BatteryMonitor getInstance(Context context) {
		if (instance == null) {
			synchronized (BatteryMonitor.class) {
				if (instance == null) {
					instance = new BatteryMonitor(context);
				}
			}
		}
		return instance;
	}

	public BatteryStatus getLastStatus() {
		return this.lastStatus;
	}

	/**
	 * Copies the list under the lock and calls listeners outside it, so a callback can add
	 * listeners without a concurrent modification; null entries are skipped.
	 */
	public final void notifyListeners(BatteryStatus status) {
		List<BatteryListener> listeners = new LinkedList<BatteryListener>();
		synchronized (this.listeners) {
			// 拷贝正式与临时列表以免受竞争条件
			listeners.addAll(this.listeners);
		}
		for (BatteryListener listener : listeners) {
			if (listener != null) {
				listener.onBatteryChanged(status);
			}
		}
	}

	public final void onIntent(Intent intent) {
		updateStatus(intent);
	}

	/**
	 * The receiver is registered only while the list is still empty, and duplicates are not added.
	 * Registration already notifies, but the list is empty then, so the new listener gets the
	 * status through the stored lastStatus below.
	 */
	public void addListener(BatteryListener listener) {
		synchronized (this.listeners) {
			if (this.listeners.size() == 0) {
				registerReceiver();
			}
			if (!this.listeners.contains(listener)) {
				this.listeners.add(listener);
			}
		}
		if (this.lastStatus != null) {
			listener.onBatteryChanged(this.lastStatus);
		}
	}

	/**
	 * Registering returns the current sticky intent, if any, which is parsed at once so lastStatus
	 * is filled before the first broadcast arrives.
	 */
	public final void registerReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(StringDecoder.decode(""));
		Intent registerReceiver = this.context.registerReceiver(this.receiver,
				intentFilter);
		if (registerReceiver != null) {
			updateStatus(registerReceiver);
		}
		if (DebugLog2.enabled) {
			DebugLog2.debug(logTag, StringDecoder.decode(""));
		}
	}

	/**
	 * Builds a new status object each time instead of changing the old one, so listeners keeping
	 * an earlier snapshot see stable values; lastStatus is set before listeners are notified.
	 */
	public final void updateStatus(Intent intent) {
		BatteryStatus status = new BatteryStatus();
		status.level = intent.getIntExtra(StringDecoder.decode(""), 0);
		status.scale = intent.getIntExtra(StringDecoder.decode(""),
				100);
		status.status = intent.getIntExtra(
				StringDecoder.decode(""),
				0);
		intent.getIntExtra(StringDecoder.decode(""), 1);
		// 计算电量百分比
		BatteryStatus.setPercent(status,
				status.scale < 1 ? status.level : (status.level * 100)
						/ status.scale);
		 // Same clamp as in getCurrentStatus; the temperature is read afterwards with a default of
		 // 40.
		 if (BatteryStatus.getLevel(status) < 0 ||
		 BatteryStatus.getLevel(status) > 100) {
			 if (BatteryStatus.getLevel(status) < 0) {
				 status.batteryPercent = 0;
			 } else if (BatteryStatus.getLevel(status) > 100) {
				 status.batteryPercent = 100;
			 }
		 } else {
			 status.batteryPercent = BatteryStatus.getLevel(status);
		 }
		status.temperature = intent.getIntExtra(StringDecoder.decode(""),
				40);
		this.lastStatus = status;
		notifyListeners(status);
	}

	public interface BatteryListener {
		void onBatteryChanged(BatteryStatus batteryStatus);
	}

	/**
	 * Plain holder: rawPercent is the unclamped computed percent and batteryPercent is its value
	 * clamped to 0..100.
	 */
	public static class BatteryStatus {
		// 电池残量
		public int level;
		public int scale;
		public int status;
		public int rawPercent;

		public int batteryPercent;
		// 温度
		public int temperature;

		/**
		 * Returns rawPercent, not the level field.
		 */
		public static int getLevel(BatteryStatus batteryStatus) {
			return batteryStatus.rawPercent;
		}

		public static int setPercent(BatteryStatus batteryStatus, int i) {
			batteryStatus.rawPercent = i;
			return i;
		}
	}
}
