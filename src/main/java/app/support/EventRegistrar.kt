/*
 * Gives Java callers one static call that forwards straight to EventDispatcher.register.
 */
package app.support

/** Subscribes a page to the app's event bus; see [EventDispatcher.register]. */
object EventRegistrar {

    @JvmStatic
    fun register(subscriber: Any) = EventDispatcher.register(subscriber)
}
