package com.pelvivel.superpower.ui.dialog.withdrawal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import app.support.FakeOptionPolicy
import app.support.FeatureFlags
import app.support.NetworkUtils2
import app.support.StringDecoder
import app.support.WithdrawalOption
import app.support.WithdrawalOptionFactory
import com.pelvivel.superpower.databinding.WithdrawalFakeOptionsViewBinding

class WithdrawalFakeOptionsAdapter : RecyclerView.Adapter<WithdrawalFakeOptionsHolder>() {

    private var optionItems: MutableList<WithdrawalOption> = mutableListOf()

    private var mItemClickListener: ((WithdrawalOption) -> Unit)? = null

    fun setItemClickListener(mItemClickListener: ((WithdrawalOption) -> Unit)?) {
        this.mItemClickListener = mItemClickListener
    }

    //更新选中状态
    private fun setSelectOption(position: Int) {
        optionItems.forEachIndexed { index, fakeOption ->
            fakeOption.isSelected = index == position
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = optionItems.size

    //获取选中项
    val selection: WithdrawalOption?
        get() {
            //find selection item
            optionItems.forEachIndexed { _, item ->
                if (item.isSelected) {
                    return item
                }
            }
            return if (optionItems.size > 1) {
                optionItems[1]
            } else if (optionItems.isNotEmpty()) {
                optionItems[0]
            } else {
                null
            }
        }

    // 创建取现选项
    fun refreshOptions(isNotify: Boolean = true) {
        val options = mutableListOf<WithdrawalOption>()
        // 虚假广告
        if (FakeOptionPolicy.isEnabled()) {
            options.add(WithdrawalOptionFactory.createFakeOption())
        }
        if (!NetworkUtils2.isConnected()) {
            // 金币提现
            options.add(WithdrawalOptionFactory.createCoinOption())
        }
        if (FeatureFlags.canShowReward()) {
            if (options.size < 3) {
                // 现金红包
                options.add(WithdrawalOptionFactory.createCashOption())
            }
            if (options.size < 3) {
                //微信红包
                options.add(WithdrawalOptionFactory.createRedPacketOption())
            }
        } else {
            options.add(WithdrawalOptionFactory.createCashOption())
            options.add(WithdrawalOptionFactory.createRedPacketOption())
        }
        optionItems = options
        val currentSelection = selection
        if (currentSelection != null) {
            optionItems.forEach {
                it.isSelected = currentSelection.id() == it.id()
            }
        }
        StringDecoder.decode("") + options.size
        if (isNotify) {
            notifyDataSetChanged()
        }
    }

    companion object {
        private val TAG = StringDecoder.decode("")
        private const val ITEM_HEIGHT_REAL = 0.86f
        private const val ITEM_HEIGHT_FAKE = 0.42f
    }

    override fun onBindViewHolder(holder: WithdrawalFakeOptionsHolder, position: Int) {
        holder.binding.withdrawalOptions = optionItems[position]
        holder.itemView.setOnClickListener {
            setSelectOption(position)
            mItemClickListener?.invoke(optionItems[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawalFakeOptionsHolder {
        val binding = WithdrawalFakeOptionsViewBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        parent.doOnPreDraw {
            val layoutParams: ViewGroup.LayoutParams = binding.root.layoutParams
            val height: Float = if (FeatureFlags.canShowReward()) ITEM_HEIGHT_REAL else ITEM_HEIGHT_FAKE
            layoutParams.height = (it.height * height).toInt()
            binding.root.layoutParams = layoutParams
        }
        return WithdrawalFakeOptionsHolder(binding)
    }
}
