package com.pelvivel.superpower.ui.withdraw

object AdapterFactory : () -> CashAdapter {
    override fun invoke(): CashAdapter {
        val adapter = CashAdapter()
        adapter.setOnItemClickListener { _, _, pos ->
            adapter.updateSelectItem(pos)
        }
        return adapter
    }
}
