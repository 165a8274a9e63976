/*
 * Forwards posts and subscriptions to greenrobot's default EventBus; post and dispatch do the same
 * thing. register and unregister first ask the bus whether the subscriber is registered, so
 * repeated calls do no harm.
 */
package app.support

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * The app's event bus: greenrobot's default EventBus. Also reached under the name EventBusHelper
 * (an import alias of this object), and through the thin objects AppEventBus and EventRegistrar
 * (names Java callers use).
 *
 * [getDefault] is the library bus itself; [getInstance] is this object.
 */
object EventDispatcher {

    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()

    @JvmStatic
    fun getInstance(): EventDispatcher = this

    fun post(event: Any) = EventBus.getDefault().post(event)

    fun dispatch(event: Any) = EventBus.getDefault().post(event)

    /** Subscribes [subscriber] unless it already is; a page with no @Subscribe handler has nothing to subscribe. */
    @JvmStatic
    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        // Registering twice would make the bus throw, so an already registered subscriber is
        // skipped.
        if (!bus.isRegistered(subscriber)) {
            try {
                // The bus throws EventBusException for a class with no @Subscribe methods; the
                // exception is swallowed, so such a subscriber simply receives nothing.
                bus.register(subscriber)
            } catch (e: EventBusException) {
            }
        }
    }

    /** Unsubscribes [subscriber] if it is subscribed. */
    @JvmStatic
    fun unregister(subscriber: Any) {
        val bus = EventBus.getDefault()
        // Checking first means the bus is never asked to unregister a subscriber it does not know.
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber)
        }
    }
}
