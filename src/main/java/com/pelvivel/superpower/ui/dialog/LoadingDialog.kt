/*
 * The view is built in code and the window background is cleared in onStart, once the dialog's
 * window exists. The guarded show and dismiss let callers use them freely, without tracking
 * whether the dialog is already up.
 */
package com.pelvivel.superpower.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 加载中弹窗：透明背景上一个转圈的 ProgressBar，不可取消。
 * 已显示时再次 show、状态保存之后 show 直接忽略；show 尚未提交时的 dismiss 排在它之后执行。
 */
class LoadingDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so neither back nor an outside tap closes
        // it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        return FrameLayout(context).apply {
            addView(
                ProgressBar(context),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    @Suppress("DEPRECATION")
    override fun show(manager: FragmentManager, tag: String?) {
        // fragmentManager is set as soon as super.show has queued the add, so this check also
        // catches a second show before the first commit has run. Showing after state is saved is
        // dropped instead of throwing.
        if (isAdded || fragmentManager != null || manager.isStateSaved) {
            return
        }
        super.show(manager, tag)
    }

    @Suppress("DEPRECATION")
    override fun dismiss() {
        if (isAdded || fragmentManager != null) {
            // Allowing state loss keeps a dismiss after onSaveInstanceState from throwing. A
            // dialog that was never shown does nothing.
            dismissAllowingStateLoss()
        }
    }
}
