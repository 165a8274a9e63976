package com.pelvivel.superpower.ui.organ

import android.os.Bundle
import app.support.StringDecoder
import app.support.setSystemBarStyle
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityLifeBinding

@BindStatusBar
class LifeActivity : BaseActivity() {
    private val bindingDelegate = lazy(LifeBindingFactory(this))

    private val binding: ActivityLifeBinding
        get() = bindingDelegate.value as ActivityLifeBinding

    private val mAdapter by lazy(LifeAdapterFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSystemBarStyle(lightStyle = false)
        binding.ivBack.setOnClickListener { finish() }

        binding.recyclerView.adapter = mAdapter
        mAdapter.addData(
            listOf(
                Pair(StringDecoder.decode(""), StringDecoder.decode("")),
                Pair(StringDecoder.decode(""), StringDecoder.decode("")),
                Pair(StringDecoder.decode(""), StringDecoder.decode("")),
                Pair(StringDecoder.decode(""), StringDecoder.decode("")),
                Pair(StringDecoder.decode(""), StringDecoder.decode("")),
                Pair(StringDecoder.decode(""), StringDecoder.decode("")),
                Pair(StringDecoder.decode(""), StringDecoder.decode("")),
                Pair(StringDecoder.decode(""), StringDecoder.decode("")),
                Pair(StringDecoder.decode(""), StringDecoder.decode("")),
                Pair(StringDecoder.decode(""), StringDecoder.decode("")),
            )
        )
    }
}
