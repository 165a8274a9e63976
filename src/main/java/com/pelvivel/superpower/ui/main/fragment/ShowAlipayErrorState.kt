package com.pelvivel.superpower.ui.main.fragment

import com.fast.flow.ssllb.R

suspend fun showAlipayErrorState(fragment: HomeFragment) {
    fragment.binding.tvAlipayBtn.setText(R.string.apu)
    fragment.binding.tvAlipayBtn.tag = true
}
