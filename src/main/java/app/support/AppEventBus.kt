package app.support

import org.greenrobot.eventbus.EventBus

/** The app's event bus under the name some callers use; see [EventDispatcher]. */
object AppEventBus {

    @JvmStatic
    fun getDefault(): EventBus = EventDispatcher.getDefault()

    @JvmStatic
    fun getInstance(): EventDispatcher = EventDispatcher
}
