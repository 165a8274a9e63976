package com.pelvivel.superpower.ui.main.fragment

import kotlinx.coroutines.flow.FlowCollector

class AlipayTextCollector<T>(
    private val fragment: HomeFragment,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        setAlipayText(value)
    }

    private suspend fun setAlipayText(text: String) {
        fragment.binding.apply {
            tvAlipayBtn.text = text
        }
    }

}
