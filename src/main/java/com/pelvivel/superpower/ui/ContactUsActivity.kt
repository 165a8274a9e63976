package com.pelvivel.superpower.ui

import android.os.Bundle
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityContactUsBinding
import app.support.setupStatusBar

@BindStatusBar
class ContactUsActivity : BaseActivity() {

    private val binding: ActivityContactUsBinding by lazy {
        ActivityContactUsBinding.inflate(this.layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(binding.root)
        setupStatusBar(true)
        binding.ivBtnBack.setOnClickListener { finish() }
    }
}
