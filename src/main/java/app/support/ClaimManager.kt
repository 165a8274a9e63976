/*
 * Keeps every task of the cash plan as one JSON map in the settings file, keyed "position_index".
 * Each public call loads the whole map, changes it and writes it all back while holding the
 * object's lock, so calls from different threads do not overwrite each other. updateItem puts
 * tasks in, claim advances the current task, days reads the tasks out by day, and isLocked
 * compares calendar days against CashStore's start.
 */
package app.support

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar

/**
 * The new-user cash plan's progress, kept in the common settings file: the tasks of each day by
 * day position and index within the day ([updateItem]), the steps done ([claim]) and the reward
 * taken ([applyReward]). Day N (from 0) opens N calendar days after the plan's offer started
 * ([CashStore.getStartTime]).
 */
object ClaimManager {

    private const val KEY_ITEMS = "newUserCashItems"

    private val gson = Gson()

    /**
     * Day 2, task 10 becomes "2_10"; the underscore keeps day 1's prefix "1_" from matching day
     * 11's keys.
     */
    private fun key(position: Int, index: Int) = "${position}_$index"

    @Synchronized
    private fun load(): MutableMap<String, CashItem> {
        val json = PreferenceProperty.read(PrefsStore.getInstance().preferences, KEY_ITEMS, "")
        // When nothing is stored, or Gson cannot read the JSON, the result is an empty map, so the
        // plan then looks empty instead of throwing.
        if (json.isEmpty()) return LinkedHashMap()
        val type = object : TypeToken<LinkedHashMap<String, CashItem>>() {}.type
        return runCatching { gson.fromJson<LinkedHashMap<String, CashItem>>(json, type) }.getOrNull()
            ?: LinkedHashMap()
    }

    @Synchronized
    private fun save(items: Map<String, CashItem>) {
        PreferenceProperty.write(PrefsStore.getInstance().preferences, KEY_ITEMS, gson.toJson(items))
    }

    private fun startOfDay(time: Long): Long = Calendar.getInstance().run {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    /** Whether the day at [position] has not opened yet. */
    @JvmStatic
    fun isLocked(position: Int): Boolean {
        // Counts whole calendar days since the start. Started at 23:50 and checked at 00:10 the
        // next day gives 1, so positions 0 and 1 are open.
        val days = (startOfDay(System.currentTimeMillis()) - startOfDay(CashStore.getStartTime())) / DAY_MILLIS
        return position > days
    }

    /**
     * One step (a watched ad) of the day at [position]: its first task in progress counts it and
     * is done once it reaches its target.
     */
    @JvmStatic
    @Synchronized
    fun claim(position: Int) {
        val items = load()
        val prefix = "${position}_"
        val item = items.entries
            .filter { it.key.startsWith(prefix) }
            .sortedBy { it.key.removePrefix(prefix).toIntOrNull() ?: Int.MAX_VALUE }
            .map { it.value }
            .firstOrNull { it.state == CashItem.STATE_IN_PROGRESS }
            ?: return
        item.progress += 1
        // A task with target 3 is done on its third step; one with target 0 is done on its first.
        if (item.progress >= item.target) {
            item.state = CashItem.STATE_DONE
        }
        save(items)
    }

    /**
     * The first [count] days of the plan, each with its kept tasks in index order (day N at
     * position N - 1).
     */
    @JvmStatic
    @Synchronized
    fun days(count: Int): MutableList<DayItem> {
        val items = load()
        return MutableList(count) { position ->
            val prefix = "${position}_"
            DayItem(
                position + 1,
                items.entries
                    .filter { it.key.startsWith(prefix) }
                    .sortedBy { it.key.removePrefix(prefix).toIntOrNull() ?: Int.MAX_VALUE }
                    .map { it.value }
            )
        }
    }

    /** Keeps [item] as the task at [index] of the day at [position]. */
    @JvmStatic
    @Synchronized
    fun updateItem(position: Int, index: Int, item: CashItem) {
        val items = load()
        items[key(position, index)] = item
        save(items)
    }

    /** Adds a taken task's [reward] to the user's cash amount and tells the pages showing it. */
    @JvmStatic
    fun applyReward(reward: Int) {
        CacheTimeStore.getInstance().addCashAmount(reward.toLong())
        EventDispatcher.getDefault().post(CashUpdateEvent())
    }

    private const val DAY_MILLIS = 24L * 60 * 60 * 1000
}
