/*
 * Lazily creates one daemon worker thread for background tasks and one Handler on the main looper
 * for delayed work; the accessor methods all return the same object.
 */
package app.support

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's shared worker: [execute] runs a task on one background thread (tasks run in the
 * order given); [postDelayed] and [removeCallbacks] schedule on the main thread.
 * [getInstance], [getExecutor], [getDefault] and [background] all give this object.
 */
object ExecutorHolder {

    private val executor: ExecutorService by lazy {
        // A single thread means a long task delays every task queued after it.
        Executors.newSingleThreadExecutor { task ->
            Thread(task, "ExecutorHolder").apply { isDaemon = true }
        }
    }

    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun getInstance(): ExecutorHolder = this

    @JvmStatic
    fun getExecutor(): ExecutorHolder = this

    @JvmStatic
    fun getDefault(): ExecutorHolder = this

    @JvmStatic
    fun background(): ExecutorHolder = this

    fun execute(task: Runnable) = executor.execute(task)

    /**
     * Takes the delay first, the reverse of Handler.postDelayed's order.
     */
    fun postDelayed(delayMillis: Long, task: Runnable) {
        mainHandler.postDelayed(task, delayMillis)
    }

    /**
     * Removes only tasks still pending on this main-thread handler.
     */
    fun removeCallbacks(task: Runnable) = mainHandler.removeCallbacks(task)
}
