package com.pelvivel.superpower.ui.main.fragment

import com.fast.flow.ssllb.R
import com.pelvivel.superpower.databinding.FragmentHomeBinding
import app.support.ColorResolver
import app.support.EventReporter
import support.StringDecoder
import support.goneView
import support.updateMargins
import support.visibleView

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
