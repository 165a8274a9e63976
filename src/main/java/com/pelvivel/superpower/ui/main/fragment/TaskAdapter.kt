package com.pelvivel.superpower.ui.main.fragment

import android.text.TextUtils
import app.support.CacheTimeStore
import app.support.ColorResolver
import app.support.DownloadRecord
import app.support.StringDecoder
import app.support.StringResProvider
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemTaskBinding
import kotlin.math.min

class TaskAdapter : BaseAdapter<ItemTaskBinding, DownloadRecord>(ItemTaskBinding::inflate) {
    private var onItemDoClick: OnItemDoClickListener? = null
    fun setOnItemDoClickListener(onItemDoClick: OnItemDoClickListener) {
        this.onItemDoClick = onItemDoClick
    }

    override fun convert(binding: ItemTaskBinding, task: DownloadRecord, position: Int) {
        val limit = CacheTimeStore.instance().limit()
        val delete6 = min(limit.toInt(), task.total())
        val completePkgCount = task.progress()
        val total = task.total()
        val progress = min(completePkgCount, total)
        if (
            !TextUtils.equals(task.key(), StringDecoder.decode("")) &&
            !TextUtils.equals(task.key(), StringDecoder.decode("")) &&
            !TextUtils.equals(task.key(), StringDecoder.decode("")) &&
            !TextUtils.equals(task.key(), StringDecoder.decode("")) &&
            !TextUtils.equals(task.key(), StringDecoder.decode(""))
        ) {
            binding.tvTitle.setText(
                task.title() + " " + String.format(
                    StringResProvider.getString(R.string.aey),
                    progress,
                    task.total()
                )
            )
        } else if (TextUtils.equals(task.key(), StringDecoder.decode(""))) {
            binding.tvTitle.setText(
                task.title() + " " + String.format(
                    StringResProvider.getString(R.string.aey),
                    min(delete6, task.total()), task.total()
                )
            )
        } else if (TextUtils.equals(task.key(), StringDecoder.decode(""))) {
            binding.tvTitle.setText(
                task.title() + " " + String.format(
                    StringResProvider.getString(R.string.aey),
                    min(delete6, task.total()), task.total()
                )
            )
        } else if (TextUtils.equals(task.key(), StringDecoder.decode(""))) {
            binding.tvTitle.setText(
                task.title() + " " + String.format(
                    StringResProvider.getString(R.string.aey),
                    min(delete6, task.total()), task.total()
                )
            )
        } else if (TextUtils.equals(task.key(), StringDecoder.decode(""))) {
            binding.tvTitle.setText(
                task.title() + " " + String.format(
                    StringResProvider.getString(R.string.aey),
                    min(delete6, task.total()), task.total()
                )
            )
        } else {
            binding.tvTitle.setText(task.title())
        }
        if (TextUtils.equals(task.key(), StringDecoder.decode(""))) {
            binding.tvSubtitle.setText(
                String.format(
                    task.subtitle(), task.total() - task.progress()
                )
            )
        } else {
            binding.tvSubtitle.setText(task.subtitle())
        }
        val imgResourceId = when (task.key()) {
            StringDecoder.decode("") ->  R.drawable.wk
            StringDecoder.decode("") ->  R.drawable.wl
            StringDecoder.decode("") ->  R.drawable.wm
            StringDecoder.decode("") ->  R.drawable.wn
            StringDecoder.decode("") ->  R.drawable.wm

            StringDecoder.decode("") ->  R.drawable.wo
            StringDecoder.decode("") ->  R.drawable.wm

            StringDecoder.decode("") ->  R.drawable.wp
            StringDecoder.decode("") ->  R.drawable.wm
            else ->  R.drawable.wk
        }
        binding.ivRedPackets.setImageResource(imgResourceId)
        when (task.state()) {
            0 -> {
                binding.tvTaskState.setAlpha(1f)
                binding.tvTaskState.setText(StringResProvider.getString(R.string.q5))
                binding.tvTaskState.setBackground(ColorResolver.getDrawable(R.drawable.dg))
                binding.tvTaskState.setTextColor(ColorResolver.getColor(R.color.i1))
            }

            1 -> {
                binding.tvTaskState.setText(StringResProvider.getString(R.string.q6))
                binding.tvTaskState.setAlpha(1f)
                binding.tvTaskState.setBackground(ColorResolver.getDrawable(R.drawable.dh))
                binding.tvTaskState.setTextColor(ColorResolver.getColor(com.mbridge.msdk.R.color.white))
            }

            2 -> {
                binding.tvTaskState.setText(StringResProvider.getString(R.string.o7))
                binding.tvTaskState.setAlpha(0.3f)
                binding.tvTaskState.setBackground(ColorResolver.getDrawable(R.drawable.dh))
                binding.tvTaskState.setTextColor(ColorResolver.getColor(com.mbridge.msdk.R.color.white))
            }

            else -> {}
        }
        binding.tvTaskState.setOnClickListener {
            val listener = this.onItemDoClick
            if (task.state() == 0) {
                listener?.onTaskGo(task.key())
            } else if (task.state() == 1) {
                listener?.onTaskReceive(task.key())
            } else if (task.state() == 2) {
                listener?.onTaskComplete(task.key())
            }
        }
    }

    interface OnItemDoClickListener {
        fun onTaskGo(taskKey: String)

        fun onTaskReceive(taskKey: String)

        fun onTaskComplete(taskKey: String)
    }
}
