package com.pelvivel.superpower.ui.dialog.adbox

import app.support.StringDecoder
import app.support.StringResProvider
import app.support.WithdrawalItem
import app.support.toVisible
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.databinding.DialogAdBoxWithdrawRealBinding

class AmountItemBinder(
    private val index: Int,
    private val binding: DialogAdBoxWithdrawRealBinding,
    private val item: WithdrawalItem
) {
    fun bind() {
        when (index) {
            0 -> {
                binding.tvAmount01.text = String.format(StringDecoder.decode(""), item.amount / 100.0f)
                binding.tvRealLeftCount01.text = StringResProvider.getFormattedString(R.string.ap_, item.leftCount)
                binding.clItem01.tag = index to item
                binding.clItem01.toVisible()
            }
            1 -> {
                binding.tvAmount02.text = String.format(StringDecoder.decode(""), item.amount / 100.0f)
                binding.tvRealLeftCount02.text = StringResProvider.getFormattedString(R.string.ap_, item.leftCount)
                binding.clItem02.tag = index to item
                binding.clItem02.toVisible()
            }
            2 -> {
                binding.tvAmount03.text = String.format(StringDecoder.decode(""), item.amount / 100.0f)
                binding.tvRealLeftCount03.text = StringResProvider.getFormattedString(R.string.ap_, item.leftCount)
                binding.clItem03.tag = index to item
                binding.clItem03.toVisible()
            }
            3 -> {
                binding.tvAmount04.text = String.format(StringDecoder.decode(""), item.amount / 100.0f)
                binding.tvRealLeftCount04.text = StringResProvider.getFormattedString(R.string.ap_, item.leftCount)
                binding.clItem04.tag = index to item
                binding.clItem04.toVisible()
            }
            4 -> {
                binding.tvAmount05.text = String.format(StringDecoder.decode(""), item.amount / 100.0f)
                binding.tvRealLeftCount05.text = StringResProvider.getFormattedString(R.string.ap_, item.leftCount)
                binding.clItem05.tag = index to item
                binding.clItem05.toVisible()
            }
            5 -> {
                binding.tvAmount06.text = String.format(StringDecoder.decode(""), item.amount / 100.0f)
                binding.tvRealLeftCount06.text = StringResProvider.getFormattedString(R.string.ap_, item.leftCount)
                binding.clItem06.tag = index to item
                binding.clItem06.toVisible()
            }
        }
    }
}
