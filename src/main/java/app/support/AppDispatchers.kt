package app.support

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the app runs its flows on. */
object AppDispatchers {
    /** The main (UI) thread. */
    @JvmStatic
    val main: CoroutineDispatcher
        get() = Dispatchers.Main
}
