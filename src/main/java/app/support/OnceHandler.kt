package app.support

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class OnceHandler(@JvmField val handler: (Throwable?) -> Unit) : CancelHandlerBase() {
    @Volatile private var _invoked = 0 // 0 -- not invoked yet, 1 -- invoked

    override fun handle(e: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler(e)
        }
    }

    override fun invoke(e: Throwable?) = handle(e)

    companion object {
        @JvmField
        val invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceHandler::class.java, "_invoked")
    }
}
