/*
 * Reads hardware facts from the system for a status page: CPU details from /proc and sysfs, memory
 * from ActivityManager, storage from StatFs, and whether root, multitouch and sensors are present.
 * A single lazily created, synchronized instance keeps the context it was built with. No reader
 * throws to its caller. A missing file or service yields a default, a zero-filled array or an
 * absent map entry instead.
 */
package app.support;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;

/**
 * The device facts the device-status page shows (MyDeviceStatusActivity): CPU (name, cores, top
 * frequency), memory, external storage, root, multi-touch and sensors, read from the system.
 */
public final class DeviceInfoProvider {

    /** Keys of {@link #getInfoMap()}. */
    public static final String KEY_CPU_NAME = "cpu_name";
    public static final String KEY_CPU_CORES = "cpu_cores";
    public static final String KEY_CPU_MAX_FREQ = "cpu_max_freq";

    private static final String CPU_INFO = "/proc/cpuinfo";
    private static final String CPU_MAX_FREQ = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su", "/su/bin/su"};

    private static DeviceInfoProvider instance;

    private final Context context;

    private DeviceInfoProvider(Context context) {
        // Uses the application context when there is one, so the process-long singleton does not
        // keep an Activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The context of the first call wins; later calls get the same instance whatever context they
     * pass.
     */
    public static synchronized DeviceInfoProvider getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfoProvider(context);
        }
        return instance;
    }

    /** CPU name ({@link #KEY_CPU_NAME}), core count ({@link #KEY_CPU_CORES}) and top frequency in MHz ({@link #KEY_CPU_MAX_FREQ}, absent when unknown). */
    public Map<String, String> getInfoMap() {
        Map<String, String> info = new HashMap<>();
        info.put(KEY_CPU_NAME, getCpuName());
        // The number of processors the runtime reports at this moment.
        info.put(KEY_CPU_CORES, String.valueOf(Runtime.getRuntime().availableProcessors()));
        String freq = readFirstLine(CPU_MAX_FREQ);
        if (freq != null) {
            try {
                // The file gives kHz, so dividing by 1000 gives whole MHz: 2841600 becomes 2841. A
                // value that is not a whole number leaves the key out.
                info.put(KEY_CPU_MAX_FREQ, String.valueOf(Long.parseLong(freq.trim()) / 1000L));
            } catch (NumberFormatException ignored) {
            }
        }
        return info;
    }

    /** The "Hardware" line of /proc/cpuinfo, else Build.HARDWARE. */
    public String getCpuName() {
        try (BufferedReader reader = new BufferedReader(new FileReader(CPU_INFO))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                // colon > 0 skips lines that have no colon or start with one; the key is trimmed
                // and compared ignoring case, so padded keys still match.
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Hardware")) {
                    String name = line.substring(colon + 1).trim();
                    // An empty value keeps the scan going, so a later Hardware line or
                    // Build.HARDWARE can still supply the name.
                    if (!name.isEmpty()) {
                        return name;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return Build.HARDWARE;
    }

    /** Total memory in bytes. */
    public long getTotalMemory() {
        return memoryInfo().totalMem;
    }

    /** Available memory in bytes. */
    public long getAvailableMemory() {
        return memoryInfo().availMem;
    }

    /** Used memory as a fraction of the total (0 … 1). */
    public float getMemoryUsage() {
        ActivityManager.MemoryInfo info = memoryInfo();
        // memoryInfo leaves the total at zero when the service is missing, so that case returns 0.
        // Example: 8 GB total with 2 GB available gives 0.75.
        return info.totalMem <= 0 ? 0f : (info.totalMem - info.availMem) / (float) info.totalMem;
    }

    /** External storage {total, available, used} in bytes. */
    public long[] getStorageStats() {
        File dir = Environment.getExternalStorageDirectory();
        try {
            StatFs stat = new StatFs(dir.getPath());
            long total = stat.getTotalBytes();
            long available = stat.getAvailableBytes();
            // Used space is worked out, not read: 64 GB total and 20 GB available give 44 GB.
            return new long[]{total, available, total - available};
        } catch (Exception e) {
            // Any StatFs failure gives {0, 0, 0}, so callers can still index all three slots.
            return new long[3];
        }
    }

    /** True when a su binary is present or the build is signed with test keys. */
    public boolean isRooted() {
        String tags = Build.TAGS;
        // Either sign alone counts as rooted; the tags check needs no file access, so it runs
        // first.
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasMultiTouch(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
    }

    /** True when the device has a sensor of {@code type} (a Sensor.TYPE_* value). */
    public boolean hasSensor(int type) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A missing sensor service counts as having no sensor.
        return manager != null && manager.getDefaultSensor(type) != null;
    }

    /**
     * A new MemoryInfo on every call keeps the figures current; if the service is missing, its
     * fields stay at zero.
     */
    private ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            manager.getMemoryInfo(info);
        }
        return info;
    }

    private static String readFirstLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            // Only the first line is read; any I/O error, including a missing file, becomes null.
            return reader.readLine();
        } catch (Exception e) {
            return null;
        }
    }
}
