package com.pelvivel.superpower.ui.main.fragment

import androidx.core.text.HtmlCompat
import com.fast.flow.ssllb.R
import app.support.DateUtils3 as DateUtils2
import app.support.StringResProvider

suspend fun invokeWithCount(fragment: HomeFragment, count: Int) {
    if (count <= 0) {
        fragment.countDownFinish()
    } else {
        val taskText = StringResProvider.getFormattedString(R.string.ai1, DateUtils2.formatCount(count))
        fragment.binding.apply {
            tvTaskMax10Progress.text = HtmlCompat.fromHtml(taskText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
