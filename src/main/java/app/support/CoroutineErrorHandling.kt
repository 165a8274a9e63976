package app.support

import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * Passes an unhandled coroutine exception to the handler found in the context,
 * or to the global reporter when there is none or the handler itself fails.
 */
@InternalCoroutinesApi
public fun handleUncaughtCoroutineException(context: CoroutineContext, exception: Throwable) {
	// Invoke an exception handler from the context if present
	// 如果存在，则从上下文调用异常处理程序
	try {
		context[ExceptionHandlerKey.KEY]?.let {
			it.handleException(context, exception)
			return
		}
	} catch (t: Throwable) {
		ExceptionReporter.reportException(context,
			combineErrors(exception, t)
		)
		return
	}

	// If a handler is not present in the context, fallback to the global handler
	// 如果异常处理者不存在上下文中，回滚到全局处理者
	ExceptionReporter.reportException(context, exception)
}

fun combineErrors(original: Throwable, thrown: Throwable) = if (original !== thrown) {
	val exception = RuntimeException("Exception while trying to handle coroutine exception", thrown)
	ThrowableUtils.addSuppressed(exception, original)
	exception
} else {
	original
}
