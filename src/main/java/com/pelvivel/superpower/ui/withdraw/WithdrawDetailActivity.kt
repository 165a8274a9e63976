package com.pelvivel.superpower.ui.withdraw

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AppConfig
import app.support.ApiResponse
import app.support.ConfigHelper
import app.support.ResultSink
import app.support.ViewVisibility
import app.support.WithdrawRecord
import app.support.setImmersive
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityWithdrawDetailBinding

class WithdrawDetailActivity : BaseActivity() {

    private val mAdapter by lazy { WithdrawDetailAdapter() }

    private val binding by lazy { ActivityWithdrawDetailBinding.inflate(layoutInflater) }

    private fun initView() {
        binding.ivBtnBack.setOnClickListener { onBackPressed() }
        if (ConfigHelper.canShowReward()) {
            AppConfig.getRewardApi().fetchWithdrawDetails(object : ResultSink<List<WithdrawRecord>> {
                override fun onSuccess(result: List<WithdrawRecord>) {
                    if (result.isNotEmpty()) {
                        ViewVisibility.setGone(binding.clNoIncarnateDetail)
                        ViewVisibility.setVisible(binding.rvIncarnateDetailData)
                        mAdapter.addData(result)
                    } else {
                        ViewVisibility.setVisible(binding.clNoIncarnateDetail)
                        ViewVisibility.setGone(binding.rvIncarnateDetailData)
                    }
                }

                override fun onFailure(response: ApiResponse?) {
                }

                override fun onError(message: String?) {
                }

            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setImmersive(true)
        binding.rvIncarnateDetailData.adapter = mAdapter
        binding.rvIncarnateDetailData.layoutManager = LinearLayoutManager(this)
        initView()
    }


}
