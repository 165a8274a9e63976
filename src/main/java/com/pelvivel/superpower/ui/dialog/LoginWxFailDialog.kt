package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogLoginWechatFailBinding
import app.support.EventTracker
import app.support.StringDecoder
import app.support.WechatLauncher
import app.support.gone
import app.support.visible

class LoginWxFailDialog : BaseCommonDialog<DialogLoginWechatFailBinding>() {

    companion object {

        fun create(
            isAbandonLogin: Boolean = false,
            isHighPriceUserGuide: Boolean = false
        ): LoginWxFailDialog {
            return LoginWxFailDialog().also {
                it.arguments = bundleOf(
                    IS_ABANDON_LOGIN to isAbandonLogin,
                    IS_GUIDE_HIGH_PRICE_USER to isHighPriceUserGuide
                )
            }
        }

        private val IS_ABANDON_LOGIN = StringDecoder.a("")

        private val IS_GUIDE_HIGH_PRICE_USER = StringDecoder.a("")
    }

    /**是否是放弃登录的弹窗，如果是，显示不一样的文案*/
    private val isAbandonLogin: Boolean by lazy { arguments?.getBoolean(IS_ABANDON_LOGIN) ?: false }

    private val isHighPriceUserGuide: Boolean by lazy { arguments?.getBoolean(IS_GUIDE_HIGH_PRICE_USER) ?: false }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogLoginWechatFailBinding =
        DialogLoginWechatFailBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        EventTracker.onEventWithLabel(StringDecoder.a(""), StringDecoder.a(""), StringDecoder.a(""))
        binding.apply {
            ivCancel.setOnClickListener { dismiss() }
            btnLoginAgain.setOnClickListener {
                activity?.let {
                    //微信登录
                    WechatLauncher.login(it, highPriceUserGuide = isHighPriceUserGuide)
                }
                dismiss()
            }
        }
    }

    private fun initView() {
        if (isAbandonLogin) {
            binding.apply {
                abandonLoginLayout.visible()
                topTextLayout.gone()
                textTips.gone()
            }
        } else {
            binding.apply {
                abandonLoginLayout.gone()
                topTextLayout.visible()
                textTips.visible()
            }
        }
    }

}
