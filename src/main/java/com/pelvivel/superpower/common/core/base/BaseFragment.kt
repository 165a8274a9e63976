package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import app.support.EventDispatcher as EventBusHelper
import app.support.LayoutHelper
import app.support.StringDecoder

abstract class BaseFragment : Fragment() {
    open val TAG = javaClass.simpleName

    open fun initView() {

    }

    open fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.register(this)
        }
        StringDecoder.decode("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StringDecoder.decode("")
    }

    override fun onDestroy() {
        super.onDestroy()
        StringDecoder.decode("")
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.unregister(this)
        }
        if (javaClass.isAnnotationPresent(BindStatusBar::class.java)) {
            LayoutHelper.withFragment(this).destroy()
        }
    }


    override fun onResume() {
        super.onResume()
        StringDecoder.decode("")
    }

    override fun onPause() {
        super.onPause()
        StringDecoder.decode("")

    }

    override fun onStop() {
        super.onStop()
        StringDecoder.decode("")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        StringDecoder.decode("")
    }
}
