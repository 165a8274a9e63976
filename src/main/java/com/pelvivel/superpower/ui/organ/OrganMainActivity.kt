package com.pelvivel.superpower.ui.organ

import android.os.Bundle
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityOrganMainNewBinding
import com.pelvivel.superpower.ui.wifi.WifiFragment
import app.support.BaseFragmentHelper

@BindStatusBar
class OrganMainActivity : BaseActivity() {

    private val binding by lazy { ActivityOrganMainNewBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        BaseFragmentHelper.initActivityStatusBar(this, false)

        if (savedInstanceState != null) return
        val wifiFragment = WifiFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .add(R.id.ns, wifiFragment)
            .show(wifiFragment)
            .commitAllowingStateLoss()
    }

}
