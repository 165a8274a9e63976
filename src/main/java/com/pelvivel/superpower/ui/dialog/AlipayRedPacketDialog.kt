package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAlipayRedPacketBinding
import app.support.AppSettings2

/**
 * 获取红包支付宝弹窗
 */
class AlipayRedPacketDialog : BaseCommonDialog<DialogAlipayRedPacketBinding>() {

    private val mBgAnim: android.animation.ValueAnimator by lazy {
        val animator =
            android.animation.ValueAnimator.ofFloat(0f, 360f);
        animator.duration = 6000;
        animator.repeatCount = android.animation.ValueAnimator.INFINITE;
        animator.interpolator = android.view.animation.LinearInterpolator();
        animator;
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAlipayRedPacketBinding = DialogAlipayRedPacketBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
        }
        initView()
        initEvent()
        AppSettings2.setTelemetryEnabled(true)
    }

    override fun onDestroyView() {
        mBgAnim.cancel()
        super.onDestroyView()

    }

    private fun initView() {
        binding.apply {
            mBgAnim.addUpdateListener {
                val value = it.animatedValue as Float
                vBg.rotation = value
            }
            mBgAnim.start()

            val strRes = if (AppSettings2.getCrashReporting()) R.string.jf else R.string.ig
            tvContinue.setText(strRes)

        }
    }

    private fun initEvent() {
        binding.apply {
            ivClose.setOnClickListener {
                this@AlipayRedPacketDialog.dismiss()
            }
            tvContinue.setOnClickListener {
                onContinueClick?.invoke()
                dismiss()
            }
        }
    }

    private var onContinueClick: (()-> Unit)? = null

    fun setContinueClickListener(onContinueClick: () -> Unit) {
        this.onContinueClick = onContinueClick;
    }
    companion object {
        fun newInstance(): AlipayRedPacketDialog {
            return AlipayRedPacketDialog()
        }
    }
}
