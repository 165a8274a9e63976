package app.support

internal object HandlerFactory {
	fun wrap(
		origin: ThrowableHandler? = null
	): ExceptionHandler = DefaultExceptionHandler(origin)
}
