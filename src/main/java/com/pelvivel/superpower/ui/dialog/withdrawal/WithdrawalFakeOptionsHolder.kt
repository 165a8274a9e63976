package com.pelvivel.superpower.ui.dialog.withdrawal

import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.superpower.databinding.WithdrawalFakeOptionsViewBinding

class WithdrawalFakeOptionsHolder(val binding: WithdrawalFakeOptionsViewBinding) : RecyclerView.ViewHolder(binding.root) {}
