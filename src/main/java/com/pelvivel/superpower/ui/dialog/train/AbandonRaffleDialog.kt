package com.pelvivel.superpower.ui.dialog.train

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.EventTracker
import app.support.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAbandonRaffleBinding

class AbandonRaffleDialog : BaseCommonDialog<DialogAbandonRaffleBinding>() {

    // 回调函数，用于外部设置左侧和右侧按钮的点击事件
    private var leftClick: (() -> Unit)? = null
    private var rightClick: (() -> Unit)? = null

    // 伴生对象，用于创建 AbandonRaffleDialog 实例
    companion object {

        private const val ANIMATION_DURATION = 1000L

        // 创建 AbandonRaffleDialog 实例的方法
        fun create(): AbandonRaffleDialog {
            return AbandonRaffleDialog()
        }
    }

    // 获取用于创建视图绑定的函数
    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAbandonRaffleBinding =
        DialogAbandonRaffleBinding::inflate

    // 视图创建完成时的回调方法
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置对话框不可取消
        dialog?.setCancelable(false)

        // 跟踪事件的视图事件
        EventTracker.trackView(StringDecoder.decode(""), StringDecoder.decode(""))

        // 设置左侧按钮的点击事件
        binding.btnLeft.setOnClickListener {
            leftClick?.invoke()
            EventTracker.trackClick(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            dismiss()
        }

        // 设置右侧按钮的点击事件
        binding.btnRight.setOnClickListener {
            rightClick?.invoke()
            EventTracker.trackClick(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            dismiss()
        }
    }

    // 设置左侧按钮点击事件的回调方法
    fun setOnLeftClick(leftClick: () -> Unit) {
        this.leftClick = leftClick
    }

    // 设置右侧按钮点击事件的回调方法
    fun setOnRightClick(rightClick: () -> Unit) {
        this.rightClick = rightClick
    }

}
