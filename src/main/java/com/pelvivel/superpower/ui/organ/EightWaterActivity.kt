package com.pelvivel.superpower.ui.organ

import android.os.Bundle
import app.support.AppSettings2
import app.support.DateChangeEvent
import app.support.setSystemBarStyle
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityEightWaterBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindStatusBar
@BindEventBus
class EightWaterActivity : BaseActivity() {
    private val bindingDelegate = lazy(EightWaterBindingFactory(this))

    private val binding: ActivityEightWaterBinding
        get() = bindingDelegate.value as ActivityEightWaterBinding

    private lateinit var dayWaterRecord: ArrayList<String>

    fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        val swAll = arrayOf(
            binding.sw1, binding.sw2, binding.sw3, binding.sw4,
            binding.sw5, binding.sw6, binding.sw7, binding.sw8,
        )
        // Record information
        dayWaterRecord = AppSettings2.getTagList()
        dayWaterRecord.forEachIndexed { i, s ->
            swAll[i].isChecked = s.toBoolean()
        }
        swAll.forEachIndexed { index, sw ->
            sw.setOnCheckedChangeListener { _, isChecked ->
                dayWaterRecord[index] = isChecked.toString()
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSystemBarStyle(true)
        initView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDateChangeEvent(event: DateChangeEvent) {
        initView()
    }

    override fun onPause() {
        super.onPause()
        AppSettings2.setTagList(dayWaterRecord)
    }
}
