package app.support

import kotlin.SinceKotlin
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Base class for a continuation which used to implement suspend functions with restricted suspension.
 */
@SinceKotlin("1.3")
abstract class RestrictedSuspendContinuation(
    completion: Continuation<Any?>?
) : ContinuationBase(completion) {
    init {
        require(completion == null || completion.context === EmptyContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    override val context: CoroutineContext get() = EmptyContext
}
