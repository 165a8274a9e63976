package com.pelvivel.superpower.ui.withdraw

import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemWithdrawBinding
import app.support.ColorResolver
import app.support.visibleOrGone

class CashAdapter : BaseAdapter<ItemWithdrawBinding, Pair<Int, Boolean>>(ItemBindingFactory) {

    fun getSelectItem(): Pair<Int, Int> {
        val selectPositon = data.indexOfFirst {
            it.second
        }
        return Pair(first = selectPositon, getItemData(selectPositon).first)
    }

    fun updateSelectItem(pos: Int) {
        val old = getSelectItem()
        if (old.second != getItemData(pos).first) {
            singleSelectItem(
                    Pair(
                            old.first,
                            Pair(getItemData(old.first).first, false)
                    ),
                    Pair(
                            pos,
                            Pair(getItemData(pos).first, true)
                    )
            )
        }
    }


    override fun convert(binding: ItemWithdrawBinding, item: Pair<Int, Boolean>, position: Int) {
        binding.tvCashValue.text = item.first.toString()
        binding.ivCashWithdrawMostCount.visibleOrGone(item.first <= 500)
        binding.tvCashValue.setTextColor(
                ColorResolver.getColor(
                        if (item.second)
                            R.color.a38
                        else
                            R.color.d_
                )
        )

        binding.tvCashUnit.setTextColor(
                ColorResolver.getColor(
                        if (!item.second)
                            R.color.d_
                        else
                            R.color.a38
                )
        )

        binding.clItemCashBg.isSelected = item.second
    }
}
