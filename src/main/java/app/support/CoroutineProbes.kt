package app.support

import kotlin.SinceKotlin

internal object CoroutineProbes {
    /*
     * Stubs.
     */

    @SinceKotlin("1.3")
    internal fun <T> probeCoroutineCreated(completion: v00<T>): v00<T> = completion

    @SinceKotlin("1.3")
    internal fun probeCoroutineResumed(frame: v00<*>) {
    }

    @SinceKotlin("1.3")
    internal fun probeCoroutineSuspended(frame: v00<*>) {
    }
}
