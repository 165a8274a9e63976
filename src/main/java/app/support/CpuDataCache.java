/*
 * Keeps one list per cache key in a process-wide map guarded by a lock, copying lists on the way
 * in and on the way out.
 */
package app.support;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The last news items each news list loaded (NewsListFragment), kept for the life of the process
 * so a list that is built again first shows what it had. Keyed by the list's cache key.
 */
public final class CpuDataCache {

    private static final CpuDataCache INSTANCE = new CpuDataCache();

    private final Map<String, List<IBasicCPUData>> items = new HashMap<>();

    private CpuDataCache() {
    }

    public static CpuDataCache getInstance() {
        return INSTANCE;
    }

    /** The items kept under {@code key} (empty when none). */
    public synchronized List<IBasicCPUData> get(String key) {
        List<IBasicCPUData> kept = items.get(key);
        // Returns a copy, so changes the caller makes are not kept; the empty list returned for a
        // missing key cannot be changed.
        return kept == null ? Collections.<IBasicCPUData>emptyList() : new ArrayList<>(kept);
    }

    public synchronized void put(String key, List<IBasicCPUData> list) {
        // Replaces whatever the key held, and later changes to the caller's list do not reach the
        // cache.
        items.put(key, new ArrayList<>(list));
    }

    /** Drops what is kept under {@code key}. */
    public synchronized void markEmpty(String key) {
        items.remove(key);
    }
}
