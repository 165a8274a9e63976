package com.pelvivel.superpower.ui.main.fragment

import com.fast.flow.ssllb.R
import com.pelvivel.superpower.databinding.FragmentHomeBinding
import app.support.ColorResolver
import app.support.goneView
import app.support.updateMargins
import app.support.visibleView

class BubbleLayoutUpdater(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment,
    private val canOpenAlipay: Boolean,
    private val alipayInstalled: Boolean,
) : (Int) -> Unit {

    override fun invoke(countdown: Int) {
        binding.clAlipay.goneView()
        binding.redPkg2.visibleView()
        binding.redPkg1.updateMargins(
            top = ColorResolver.resolveDimension(R.dimen.qw)
        )
    }

}
