package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.support.StringDecoder
import app.support.StringResProvider
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawBinding
import kotlin.jvm.JvmStatic

class WithdrawDialog : BaseCommonDialog<DialogWithdrawBinding>() {
    var kownBtnListener:(()->Unit)? = null
    var keepMakeMoneyListener:(()->Unit)? = null
    private var isRetryOnce:Boolean = false

    private val errorCode by lazy {
        arguments?.getString(StringDecoder.decode("")) ?: ""
    }


    companion object {
        private val PARAM_ERROR_CODE = StringDecoder.decode("")

        @JvmStatic
        fun newInstance(
            keyCode: String?
        ): WithdrawDialog {
            return WithdrawDialog().apply {
                arguments = bundleOf(StringDecoder.decode("") to keyCode)
            }
        }

        /** [newInstance] under the name Common03GuideDialog calls. */
        @JvmStatic
        fun create(keyCode: String?): WithdrawDialog = newInstance(keyCode)
    }

    /** Sets [keepMakeMoneyListener] (the "keep earning" button), as Common03GuideDialog calls it. */
    @JvmName("onKeepMakeMoney")
    fun setKeepMakeMoneyListener(listener: () -> Unit) {
        keepMakeMoneyListener = listener
    }

    /** Sets [kownBtnListener] (the "got it" button), as Common03GuideDialog calls it. */
    @JvmName("onKownBtn")
    fun setKownBtnListener(listener: () -> Unit) {
        kownBtnListener = listener
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWithdrawBinding {
        return DialogWithdrawBinding::inflate
    }

    fun isRetryOnce(isRetry: Boolean) {
        isRetryOnce = isRetry
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        if (isRetryOnce) {
            binding.btnRight.text = StringResProvider.getString4(R.string.aim)
        }
        TAG
        when(errorCode){
            StringDecoder.decode("")->{
                binding.tvDesc.text = StringResProvider.getString4(R.string.aq7)
                binding.tvTip.text = StringResProvider.getFormattedString(R.string.aq6,StringResProvider.getString4(com.qq.e.R.string.app_name))
            }
            StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")->{
                binding.tvDesc.text = StringResProvider.getString4(R.string.aq5)
                binding.tvTip.text = StringResProvider.getFormattedString(R.string.aq6,StringResProvider.getString4(com.qq.e.R.string.app_name))
            }
            else ->{
                binding.tvDesc.text = StringResProvider.getString4(R.string.aq3)
                binding.tvTip.text = StringResProvider.getString4(R.string.aq4)
            }
        }
        binding.btnLeft.setOnClickListener {
            kownBtnListener?.invoke()
            dismiss()
        }
        binding.btnRight.setOnClickListener {
            keepMakeMoneyListener?.invoke()
            dismiss()
        }
    }
}
