package com.pelvivel.superpower.ui.dialog.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.AppEventBus
import app.support.AppSettings2
import app.support.EventReporter
import app.support.MoneyFormatter
import app.support.StringDecoder
import app.support.StringResProvider
import app.support.WithdrawalRefreshEvent
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCoinYesterdayInAccountBinding

class YesterdayInAccountDialog :
    BaseCommonDialog<DialogCoinYesterdayInAccountBinding>() {
    override val TAG: String = if (StringDecoder.decode("") == StringDecoder.decode("")) {
        StringDecoder.decode("")
    } else {
        YesterdayInAccountDialog::class.java.simpleName
    }

    private var mBlock: (() -> Unit)? = null

    companion object {
        private val ARGS_COIN_NUMBER = StringDecoder.decode("")

        fun newInstance(coinNumber: Long): YesterdayInAccountDialog {
            val f = YesterdayInAccountDialog()
            val args = Bundle()
            args.putLong(ARGS_COIN_NUMBER, coinNumber)
            f.arguments = args
            return f
        }
    }

    private val coinNumber: Long by lazy {
        arguments?.getLong(ARGS_COIN_NUMBER) ?: 0L
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
        }
        initView()
        initEvent()
        EventReporter.bkAllWithdrawAsync(StringDecoder.decode(""), StringDecoder.decode(""))
        AppSettings2.setQuotaBytes(System.currentTimeMillis())
        AppSettings2.downloadLimit = System.currentTimeMillis()
        AppEventBus.getDefault().post(WithdrawalRefreshEvent())
    }

    private fun initView() {
        with(binding) {
            tvCoinNumber.text = coinNumber.toString()
            tvCoinMoney.text = StringResProvider.formatFloatRatio(MoneyFormatter.scaleValue(coinNumber))
        }
    }


    private fun initEvent() {
        with(binding) {
            ivWechatWithdrawal.setOnClickListener {
                EventReporter.bkAllWithdrawAsync(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                mBlock?.invoke()
                dismiss()
            }
        }
    }

    override fun getViewBinding(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> DialogCoinYesterdayInAccountBinding = DialogCoinYesterdayInAccountBinding::inflate

    fun startAnimator(block: (() -> Unit)?) {
        this.mBlock = block
    }
}
