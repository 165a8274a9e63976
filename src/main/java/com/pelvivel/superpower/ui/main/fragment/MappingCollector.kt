package com.pelvivel.superpower.ui.main.fragment

import com.fast.flow.ssllb.R
import kotlinx.coroutines.flow.FlowCollector
import app.support.StringResProvider

class MappingCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val text = StringResProvider.getFormattedString(R.string.apv, (value as Number).toInt())
        collector.emit(text)
    }

}
