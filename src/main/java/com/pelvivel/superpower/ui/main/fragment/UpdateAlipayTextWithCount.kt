package com.pelvivel.superpower.ui.main.fragment

import com.fast.flow.ssllb.R
import app.support.StringResProvider

suspend fun updateAlipayTextWithCount(fragment: HomeFragment, count: Int) {
    fragment.binding.tvAlipayBtn.text = StringResProvider.getFormattedString(R.string.apv, count)
}
