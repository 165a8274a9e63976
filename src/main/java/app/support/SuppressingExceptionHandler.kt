package app.support

open class SuppressingExceptionHandler : AbstractExceptionHandler() {
    override fun suppress(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
