package app.support

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal open class CompletedExceptionally(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    fun makeHandled(): Boolean = HANDLED.compareAndSet(this, 0, 1)
    fun isHandled(): Boolean = _handled != 0

    override fun toString() = "${b40.a(this)}[$cause]"

    companion object {
        @JvmField
        val HANDLED = AtomicIntegerFieldUpdater.newUpdater(
            CompletedExceptionally::class.java,
            "_handled"
        )
    }
}
