package com.pelvivel.superpower.common.core.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import app.support.EventDispatcher as EventBusHelper

open class BaseDialogFragment : DialogFragment() {
    val TAG = javaClass.simpleName

    open fun whichPosition() = Gravity.CENTER
    open fun getWidthCompat() = WindowManager.LayoutParams.MATCH_PARENT
    open fun getHeightCompat() = WindowManager.LayoutParams.WRAP_CONTENT
    open fun cancelabled() = true


    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.unregister(this)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val window = this.dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(whichPosition())
            window.setLayout(getWidthCompat(), getHeightCompat())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cancelabled = cancelabled()
        isCancelable = cancelabled
        dialog?.setCancelable(cancelabled)
        dialog?.setCanceledOnTouchOutside(cancelabled)
    }

    open fun setBackGroundAlpha(alpha: Float = 0f) {
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = alpha
        window?.attributes = params
    }

}
