package com.pelvivel.superpower.ui.main.fragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.support.AppSettings2

// Emits count, count - 1, ..., 0 with a one second pause before each value
fun countdownFlow(count: Int): Flow<Int> = flow {
    for (i in count downTo 0) {
        delay(1000L)
        emit(i)
        AppSettings2.setZoomLevel(i)
    }
}
