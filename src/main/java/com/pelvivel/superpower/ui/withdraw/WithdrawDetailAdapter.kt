package com.pelvivel.superpower.ui.withdraw

import app.support.StringResProvider
import app.support.WithdrawRecord
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemWithdrawDetailBinding

class WithdrawDetailAdapter : BaseAdapter<ItemWithdrawDetailBinding, WithdrawRecord>(ItemWithdrawDetailBinding::inflate) {

    override fun convert(binding: ItemWithdrawDetailBinding, record: WithdrawRecord, position: Int) {
        binding.tvWithdrawValue.text = String.format(StringResProvider.getString4(R.string.a8z), record.amount.toFloat() / 100)
        binding.tvWithdrawTime.text = record.time
        binding.tvWithdrawState.text = record.state
    }

}
