/*
 * Models a three-part version number packed into one Int for ordering, equality and hashing, with
 * isAtLeast comparing the parts field by field.
 */
package app.support

class AppVersion(val major: Int, val minor: Int, val patch: Int) : Comparable<AppVersion> {
    /**
     * 1.2.3 packs to 65536 + 512 + 3 = 66051. Each part takes its own byte, so packed order
     * matches version order.
     */
    private val packed: Int = pack(major, minor, patch)

    /**
     * Packed values stay within 0..16777215, so subtracting them cannot overflow.
     */
    override fun compareTo(other: AppVersion): Int = packed - other.packed

    fun isAtLeast(requiredMajor: Int, requiredMinor: Int, requiredPatch: Int): Boolean {
        if (major < requiredMajor) return false
        if (major > requiredMajor) return true
        if (minor < requiredMinor) return false
        if (minor > requiredMinor) return true
        return patch >= requiredPatch
    }

    private fun pack(major: Int, minor: Int, patch: Int): Int {
        // Any part above 255 would spill into the next byte, so the constructor throws
        // IllegalArgumentException instead.
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
        return (major shl 16) + (minor shl 8) + patch
    }

    override fun equals(other: Any?): Boolean = other is AppVersion && packed == other.packed

    override fun hashCode(): Int = packed

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        /**
         * This is set once, when the class initializes, from VersionFactory.current().
         */
        @JvmField
        val baseline: AppVersion = VersionFactory.current()
    }
}
