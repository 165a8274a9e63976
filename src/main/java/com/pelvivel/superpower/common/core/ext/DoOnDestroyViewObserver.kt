package com.pelvivel.superpower.common.core.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

internal class DoOnDestroyViewObserver(private val block: () -> Unit):LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        block.invoke()
    }
}
