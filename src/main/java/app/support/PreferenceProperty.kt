/*
 * Used as a Kotlin delegate (by PreferenceProperty(key, default)). Each get or set reopens the
 * common settings file and picks the SharedPreferences call from the runtime type of the default
 * or the new value. The companion's read and write also take any SharedPreferences, and
 * RedPacketConfig calls them directly.
 */
package app.support

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in the common settings file ([PrefsStore.getInstance]) under [key], reading
 * [default] while nothing is stored. Supports Boolean, Int, Long, Float and String.
 */
class PreferenceProperty<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    /**
     * Nothing is cached here: every read goes to the preferences, so a value written elsewhere
     * shows at once.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = read(prefs(), key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = write(prefs(), key, value)

    companion object {
        private fun prefs(): SharedPreferences = PrefsStore.getInstance().preferences

        // The type is chosen from default, not from T, so a null default or a type such as Double
        // throws IllegalArgumentException; a stored value of another type makes SharedPreferences
        // throw ClassCastException.
        @Suppress("UNCHECKED_CAST")
        fun <T> read(prefs: SharedPreferences, key: String, default: T): T = when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            is String -> prefs.getString(key, default) ?: default
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        } as T

        // The type is chosen from value at run time, so a null value throws instead of removing
        // the key.
        fun <T> write(prefs: SharedPreferences, key: String, value: T) {
            val editor = prefs.edit()
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is String -> editor.putString(key, value)
                else -> throw IllegalArgumentException("Unsupported preference type for $key")
            }
            // apply updates memory at once and writes to disk in the background, with no report of
            // a failed write.
            editor.apply()
        }
    }
}
