package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.View

/**
 * Description:懒加载fragment
 */
abstract class BaseLayFragment : BaseFragment() {

    private var isLoaded = false //防止重复加载

    private var isViewBound = false

    final override fun onResume() {
        super.onResume()

        if (!isLoaded) {
            initData()
            isLoaded = true
        }

        if (!isViewBound) {
            initView()
            isViewBound = true
        }
        onLazyResume()
    }

    open fun onLazyResume() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewBound = false
    }
}
