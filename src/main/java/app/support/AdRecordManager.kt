/*
 * The volatile field makes the latest detail visible across threads; each record replaces the
 * last, null included.
 */
package app.support

/**
 * Keeps the details of the last rewarded ad (RewardManager.AdInfo.detail) that RewardAdManager
 * was told about. Nothing in the app reads it back yet.
 */
object AdRecordManager {
    @Volatile
    private var last: Any? = null

    @JvmStatic
    fun record(detail: Any?) {
        last = detail
    }
}
