package com.pelvivel.superpower.ui.organ

import android.content.Intent
import android.os.Bundle
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityOrganSettingBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.AboutUsActivity as WAZLAboutUsActivity
import app.support.AppPrefs2
import app.support.BaseFragmentHelper
import app.support.FeedbackDialog
import app.support.StringDecoder
import app.support.StringResProvider
import app.support.ViewVisibility

@BindStatusBar
class OrganSettingActivity : BaseActivity() {

    private val binding by lazy { ActivityOrganSettingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        BaseFragmentHelper.initActivityStatusBar(this, true)

        binding.ivBack.setOnClickListener {
            finish()
        }

        var policyUrl = StringDecoder.decode("")

        if (!SuperPowerApplication.resetPrivacyFlag()) {
            policyUrl = StringDecoder.decode("")
        }

        binding.rfPrivacy.setOnClickListener {
            WebViewActivity.startWebViewActivity(
                this, policyUrl,
                resources.getString(R.string.a88), ""
            )
        }

        var userUrl = StringDecoder.decode("")

        if (!SuperPowerApplication.resetPrivacyFlag()) {
            userUrl = StringDecoder.decode("")
        }

        binding.rfUserAgree.setOnClickListener {
            WebViewActivity.startWebViewActivity(
                this, userUrl,
                resources.getString(R.string.am6), ""
            )
        }

        binding.rfAboutUs.setOnClickListener {
            startActivity(Intent(this, WAZLAboutUsActivity::class.java))
        }

        binding.rfFeedBack.setOnClickListener{
            FeedbackDialog(this).show()
        }

        binding.swAd.isChecked = AppPrefs2.isAdSwitchOn()
        binding.rlAdSw.setOnClickListener {
            val lastState = AppPrefs2.isAdSwitchOn()
            binding.swAd.isChecked = !lastState
            AppPrefs2.setAdSwitchOn(!lastState)
        }

        ViewVisibility.setVisibleOrGone(binding.rlIbu, false)
        if (AppPrefs2.getIbuStatus() == 0) {
            binding.tvIbuStatus.text = StringResProvider.getString(R.string.iy)
        } else {
            binding.tvIbuStatus.text = StringResProvider.getString(R.string.i1)
        }
        binding.tvOpenIbu.setOnClickListener {
            AppPrefs2.setIbuStatus(0)
            binding.tvIbuStatus.text = StringResProvider.getString(R.string.iy)
            SuperPowerApplication.getInstance().initAppOnce()
        }
    }

}
