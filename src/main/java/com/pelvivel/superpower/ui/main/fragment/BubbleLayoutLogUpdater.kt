package com.pelvivel.superpower.ui.main.fragment

import com.fast.flow.ssllb.R
import com.pelvivel.superpower.databinding.FragmentHomeBinding
import app.support.ColorResolver
import app.support.EventReporter
import app.support.StringDecoder
import app.support.goneView
import app.support.updateMargins
import app.support.visibleView

class BubbleLayoutLogUpdater(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment,
    private val canOpenAlipay: Boolean,
    private val alipayInstalled: Boolean,
) : (String) -> Unit {

    override fun invoke(text: String) {
        binding.clAlipay.goneView()
        binding.redPkg2.visibleView()
        binding.redPkg1.updateMargins(
            top = ColorResolver.resolveDimension(R.dimen.qw)
        )

        EventReporter.report(name = StringDecoder.decode(""))
    }

}
