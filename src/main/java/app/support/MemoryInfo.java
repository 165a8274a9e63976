/*
 * Reads ActivityManager.MemoryInfo once per call and divides its byte counts by 1024; e.g. a total
 * of 8,589,934,592 bytes gives 8,388,608 KB. A null ActivityManager gives {0, 0}.
 */
package app.support;

import android.app.ActivityManager;
import android.content.Context;

/** The device's memory (MemoryCleanItem): {@code {available KB, total KB}} as the ActivityManager tells it. */
public final class MemoryInfo {

    private MemoryInfo() {
    }

    public static int[] getMemory() {
        Context context = AppContextHolder.getContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return new int[]{0, 0};
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return new int[]{(int) (info.availMem / 1024L), (int) (info.totalMem / 1024L)};
    }
}
