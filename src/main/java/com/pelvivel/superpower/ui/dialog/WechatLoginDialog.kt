package com.pelvivel.superpower.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import app.support.EventLogger3
import app.support.EventReporter
import app.support.EventTracker
import app.support.ScreenUtil
import app.support.StringDecoder
import app.support.ViewVisibility
import app.support.WechatLauncher
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWechatLoginBinding
import com.pelvivel.superpower.ui.WebViewActivity

class WechatLoginDialog : BaseCommonDialog<DialogWechatLoginBinding>() {
    companion object {
        fun create(): WechatLoginDialog {
            val dialog = WechatLoginDialog()
            return dialog
        }

        /** The same dialog under the name NewUserRedPacketDialog2 and WithdrawalTaskDialog use. */
        fun newInstance(): WechatLoginDialog = create()
    }

    var pageFrom: String? = null

    /** Sets [pageFrom] (the callers' form of it). */
    @JvmName("assignPageFrom")
    fun setPageFrom(pageFrom: String?) {
        this.pageFrom = pageFrom
    }
    private var isSelected = false

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWechatLoginBinding =
        DialogWechatLoginBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)

        EventReporter.instance.wechatLoginAsync(pageFrom, StringDecoder.decode(""))
        val btnWechatLogin = binding.btnWechatLogin
        btnWechatLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated taps within 300 ms
                if (currentTimeMillis - ViewVisibility.getLastClickTime(btnWechatLogin) > 300 || btnWechatLogin is Checkable) {
                    ViewVisibility.setLastClickTime(btnWechatLogin, currentTimeMillis)
                    EventReporter.instance.wechatLoginAsync(pageFrom, StringDecoder.decode(""))
                    if (!isSelected) {
                        val context = this@WechatLoginDialog.context
                        if (context != null) {
                            ScreenUtil.showToast(context, R.string.wd)
                        }
                    } else {
                        val activity: FragmentActivity? = this@WechatLoginDialog.activity
                        if (activity != null) {
                            EventLogger3.logSilent()
                            WechatLauncher.login(
                                activity,
                                pageFrom
                            )
                            dismiss()
                        }
                    }
                }
            }
        })
        binding.ivClose.setOnClickListener {
            EventReporter.instance.wechatLoginAsync(pageFrom, StringDecoder.decode(""))
            showLoginFailDialog()
            dismiss()
        }
        if (SuperPowerApplication.isPersonalizedAdAllowed()) {
            isSelected = true
            binding.btnPrivacySelect.setImageResource(if (isSelected) R.mipmap.dp else R.drawable.moka_kai)
        }
        binding.btnPrivacySelect.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            isSelected = !isSelected
            binding.btnPrivacySelect.setImageResource(if (isSelected) R.mipmap.dp else R.drawable.moka_kai)
        }
        initLink()

    }

    private fun initLink() {
        val spannableString = SpannableString(StringDecoder.decode(""))
        val stringSpanned: String = spannableString.toString()
        val userText = getString(R.string.a88)
        val privacyText = getString(R.string.am6)

        val userStart = stringSpanned.indexOf(privacyText)
        val userEnd = userStart + privacyText.length
        val privacyStart = stringSpanned.indexOf(userText)
        val privacyEnd = privacyStart + userText.length

        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
            userStart,
            userEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
            privacyStart,
            privacyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.startWebViewActivity(
                    getContext(),
                    StringDecoder.decode(""),
                    getString(R.string.am6),
                    null
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, userStart, userEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.startWebViewActivity(
                    getContext(),
                    StringDecoder.decode(""),
                    getString(R.string.a88),
                    null
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textWechatLonginPrivacy.setMovementMethod(LinkMovementMethod.getInstance())
        binding.textWechatLonginPrivacy.setText(spannableString)
    }


    private fun showLoginFailDialog() {
        val activity: FragmentActivity? = activity
        if (activity != null) {
            val dialogFragment = LoginWxFailDialog.create(true)
            dialogFragment.show(
                activity.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }
    }

}
