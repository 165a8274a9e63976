package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar

/**
 * 需要显示透明状态栏的DialogFragment基类
 */
@BindStatusBar
abstract class BaseStatusBarDialog<VB : ViewBinding> : BaseDialog<VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.i8)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.also { dialog ->
            val params = dialog.window?.attributes
            params?.dimAmount = 0f
            dialog.window?.attributes = params
        }
    }
}
