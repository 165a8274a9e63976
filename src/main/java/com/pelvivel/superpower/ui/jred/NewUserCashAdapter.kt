package com.pelvivel.superpower.ui.jred

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.AdCallback
import app.support.AdError2
import app.support.AdSlots
import app.support.CashItem
import app.support.CashRules
import app.support.ClaimManager
import app.support.DayItem
import app.support.EventTracker
import app.support.ScreenUtil
import app.support.SidHelper
import app.support.StringDecoder
import app.support.ViewVisibility
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.databinding.ItemCashBinding
import com.lorsalin.video.base.BaseViewHolderWithBinding

class NewUserCashAdapter(private val pageFrom: String) : RecyclerView.Adapter<BaseViewHolderWithBinding<ItemCashBinding>>() {

    private val dataList: ArrayList<DayItem> = ArrayList()
    var data: MutableList<DayItem>
        get() = dataList
        set(value) {
            dataList.clear()
            dataList.addAll(value)
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolderWithBinding<ItemCashBinding>, position: Int) {
        val data = data[position]
        val binding = holder.binding
        binding.day.text = "" + data.day + ""
        val dayItem = CashRules.findItem(data.items)
        binding.day.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (dayItem?.state == 0) R.drawable.tg else 0, 0)
        val items = data.items
        if (items.size < 2) {
            return
        }

        val item1 = items[0]
        renderItem(data.day, position, item1,
            binding.select1,
            binding.title1,
            binding.progress1,
            binding.progressText1,
            binding.btn1,
            binding.value1,
            binding.cover1
        )

        val item2 = items[1]
        renderItem(data.day, position, item2,
            binding.select2,
            binding.title2,
            binding.progress2,
            binding.progressText2,
            binding.btn2,
            binding.value2,
            binding.cover2
        )

        if (items.size >= 3) {
            ViewVisibility.setVisible(binding.lastGroup)

            val item3 = items[2]
            renderItem(data.day, position, item3,
                binding.select3,
                binding.title3,
                binding.progress3,
                binding.progressText3,
                binding.btn3,
                binding.value3,
                binding.cover3
            )
        } else {
            ViewVisibility.setGone(binding.lastGroup)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolderWithBinding<ItemCashBinding> {
        val binding = ItemCashBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each button's tag holds the index of its item within the day
        return BaseViewHolderWithBinding(binding) { binding ->
            binding.btn1.tag = 0
            binding.btn2.tag = 1
            binding.btn3.tag = 2
        }
    }

    private fun renderItem(day: Int, position: Int, item: CashItem,
                           select: ImageView,
                           title: TextView,
                           progress: ProgressBar,
                           progressText: TextView,
                           btn: TextView,
                           value: TextView,
                           cover: View
    ){
        when(item.state){
            0 -> {
                select.setImageResource(R.drawable.tc)
                btn.setBackgroundResource(R.drawable.bx)
                btn.setText(R.string.a3y)
                ViewVisibility.setGone(cover)
            }
            1 -> {
                select.setImageResource(R.drawable.tc)
                btn.setBackgroundResource(R.drawable.d5)
                btn.setText(R.string.agb)
                ViewVisibility.setGone(cover)
            }
            2 -> {
                select.setImageResource(R.drawable.td)
                btn.setBackgroundResource(R.drawable.bw)
                btn.setText(R.string.ef)
                ViewVisibility.setGone(cover)
            }
            3 -> {
                select.setImageResource(R.drawable.td)
                btn.setBackgroundResource(R.drawable.bx)
                btn.setText(R.string.cm)
                ViewVisibility.setVisible(cover)
            }
        }
        title.text = item.title.ifEmpty { "" + item.target + StringDecoder.decode("") }
        progress.progress = ((item.progress * 100f) / item.target).toInt()
        progressText.text = "" + item.progress + "/" + item.target
        value.text = "+" + item.reward + ""
        btn.setOnClickListener {
            val nowAction = StringDecoder.decode("")
            val sid = SidHelper.getSid() + StringDecoder.decode("")
            val slot = StringDecoder.decode("") + pageFrom
            when (item.state) {
                0 -> btn.context?.let { ScreenUtil.showToast(it, R.string.a2h) }
                1 -> {
                    if (ClaimManager.isLocked(position)) {
                        btn.context?.let { ScreenUtil.showToast(it, R.string.a2g) }
                    } else {
                        val stepName = StringDecoder.decode("") + item.target + StringDecoder.decode("") + (item.progress + 1)
                        EventTracker.report(nowAction, sid, slot, stepName)
                        val activity = SuperPowerApplication.baseActivityRef.get()
                        var verify = false
                        if (activity != null) {
                            FLAdLoader.showOrLoadSplash(activity, "${nowAction}_$sid", slot, stepName, object : AdCallback() {
                                override fun onAdClosed() {
                                    super.onAdClosed()
                                    if (verify) {
                                        ClaimManager.claim(position)
                                    } else {
                                        ScreenUtil.showToastText(activity, StringDecoder.decode(""))
                                    }
                                }

                                override fun onAdFailed(error: AdError2?) {
                                    super.onAdFailed(error)
                                    ScreenUtil.showToast(activity, R.string.a2g)
                                    EventTracker.reportAdFailed(StringDecoder.decode(""), "${nowAction}_$sid", "${pageFrom}")
                                }

                                override fun onAdFallback(adSkipped: Boolean) {
                                    super.onAdFallback(adSkipped)
                                    val loader = FLAdLoader.buildLoader(activity, "${nowAction}_$sid", slot, stepName, AdSlots.getSlot())
                                    loader.setCallback(this)
                                    loader.showLoaded(activity)
                                }

                                override fun onRewardVerify(
                                    transId: String?,
                                    complete: Boolean,
                                    rewardName: String?,
                                    rewardAmount: Int,
                                    userId: String?,
                                    customData: String?,
                                    promotionId: String?,
                                    source: String?,
                                    code: Int
                                ) {
                                    super.onRewardVerify(
                                        transId,
                                        complete,
                                        rewardName,
                                        rewardAmount,
                                        userId,
                                        customData,
                                        promotionId,
                                        source,
                                        code
                                    )
                                    verify = true
                                }
                            })
                        }
                    }
                }
                2 -> {
                    val ctxTitle = if (title.text.toString() == StringDecoder.decode("")) {
                        StringDecoder.decode("") + day + StringDecoder.decode("")
                    } else {
                        StringDecoder.decode("") + item.target + StringDecoder.decode("")
                    }
                    EventTracker.report(nowAction, sid, slot, ctxTitle)
                    item.state = 3

                    val tag = btn.tag as Int
                    ClaimManager.updateItem(position, tag, item)
                    ClaimManager.applyReward(item.reward.toInt())
                }
                3 -> {}
            }
        }
    }
}
