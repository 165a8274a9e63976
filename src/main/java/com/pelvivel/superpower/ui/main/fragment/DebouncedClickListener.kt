package com.pelvivel.superpower.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.pelvivel.superpower.ui.dialog.LavLargeRedPacketDialog
import app.support.EventTracker
import app.support.StringDecoder
import app.support.getViewTimestamp
import app.support.setTimestampTag

class DebouncedClickListener(
    private val view: View,
    private val intervalMs: Long,
    private val fragment: HomeFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - view.getViewTimestamp() <= intervalMs && view !is Checkable) {
            // 在短时间内重复点击，不处理
        } else {
            // 上次点击间隔大，或当前是Checkable，可以处理本次点击
            view.setTimestampTag(currentClickTime)
            // 处理真正的点击事件
            EventTracker.logEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            LavLargeRedPacketDialog.newInstance(StringDecoder.decode(""))
                .show(
                    fragment.childFragmentManager,
                    "${System.currentTimeMillis()}"
                )
        }
    }
}
