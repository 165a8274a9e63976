package com.pelvivel.superpower.common.core.base

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * 通用弹窗基类：即 [BaseDialog]（ViewBinding、EventBus 绑定、允许状态丢失的显示与关闭）。
 * 子类实现 getViewBinding() 提供布局。
 */
abstract class BaseCommonDialog<VB : ViewBinding>() : BaseDialog<VB>() {

    /** 以宿主 Activity 创建；弹窗在 show() 时才挂到宿主的 FragmentManager 上。 */
    constructor(activity: FragmentActivity) : this()
}
