package app.support

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi

public object DefaultDispatcher2 : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable): Unit =
        WorkerScheduler.instance.dispatchTask(block, TaskContexts.shared, false)
    @InternalCoroutinesApi
    override fun dispatchYield(context: CoroutineContext, block: Runnable): Unit =
        WorkerScheduler.instance.dispatchTask(block, TaskContexts.shared, true)

}
