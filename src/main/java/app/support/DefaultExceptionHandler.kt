package app.support

/**
 * Handler that never handles an exception itself.
 */
internal class DefaultExceptionHandler(prev: ThrowableHandler?) : BaseExceptionHandler(prev) {

    /**
     * Every throwable is reported as not handled.
     */
    override fun tryHandleException(throwable: Throwable): Boolean = false
}
