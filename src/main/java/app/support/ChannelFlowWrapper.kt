package app.support

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

internal class ChannelFlowWrapper<T>(
	val upstream: Flow<T>,
	val handler: ThrowableHandler?
): Flow<T> by upstream, ChannelFlow<T>, FlowMarker {

	override suspend fun collect(collector: ValueEmitter<T>) {
		upstream.collect(collector)
	}

	override fun buffer(context: CoroutineContext, capacity: Int, onBufferOverflow: FlowBuilder): ChannelFlow<T> = FlowFusion.fuse(this, context, capacity, onBufferOverflow)
}
