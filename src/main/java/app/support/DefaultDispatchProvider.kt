package app.support

internal open class DefaultDispatchProvider : SuppressingExceptionHandler() {
	override fun createDispatcher(): Dispatcher = DefaultDispatcher()
}
