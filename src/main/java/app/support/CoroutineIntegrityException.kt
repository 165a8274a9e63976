package app.support

import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Runtime exception carrying a message and the [cause] it wraps.
 */
@InternalCoroutinesApi
public class CoroutineIntegrityException(message: String, cause: Throwable) : RuntimeException(message, cause)
