/*
 * Reports a coroutine failure to each handler loaded once at object initialization, then to the
 * current thread's uncaught-exception handler, which always receives the original exception last.
 */
package app.support

internal object ExceptionReporter {

    private val exceptionHandlers: List<ExceptionHandlerKey> =
        ServiceLoaderHelper.toList(ServiceLoaderFactory.toSequence(ServiceLoader.loadExceptionHandlers()))

    fun reportException(context: CoroutineContext, exception: Throwable) {
        exceptionHandlers.forEach {
            try {
                it.handleException(context, exception)
            } catch (t: Throwable) {
                // A throwing handler does not stop the loop; the combined error goes to the thread
                // handler at once, so one report can reach it several times.
                val currentThread = Thread.currentThread()
                currentThread.uncaughtExceptionHandler
                    .uncaughtException(currentThread,
                        CoroutineErrorHandling.combineErrors(exception, t)
                    )
            }
        }

        val currentThread = Thread.currentThread()
        // 附加上下文信息，失败时忽略
        runCatching {
            ThrowableUtils.addSuppressed(exception, ExceptionContext(context))
        }

        currentThread.uncaughtExceptionHandler
            .uncaughtException(currentThread, exception)
    }
}
