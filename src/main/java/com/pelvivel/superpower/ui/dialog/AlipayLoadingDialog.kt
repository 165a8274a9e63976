package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAlipayLoadingBinding
import app.support.StringDecoder

/**
 * 获取红包支付宝Loading
 */
class AlipayLoadingDialog : BaseCommonDialog<DialogAlipayLoadingBinding>() {

    private val mContent by lazy {
        arguments?.getString(PARAM_CONTENT) ?: ""
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAlipayLoadingBinding = DialogAlipayLoadingBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setOnCancelListener {
        }
        initView()
        initEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun initView() {
        binding.apply {
            tvContent.text = mContent
        }
    }

    private fun initEvent() {
       binding.apply {
        }
    }
    companion object {
        private val PARAM_CONTENT = StringDecoder.decode("")
        fun newInstance(content: String): AlipayLoadingDialog {
            val resultDialog = AlipayLoadingDialog()
            val bundle = bundleOf(
                PARAM_CONTENT to content,
            )
            resultDialog.arguments = bundle
            return resultDialog
        }
    }
}
