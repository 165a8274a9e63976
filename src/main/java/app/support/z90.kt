package app.support

/**
 * The app's event bus under its shortened name: `z90.c()` is the bus and `l(event)` posts on it
 * (EventBus.getDefault().post); see [EventDispatcher].
 */
@Suppress("ClassName")
object z90 {

    @JvmStatic
    fun c(): z90 = this

    fun l(event: Any) = EventDispatcher.post(event)
}
