package com.pelvivel.superpower.ui.dialog.adbox

import app.support.AppSettings2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CountDownTicker(
    private val seconds: Int
) {
    suspend fun tick(collector: FlowCollector<Int>) {
        for (i in seconds downTo 0) {
            delay(1_000)
            collector.emit(i)
            AppSettings2.zoomLevel = i
        }
    }
}
