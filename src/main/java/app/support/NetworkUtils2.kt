/*
 * Every method comes down to isConnected, which reads the active network of the Context from
 * AppContextHolder through ConnectivityManager; isRestricted is its negation and the others return
 * it unchanged.
 */
package app.support

import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

/**
 * Whether the device has a usable network connection, for callers that have no Context at hand.
 *
 * The callers name the one answer several ways (isConnected, isOnline, isNetworkReady, shouldExit,
 * isFirstShow, isGuideEnabled: connected; isRestricted: not connected): the active network of the
 * application Context is connected or connecting.
 */
object NetworkUtils2 {

    @JvmStatic
    fun isConnected(): Boolean {
        // If the system hands back no ConnectivityManager, the answer is false rather than an
        // exception.
        val manager = ContextCompat.getSystemService(AppContextHolder.requireContext(), ConnectivityManager::class.java)
            ?: return false
        // activeNetworkInfo is null when there is no default network, for example in airplane
        // mode, and that case also gives false.
        val network = manager.activeNetworkInfo
        // A network that is still connecting counts as connected, so true can come before any data
        // flows.
        return network != null && network.isConnectedOrConnecting
    }

    @JvmStatic
    fun isOnline(): Boolean = isConnected()

    @JvmStatic
    fun isNetworkReady(): Boolean = isConnected()

    @JvmStatic
    fun shouldExit(): Boolean = isConnected()

    @JvmStatic
    fun isFirstShow(): Boolean = isConnected()

    @JvmStatic
    fun isGuideEnabled(): Boolean = isConnected()

    @JvmStatic
    fun isRestricted(): Boolean = !isConnected()
}
