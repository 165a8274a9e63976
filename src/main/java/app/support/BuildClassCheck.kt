package app.support

internal object BuildClassCheck {
    fun isBuildClassPresent(): Boolean = BUILD_CLASS_PRESENT

    @JvmField val BUILD_CLASS_PRESENT: Boolean = runCatching { Class.forName("android.os.Build") }.isSuccess
}
