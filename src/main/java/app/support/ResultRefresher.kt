/*
 * Keeps listeners in a copy-on-write list, so registering or unregistering during refresh does not
 * disturb the loop under way. refresh calls every listener on the caller's thread, in the order
 * they were registered.
 */
package app.support

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the registered screens that reward results changed (a raffle level was passed, a reward
 * was granted), so they redraw their progress.
 */
object ResultRefresher {
    /**
     * Lets Java code write ResultRefresher.instance.
     */
    @JvmField
    val instance: ResultRefresher = this

    private val listeners = CopyOnWriteArrayList<RefreshListener>()

    interface RefreshListener {
        fun onRefresh()
    }

    @JvmStatic
    fun register(listener: RefreshListener) {
        // addIfAbsent keeps a listener, judged by equals, from being called twice.
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun unregister(listener: RefreshListener) {
        // The list holds strong references, so a screen that never unregisters is kept alive.
        listeners.remove(listener)
    }

    @JvmStatic
    fun refresh() {
        for (listener in listeners) {
            listener.onRefresh()
        }
    }
}
