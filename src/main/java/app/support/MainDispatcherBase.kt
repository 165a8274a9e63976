package app.support

import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Base class for main dispatcher implementations.
 */
public abstract class MainDispatcherBase : TaskDispatcher() {
    /**
     * Immediate variant of this main dispatcher.
     */
    public abstract val immediate: MainDispatcherBase

    public override fun limitedParallelism(parallelism: Int): TaskDispatcher {
        // The argument is only validated; this dispatcher is returned unchanged
        checkParallelism(parallelism)
        return this
    }

    public override fun toString(): String = mainDispatcherName() ?: "${classSimpleName(this)}@${hexAddress(this)}"

    @InternalCoroutinesApi
    public fun mainDispatcherName(): String? {
        val main = AppDispatchers.main
        if (this === main) return "Dispatchers.Main"
        val immediate = try {
            main.immediate
        } catch (e: UnsupportedOperationException) {
            // Immediate is not implemented
            return null
        }
        if (this === immediate) return "Dispatchers.Main.immediate"
        return null
    }
}
