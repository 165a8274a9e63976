package com.pelvivel.superpower.ui.main.fragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits total, total - 1, ..., 0 and waits delayMs after each value
fun intervalFlow(total: Int, delayMs: Long): Flow<Int> = flow {
    for (i in total downTo 0) {
        emit(i)
        delay(delayMs)
    }
}
