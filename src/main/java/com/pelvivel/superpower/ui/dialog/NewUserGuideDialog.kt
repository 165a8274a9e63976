package com.pelvivel.superpower.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import app.support.EventLogger3
import app.support.EventReporter
import app.support.EventTracker
import app.support.StringDecoder
import app.support.StringResProvider
import app.support.ViewVisibility
import app.support.WechatLauncher
import app.support.toast
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogNewUserGuideBinding
import com.pelvivel.superpower.ui.WebViewActivity

class NewUserGuideDialog : BaseCommonDialog<DialogNewUserGuideBinding>() {

    companion object Factory {

        private val PAGE_FROM = StringDecoder.decode("")

        fun newInstance(pageFrom: String = ""): NewUserGuideDialog {
            return NewUserGuideDialog().apply {
                arguments = bundleOf(
                    PAGE_FROM to pageFrom
                )
            }
        }

    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogNewUserGuideBinding =
        DialogNewUserGuideBinding::inflate

    var isSelected = SuperPowerApplication.isPersonalizedAdAllowed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isSelected) {
            binding.btnPrivacySelect.setImageResource(R.mipmap.icon_choose_selected)
        } else {
            binding.btnPrivacySelect.setImageResource(R.drawable.icon_choose)
        }
        binding.lottieGuide.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                TAG
                ViewVisibility.setVisible(binding.loginLayout)
            }
        })
        binding.lottieGuide.playAnimation()

        initLink()
        initEvent()
        EventReporter.wechatLoginAsync(pageFrom, StringDecoder.decode(""))
    }

    private val pageFrom by lazy {
        arguments?.getString(PAGE_FROM) ?: ""
    }

    private fun initEvent() {
        binding.btnPrivacySelect.setOnClickListener {
            EventTracker.trackEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            isSelected = !isSelected
            val resDrawable = if (isSelected) {
                R.mipmap.icon_choose_selected
            } else {
                R.drawable.icon_choose
            }
            binding.btnPrivacySelect.setImageResource(resDrawable)
        }

        val btnWechatLogin = binding.btnWechatLogin
        btnWechatLogin.setOnClickListener(ThrottleClickListener(btnWechatLogin, 300L, this))

        binding.ivClose.setOnClickListener {
            EventReporter.wechatLoginAsync(pageFrom, StringDecoder.decode(""))
            showLoginFailDialog()
            dismiss()
        }
    }

    private fun showLoginFailDialog() {
        val fragmentActivity = activity ?: return
        LoginWxFailDialog.create(isAbandonLogin = true)
            .show(fragmentActivity.supportFragmentManager, "${System.currentTimeMillis()}")
    }

    private fun initLink() {
        val privacyProtocol = getString(R.string.mine_license)
        val privacyPolicy = getString(R.string.mine_privacy_policy)
        val spannableString = SpannableString(StringResProvider.getString(R.string.str_wechat_login_privacy_summary))
        val spannableText = spannableString.toString()
        val startDeclarationAt = spannableText.indexOf(privacyProtocol)
        val endDeclarationAt = startDeclarationAt + privacyProtocol.length
        val startPrivacyPolicyAt = spannableText.indexOf(privacyPolicy)
        val endPrivacyPolicyAt = startPrivacyPolicyAt + privacyPolicy.length
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
            startDeclarationAt,
            endDeclarationAt,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
            startPrivacyPolicyAt,
            endPrivacyPolicyAt,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.startWebViewActivity(
                        context,
                        StringDecoder.decode(""),
                        getString(R.string.mine_license),
                        null
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            startDeclarationAt,
            endDeclarationAt,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.startWebViewActivity(
                        context,
                        StringDecoder.decode(""),
                        getString(R.string.mine_privacy_policy),
                        null
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            startPrivacyPolicyAt,
            endPrivacyPolicyAt,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textWechatLonginPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.textWechatLonginPrivacy.text = spannableString
    }

    private class ThrottleClickListener(
        private val target: View,
        private val interval: Long,
        private val dialog: NewUserGuideDialog
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val currentTimestamp = System.currentTimeMillis()
            val timestamp = ViewVisibility.getViewTimestamp(target)
            /*间隔大于interval或目标view可勾选时才处理点击*/
            if (target is Checkable || currentTimestamp - timestamp > interval) {
                ViewVisibility.setTimestampTag(target, currentTimestamp)
                target as LinearLayout
                if (!dialog.isSelected) {
                    dialog.context?.let { toast(it, R.string.common_privacy_tips) }
                    return
                }
                val activity = dialog.activity ?: return
                EventReporter.wechatLoginAsync(dialog.pageFrom, StringDecoder.decode(""))
                EventLogger3.logWxLoginClickSilent()
                WechatLauncher.launcher.launch(activity, dialog.pageFrom, true)
                dialog.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.lottieGuide.cancelAnimation()
    }
}
