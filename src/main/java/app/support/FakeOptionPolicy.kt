/*
 * Reads the fakeOptionEnabled flag anew on every call, so a changed setting applies at the next
 * check.
 */
package app.support

/**
 * Whether the withdrawal page offers its fake option. A stored setting in the common settings
 * file, off until set.
 */
object FakeOptionPolicy {
    @JvmStatic
    fun isEnabled(): Boolean =
        PreferenceProperty.read(PrefsStore.getInstance().preferences, "fakeOptionEnabled", false)
}
