package com.pelvivel.superpower.common.core.base

import java.util.Collections
import java.util.WeakHashMap

/** 当前正在显示的 [BaseDialog]（弱引用，销毁的弹窗自动移除）。 */
private val showing: MutableMap<BaseDialog<*>, Boolean> =
    Collections.synchronizedMap(WeakHashMap())

/** 正在显示的弹窗表：[BaseDialog.show] 放入，[BaseDialog.dismiss] 移除。 */
fun showingDialogs(): MutableMap<BaseDialog<*>, Boolean> = showing

/** 一个弹窗显示之后调用。 */
fun onDialogShown() {
}

/** 一个弹窗关闭之后调用。 */
fun onDialogDismissed() {
}
