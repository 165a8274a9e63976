package com.elrivel.ttt.common

import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AnimatorLCO(val va: ValueAnimator) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        va.resume()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        va.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        va.cancel()
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

}
