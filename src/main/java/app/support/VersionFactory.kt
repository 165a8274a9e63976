/*
 * Reads KotlinVersion.CURRENT, fixed by the bundled standard library, into an AppVersion of three
 * parts.
 */
package app.support

/** The version of the Kotlin standard library the app runs with, as an [AppVersion]. */
object VersionFactory {
    @JvmStatic
    fun current(): AppVersion =
        AppVersion(KotlinVersion.CURRENT.major, KotlinVersion.CURRENT.minor, KotlinVersion.CURRENT.patch)
}
