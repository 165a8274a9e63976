package com.pelvivel.superpower.ui.organ

import com.pelvivel.superpower.ui.organ.adapter.LifeAdapter

object LifeAdapterFactory : (() -> LifeAdapter) {
    override fun invoke(): LifeAdapter {
        return LifeAdapter()
    }
}
