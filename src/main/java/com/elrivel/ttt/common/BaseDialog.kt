package com.elrivel.ttt.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.support.LogFactory

abstract class BaseDialog<VB : ViewBinding> : AppCompatDialogFragment() {
    abstract fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    open fun setBackGroundAlpha(alpha: Float = 0f) {
        dialog?.window?.apply {
            val windowParams = attributes
            windowParams.dimAmount = alpha
            attributes = windowParams
        }
    }

    // 通过反射改写DialogFragment的内部状态，再以允许状态丢失的方式添加
    private fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            val dismissedField =
                DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissedField.isAccessible = true
            dismissedField[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shownByMeField =
                DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMeField.isAccessible = true
            shownByMeField[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        if (getTag() != null) {
            ft.add(this, getTag())
        } else {
            ft.add(this, tag)
        }
        ft.commitAllowingStateLoss()
    }

    open val TAG: String = this::class.java.simpleName


    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = getViewBinding().invoke(inflater, container, false)
        return binding.root
    }

    final override fun dismiss() {
        try {
            dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
            LogFactory.setTag("WAZL-SCENE")
            LogFactory.error(e, "[${Thread.currentThread().name}]" + "[$TAG] " + "Fragment $TAG not associated with a fragment manager.")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackGroundAlpha(0.7f)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            //在每个add事务前增加一个remove事务
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            showAllowingStateLoss(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
