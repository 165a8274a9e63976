/*
 * A process-wide holder: init stores the application Context in a volatile field, and
 * requireContext throws until init has run. The other accessors never touch the Context. The type
 * getters all return getDefaultType, which is 1 or 0 depending on AppSettings2.isLogEnabled. The
 * Long getters just widen their Int argument.
 */
package app.support

import android.content.Context

/**
 * Holds the application [Context] for code that has none at hand, and answers the red-packet
 * type and amount arguments that the dialogs are opened with.
 *
 * The Application sets the Context once, from its onCreate, through [init].
 *
 * Java code reads the Context as `AppContextHolder.getContext()`. Kotlin callers use `getContext()`,
 * `getAppContext()`, `appContext`, `get()`, `getDefault()`, `getDefaultType()`, `getPacketType()`
 * and `currentValue()` as the red-packet type argument of a dialog (an Int), so in Kotlin those
 * names give the type, and the Context is [requireContext] (JVM name `getContext`).
 */
object AppContextHolder {

    @Volatile
    private var context: Context? = null

    /** Keeps the application Context of [context]. */
    @JvmStatic
    fun init(context: Context) {
        // The application context is kept so that an Activity passed in is not held; the passed
        // context itself is used only when that is null.
        this.context = context.applicationContext ?: context
    }

    /** The application Context given to [init]. */
    @JvmStatic
    @JvmName("getContext")
    fun requireContext(): Context =
        context ?: throw IllegalStateException("AppContextHolder.init(context) has not been called")

    /**
     * The red-packet type a dialog is opened with: 1 when `AppSettings2.isLogEnabled()`, else 0,
     * the same value CommonRedPacketOpenDialog and CommonRedPacketChargeDialog fall back to.
     */
    @JvmStatic
    fun getDefaultType(): Int = if (AppSettings2.isLogEnabled()) 1 else 0

    @JvmStatic
    fun getDefault(): Int = getDefaultType()

    @JvmStatic
    fun get(): Int = getDefaultType()

    @JvmStatic
    fun getPacketType(): Int = getDefaultType()

    @JvmStatic
    fun currentValue(): Int = getDefaultType()

    /**
     * Renamed on the JVM because requireContext already takes the name getContext there; Kotlin
     * callers still write getContext().
     */
    @JvmStatic
    @JvmName("getContextType")
    fun getContext(): Int = getDefaultType()

    @JvmStatic
    fun getAppContext(): Int = getDefaultType()

    @JvmStatic
    val appContext: Int
        /**
         * The getter is renamed for the same reason: getAppContext is already the JVM name of the
         * function above.
         */
        @JvmName("getAppContextType") get() = getDefaultType()

    /** The red-packet type [type] itself. */
    @JvmStatic
    fun typeOf(type: Int): Int = type

    /** [value] as the Long amount argument of a dialog. */
    @JvmStatic
    fun getLong(value: Int): Long = value.toLong()

    @JvmStatic
    fun getSource(value: Int): Long = value.toLong()

    @JvmStatic
    fun sceneOf(value: Int): Long = value.toLong()

    @JvmStatic
    fun valueAt(value: Int): Long = value.toLong()

    @JvmStatic
    fun getByIndex(value: Int): Long = value.toLong()
}
