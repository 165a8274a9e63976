package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import app.support.AdStateManager
import app.support.EventDispatcher as EventBusHelper
import app.support.LayoutHelper
import app.support.StringDecoder

abstract class BaseDialog<VB : ViewBinding> : AppCompatDialogFragment() {
    open val TAG: String = javaClass.simpleName

    lateinit var binding: VB

    abstract fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.register(this)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = getViewBinding().invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackGroundAlpha(0.7f)
    }


    override fun onDestroy() {
        super.onDestroy()
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.unregister(this)
        }
        if (javaClass.isAnnotationPresent(BindStatusBar::class.java)) {
            try {
                LayoutHelper.withDialogFragment(this).destroy()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    open fun setBackGroundAlpha(alpha: Float = 0f) {
        val window = dialog?.window
        if (window != null) {
            val attributes = window.attributes
            attributes.dimAmount = alpha
            window.attributes = attributes
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            showAllowingStateLoss(manager, tag)

            AdStateManager.apply {
                showingDialogs()[this@BaseDialog] = true
                onDialogShown()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        // flip two private DialogFragment flags via reflection before adding the fragment
        try {
            val declaredField = DialogFragment::class.java.getDeclaredField(StringDecoder.decode(""))
            declaredField.isAccessible = true
            declaredField[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val declaredField = DialogFragment::class.java.getDeclaredField(StringDecoder.decode(""))
            declaredField.isAccessible = true
            declaredField[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val ft = manager.beginTransaction()
        val currentTag = this.tag
        if (currentTag != null) {
            ft.add(this, currentTag)
        } else {
            ft.add(this, tag)
        }
        ft.commitAllowingStateLoss()
    }

    final override fun dismiss() {
        try {
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
            dismissAllowingStateLoss()

            AdStateManager.apply {
                showingDialogs().remove(this@BaseDialog)
                onDialogDismissed()
            }
            val message = StringDecoder.decode("") + TAG + "."
        } catch (e: IllegalStateException) {
            val message = StringDecoder.decode("") + TAG + StringDecoder.decode("")
        }

    }
}
