package com.pelvivel.superpower.ui.organ.adapter

import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemLifeBinding

class LifeAdapter : BaseAdapter<ItemLifeBinding, Pair<String, String>>(BindingFactory()) {

    private val TAG: String = LifeAdapter::class.java.simpleName

    override fun convert(
        binding: ItemLifeBinding,
        t: Pair<String, String>,
        position: Int
    ) {
        binding.title.text = t.first
        binding.desc.text = t.second
    }


}
