@file:OptIn(ExperimentalTypeInference::class)

package app.support

import kotlin.experimental.ExperimentalTypeInference

fun <T> S50<T>.toStateFlow(): Z50<T> {
    return P50.a(this)
}

fun <T> buildFlow(@BuilderInference block: suspend v50<T>.() -> Unit): H50<T> {
    return K50.a(block)
}

suspend fun H50<*>.collectAll() {
    M50.a(this)
}

suspend inline fun <T> ValueEmitter<T>.emitAllFrom(channel: x50<T>) {
    L50.b(this, channel)
}

fun ValueEmitter<*>.closeEmitter() {
    O50.b(this)
}

fun <T> flowBuilderFromEmitter(
    @BuilderInference builderAction: suspend ValueEmitter<T>.() -> Unit
): H50<T> {
    return K50.b(builderAction)
}

fun <T> H50<T>.distinctFlow(context: y00): H50<T> {
    return N50.b(this, context)
}

fun <T> H50<T>.launchIn(scope: W30): B40 {
    return M50.b(this, scope)
}

fun <T> H50<T>.catchFlow(
    catcher: suspend ValueEmitter<T>.(cause: Throwable) -> Unit
): H50<T> {
    return O50.d(this, catcher)
}

fun <T> H50<T>.transformFlow(block: suspend (T) -> Unit): H50<T> {
    return Q50.a(this, block)
}

fun <T> H50<T>.onCompletionFlow(
    block: suspend ValueEmitter<T>.() -> Unit
): H50<T> {
    return O50.e(this, block)
}
