package com.pelvivel.superpower.ui.privacy

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckBinding
import com.pelvivel.superpower.ui.WebViewActivity

import app.support.BaseFragmentHelper
import app.support.CacheTimeStore
import app.support.StringDecoder
import app.support.StringResProvider

class CheckDialog : BaseCommonDialog<DialogCheckBinding>() {

    private var onAgree: (CheckDialog.() -> Unit)? = null
    private var onRefuse: (CheckDialog.() -> Unit)? = null

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckBinding {
        return BindingFactory()
    }

    companion object {
        @JvmStatic
        fun newInstance(): CheckDialog {
            return CheckDialog()
        }
    }

    fun onAgree(agree: CheckDialog.() -> Unit) {
        onAgree = agree
    }

    fun onRefuse(refuse: CheckDialog.() -> Unit) {
        onRefuse = refuse
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BaseFragmentHelper.applyDialogStyle(this)

        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { s ->

        }
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        CacheTimeStore.getInstance().setPrivacyDialogShown(true)
        CacheTimeStore.getInstance().setPrivacyDialogShowCount(CacheTimeStore.getInstance().getPrivacyDialogShowCount() + 1)
        binding.welcomeBtnApprove.setOnClickListener(View.OnClickListener {
            CacheTimeStore.getInstance().setPrivacyAgreed(true)
            CacheTimeStore.getInstance().setPrivacyAgreeCount(CacheTimeStore.getInstance().getPrivacyAgreeCount() + 1)
            dismiss()
            onAgree?.invoke(this)
        })

        binding.welcomeBtnNotApprove.setOnClickListener {
            CacheTimeStore.getInstance().setPrivacyRefuseCount(CacheTimeStore.getInstance().getPrivacyRefuseCount() + 1)
            dismiss()
            onRefuse?.invoke(this@CheckDialog)
        }

        val spannableString = SpannableString(resources.getString(R.string.ls))
        val text = spannableString.toString()
        val termsService = context!!.getString(R.string.ant)
        val privacyPolicy = context!!.getString(R.string.anx)

        // 设置用户协议
        val termsServiceStart = text.indexOf(termsService)
        val termsServiceEnd = termsServiceStart + termsService.length

        // 设置隐私政策
        val privacyPolicyStart = text.indexOf(privacyPolicy)
        val privacyPolicyEnd = privacyPolicyStart + privacyPolicy.length

        spannableString.setSpan(
            ForegroundColorSpan(Color.BLUE),
            termsServiceStart,
            termsServiceEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(Color.BLUE),
            privacyPolicyStart,
            privacyPolicyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.welcomePrivacyText.text = spannableString

        // 用户协议
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                activity?.let {
                    WebViewActivity.startWebViewActivity(
                        it,
                        StringDecoder.decode(""),
                        StringResProvider.getString(R.string.am6),
                        null
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, termsServiceStart, termsServiceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 隐私政策
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                activity?.let {
                    WebViewActivity.startWebViewActivity(
                        it,
                        StringDecoder.decode(""),
                        StringResProvider.getString(R.string.a88),
                        null
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.welcomePrivacyText.movementMethod = LinkMovementMethod.getInstance()

        binding.welcomePrivacyText.setText(spannableString)

    }

}
