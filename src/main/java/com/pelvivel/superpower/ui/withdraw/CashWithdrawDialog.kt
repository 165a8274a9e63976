package com.pelvivel.superpower.ui.withdraw

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.LayoutWithdrawCashBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import com.pelvivel.superpower.view.GuideView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.support.AppContextHolder
import app.support.AppSettings
import app.support.CacheTimeStore
import app.support.CashUpdateEvent
import app.support.EventTracker
import app.support.LayoutHelper
import app.support.RedPacketListener
import app.support.StringDecoder
import app.support.ToastMaker
import app.support.WithdrawConfirmDialog
import app.support.visibleOrGone

@BindEventBus
class CashWithdrawDialog : BaseCommonDialog<LayoutWithdrawCashBinding>() {

    private val mAdapter by lazy(AdapterFactory)
    override fun getViewBinding() = LayoutBindingFactory

    private fun showHeartBeatAnimator() {
        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).start(binding.llWithdraw)
    }


    private fun showNewUserGuideStep1() {
        context?.run {
            val view = layoutInflater.inflate(R.layout.lx, null, false)

            with(binding.fakeWithdraw) {
                val guideView = GuideView.Builder.newInstance(this@run)
                        .setTargetView(this)
                        .setCustomGuideView(view)
                        .setDirection(GuideView.Direction.BOTTOM)
                        .setShape(GuideView.Shape.RECTANGULAR)
                        .setOffset(0, -height / 2)
                        .setRadius(height / 2)
                        .build()

                view.findViewById<View>(R.id.a6o)!!.setOnClickListener {
                    guideView.hide()
                    AppSettings.setDarkMode(true)
                    dismiss()
                }

                (dialog?.window?.decorView as ViewGroup?)?.let { guideView.show(it) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppCashUpdateEvent(event: CashUpdateEvent) {
        refreshRaminNum()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
          return context?.let {
            BottomSheetDialog(it,theme)
        } ?: super.onCreateDialog(savedInstanceState)

    }


    override fun onStart() {
        super.onStart()
        dialog?.run {
            findViewById<FrameLayout>(com.fire.phoenix.R.id.design_bottom_sheet)!!.run {
                val behavior = BottomSheetBehavior.from(this)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                post { behavior.peekHeight = measuredHeight }
            }
        }
    }


    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {

        }
        EventTracker.trackShow(StringDecoder.decode(""))

        binding.rvCash.run {
            adapter = mAdapter
            layoutManager = GridLayoutManager(this@CashWithdrawDialog.context, 2)
        }
        mAdapter.addData(CASH_LIST)

        val navigationBarHeight = activity?.let { LayoutHelper.getNavigationBarHeight(it) } ?: 0

        binding.rlCashWithdrawMorePrize.run {
            (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = navigationBarHeight
            }.also {
                layoutParams = it
            }
        }

        showHeartBeatAnimator()
        refreshRaminNum()

        binding.llWithdraw.setOnClickListener {
            val value = mAdapter.getSelectItem().second
            val price = BigDecimal.valueOf(value.toLong() * 100)
                    .divide(BigDecimal.valueOf(100L), 2, RoundingMode.FLOOR)
                    .toFloat()
            val currentPrice = CacheTimeStore.getInstance().getCashAmount().toFloat()

            if (currentPrice >= price) {
                val syncDay = AppSettings.getSyncIntervalMs().toInt()
                val adCount = CacheTimeStore.getInstance().getAdWatchCount()
                val (limitAdCount, limitSyncDay) = requirement(value)

                if(adCount < limitAdCount || syncDay < limitSyncDay){

                    WithdrawConfirmDialog(activity ?: return@setOnClickListener, value).show()
                }else{
                    ToastMaker.makeText(context, getString(R.string.ex), Toast.LENGTH_SHORT).show()

                }
            } else {
                ToastMaker.makeText(context, context?.getString(R.string.apf), Toast.LENGTH_SHORT).show()
            }
        }

        binding.tvWatchAd.setOnClickListener {
            EventTracker.trackClick(StringDecoder.decode(""))
            val defaultDesc = StringDecoder.decode("")
            val desc = if (AppSettings.getRetryCount() == 5) StringDecoder.decode("") else defaultDesc

            activity?.supportFragmentManager?.run {
                CommonRedPacketLoadingDialog.newInstance(AppContextHolder.typeOf(1), AppContextHolder.sceneOf(0), desc, "").also {
                    it.setCommonRedPkgListener(object : RedPacketListener() {
                        override fun onComplete() {
                            super.onComplete()
                            refreshRaminNum()
                        }
                    })
                    it.show(this, "")
                }
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.clWithdrawNotice.setOnClickListener {
            WebViewActivity.startWebViewActivity(context, WITHDRAW_RULE_PATH, context?.resources?.getString(R.string.f1), "")
        }

        binding.clWithdrawNotice.post {
            if (!AppSettings.getDarkMode())
                showNewUserGuideStep1()
        }
    }

    fun refreshRaminNum() {
        binding.tvCashValue.text = CacheTimeStore.getInstance().getCashAmount()
        binding.pbSplashLoadAd.progress = AppSettings.getRetryCount() * 100 / 5
        binding.tvProgress.text = "${AppSettings.getRetryCount()}${StringDecoder.decode("")}${5}"
        binding.lavGuideGotMorePrize.visibleOrGone(AppSettings.getRetryCount() == 5)
        binding.tvCashWithProgressTips.setText(
                if (AppSettings.getRetryCount() == 5) R.string.aov
                else R.string.aou
        )

        binding.tvWatchAd.setText(
                if (AppSettings.getRetryCount() == 5)
                    R.string.ey
                else
                    R.string.ez
        )

        binding.vCashWithdrawRedDot.visibleOrGone(AppSettings.getRetryCount() == 5)
    }

    companion object {
        private val WITHDRAW_RULE_PATH = StringDecoder.decode("")
        private val CASH_LIST = listOf(
            300 to true,
            500 to false,
            1000 to false,
            2000 to false
        )

        /** The ads watched and active days an amount needs before it can be withdrawn. */
        @JvmStatic
        fun requirement(value: Int): Pair<Int, Int> = when (value) {
            300 -> 28 to 20
            500 -> 35 to 30
            1000 -> 42 to 40
            2000 -> 49 to 50
            else -> 0 to 0
        }
    }
}
