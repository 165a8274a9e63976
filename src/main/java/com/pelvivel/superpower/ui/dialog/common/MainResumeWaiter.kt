package com.pelvivel.superpower.ui.dialog.common

import androidx.lifecycle.Lifecycle
import com.pelvivel.superpower.ui.main.MainActivity
import kotlinx.coroutines.delay

suspend fun waitForMainResumed(activity: MainActivity) {
    while (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED).not()) {
        // 延迟后再执行
        delay(10L)
    }
}
