package com.pelvivel.superpower.ui.dialog.common

import androidx.lifecycle.Lifecycle
import com.pelvivel.superpower.ui.SharkActivity
import kotlinx.coroutines.delay

suspend fun waitForSharkResumed(activity: SharkActivity) {
    while (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED).not()) {
        // 延迟后再执行
        delay(10L)
    }
}
