package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawalAdjustBinding
import app.support.EventReporter
import app.support.StringDecoder
import app.support.StringResProvider

/**
 * 提现调整弹窗
 */
class WithdrawalAdjustDialog :
    BaseCommonDialog<DialogWithdrawalAdjustBinding>() {

    companion object {
        private val PARAM_AMOUNT = StringDecoder.decode("")
        private val PARAM_SOURCE_AMOUNT = StringDecoder.decode("")
        @JvmStatic
        fun newInstance(source:String,amount:String): WithdrawalAdjustDialog {
            val args = bundleOf(
                StringDecoder.decode("") to source,
                StringDecoder.decode("") to amount
            )
            val fragment = WithdrawalAdjustDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private val mAmount by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }

    private val mSourceAmount by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }

    private var mLeftClickListener:(()->Unit)? = null

    private var mRightClickListener:(()->Unit)? = null


    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWithdrawalAdjustBinding =
        DialogWithdrawalAdjustBinding::inflate

    fun onLeftClick(listener:()->Unit){
        mLeftClickListener = listener
    }

    fun onRightClick(listener:()->Unit){
        mRightClickListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {  }

        EventReporter.withdrawalAdjustAsync(StringDecoder.decode(""), mSourceAmount)

        val htmlContent = StringResProvider.getFormattedString(R.string.apr, mAmount, mAmount)
        binding.tvContent.text = HtmlCompat.fromHtml(htmlContent,HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding.btnLeft.setOnClickListener {
            mLeftClickListener?.invoke()
            EventReporter.withdrawalAdjustAsync(StringDecoder.decode(""), mSourceAmount, StringDecoder.decode(""))
            dismiss()
        }

        binding.btnRight.setOnClickListener { 
            mRightClickListener?.invoke()
            EventReporter.withdrawalAdjustAsync(StringDecoder.decode(""), mSourceAmount, StringDecoder.decode(""))
            dismiss()
        }
    }
}
