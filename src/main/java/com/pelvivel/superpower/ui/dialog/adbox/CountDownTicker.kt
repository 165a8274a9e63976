package com.pelvivel.superpower.ui.dialog.adbox

import app.support.AppSettings2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

class CountDownTicker(
    private val seconds: Int
) {
    /** The form AdBoxWithdrawDialog builds it in; [completion] is not used. */
    constructor(seconds: Int, completion: Continuation<*>?) : this(seconds)

    /** The count-down as a flow: each collector gets [tick]'s seconds. */
    fun flowBuilderFromEmitter(): Flow<Int> = flow { tick(this) }

    suspend fun tick(collector: FlowCollector<Int>) {
        for (i in seconds downTo 0) {
            delay(1_000)
            collector.emit(i)
            AppSettings2.zoomLevel = i
        }
    }
}
