package com.pelvivel.superpower.common.core.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.support.FragmentBindingDelegate

internal class FragmentBindingDelegateDestroyObserver(private val owner: FragmentBindingDelegate) :
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        FragmentBindingDelegate.setBinding(owner, null)
    }
}
