package app.support

import android.os.Handler
import android.os.Looper

/** Runs tasks on the main thread after a delay. */
class AppExecutors private constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs [task] on the main thread after [delayMillis] milliseconds. */
    fun runDelayed(delayMillis: Long, task: Runnable) {
        mainHandler.postDelayed(task, delayMillis)
    }

    companion object {
        private val shared by lazy { AppExecutors() }

        @JvmStatic
        fun getInstance(): AppExecutors = shared
    }
}
