package com.pelvivel.superpower.ui

import android.os.Bundle
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityAboutUsBinding
import app.support.StringDecoder
import app.support.setupStatusBar

class AboutUsActivity : BaseActivity() {

    private val binding: ActivityAboutUsBinding by lazy {
        ActivityAboutUsBinding.inflate(
            this.layoutInflater
        )
    }

    private fun initView() {
        binding.ivBtnBack.setOnClickListener { finish() }
        binding.tvAboutVersionName.text = getString(
            R.string.am9, StringDecoder.decode("")
        )
        val privacyUrl = if (SuperPowerApplication.resetPrivacyFlag()) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }
        binding.tvAboutPrivacyPolicy.setOnClickListener {
            WebViewActivity.startWebViewActivity(
                this,
                privacyUrl,
                resources.getString(R.string.a88),
                ""
            )
        }
        val userAgreementUrl = if (SuperPowerApplication.resetPrivacyFlag()) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }
        binding.tvAboutUserAgreement.setOnClickListener {
            WebViewActivity.startWebViewActivity(
                this,
                userAgreementUrl,
                resources.getString(R.string.am6),
                ""
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(binding.root)
        setupStatusBar(true)
        initView()
    }
}
