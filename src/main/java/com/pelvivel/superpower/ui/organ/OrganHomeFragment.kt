package com.pelvivel.superpower.ui.organ

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.databinding.FragmentOrganHomeBinding
import com.pelvivel.superpower.ui.activity.WAZLBatterySaverActivity
import com.pelvivel.superpower.ui.organ.CpuCoolActivity as WAZLCpuCoolActivity
import com.pelvivel.superpower.ui.organ.activities.MyDeviceStatusActivity as WAZLMyDeviceStatusActivity
import app.support.BaseFragmentHelper
import app.support.BatteryInfoManager
import app.support.ErrorReportingListener
import app.support.ImageDrawableHelper
import app.support.ImageLoader
import app.support.ImageRequestOptions
import app.support.StringDecoder
import app.support.ViewVisibility

class OrganHomeFragment : BaseFragment(), BatteryInfoManager.BatteryInfoListener {

    private var isMore: Boolean = false
    private lateinit var binding: FragmentOrganHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrganHomeBinding.inflate(inflater, container, false)
        ViewVisibility.setGone(binding.layoutToolsOppo)
        ViewVisibility.setVisible(binding.layoutTools)
        ViewVisibility.setVisible(binding.tvBatterySuperStatus)
        ViewVisibility.setVisible(binding.tvBatteryStatus)

        binding.layoutBtnBmi.setOnClickListener{
            activity?.let {
                startActivity(Intent(it, BmiActivity::class.java))
            }
        }
        binding.layoutBtnDevice.setOnClickListener{
            activity?.let {
                startActivity(Intent(it, WAZLMyDeviceStatusActivity::class.java))
            }
        }
        binding.layoutCpu.setOnClickListener{
            activity?.let {
                startActivity(Intent(it, WAZLCpuCoolActivity::class.java))
            }
        }
        binding.btnMoreInfo.setOnClickListener {
            activity?.let {
                startActivity(Intent(it, ChargeTipsActivity::class.java))
            }
        }
        binding.tvBatterySuperStatus.setOnClickListener{
            activity?.let {
                startActivity(Intent(it, WAZLBatterySaverActivity::class.java))
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BatteryInfoManager.getInstance(context).removeListener(this)
    }

    override fun onBatteryInfoUpdated(info: BatteryInfoManager.BatteryInfo?) {
        if (info != null) {
            if (info.chargeStatus == 0) {
                if (info.level == 100) {
                    val stepAnim = binding.stepAnim
                    val viewContext = binding.stepAnim.context
                    val placeholder = ImageDrawableHelper.currentDrawable(stepAnim)
                    val resId = R.drawable.y3
                    val request = ImageLoader.with(viewContext).load(resId).apply(ImageRequestOptions())
                    if (placeholder != null) {
                        request.placeholder(placeholder)
                    }
                    request.listener(ErrorReportingListener(resId)).into(stepAnim)
                } else if (info.level >= 60) {
                    val stepAnim = binding.stepAnim
                    val viewContext = binding.stepAnim.context
                    val placeholder = ImageDrawableHelper.currentDrawable(stepAnim)
                    val resId = R.drawable.xw
                    val request = ImageLoader.with(viewContext).load(resId).apply(ImageRequestOptions())
                    if (placeholder != null) {
                        request.placeholder(placeholder)
                    }
                    request.listener(ErrorReportingListener(resId)).into(stepAnim)
                } else {
                    val stepAnim = binding.stepAnim
                    val viewContext = binding.stepAnim.context
                    val placeholder = ImageDrawableHelper.currentDrawable(stepAnim)
                    val resId = R.drawable.si
                    val request = ImageLoader.with(viewContext).load(resId).apply(ImageRequestOptions())
                    if (placeholder != null) {
                        request.placeholder(placeholder)
                    }
                    request.listener(ErrorReportingListener(resId)).into(stepAnim)
                }
                binding.tvTopBatteryStatus.text = StringDecoder.decode("")
                binding.tvBatteryStatus.text = StringDecoder.decode("")
            } else {
                binding.tvTopBatteryStatus.text = StringDecoder.decode("")
                binding.tvBatteryStatus.text = StringDecoder.decode("")
                val stepAnim = binding.stepAnim
                val viewContext = binding.stepAnim.context
                val placeholder = ImageDrawableHelper.currentDrawable(stepAnim)
                val resId = R.drawable.xy
                val request = ImageLoader.with(viewContext).load(resId).apply(ImageRequestOptions())
                if (placeholder != null) {
                    request.placeholder(placeholder)
                }
                request.listener(ErrorReportingListener(resId)).into(stepAnim)
            }
            binding.step.text = getString(R.string.dz, info?.level)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BaseFragmentHelper.initFragmentStatusBar(this)
        BatteryInfoManager.getInstance(context).addListener(this)
    }


    companion object

}
