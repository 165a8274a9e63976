package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentManager
import app.support.AdSlots
import app.support.AlipayHelper
import app.support.AppSettings2
import app.support.CacheTimeStore
import app.support.ConfigHelper
import app.support.DisplayControl
import app.support.EventReporter
import app.support.EventTracker
import app.support.Analytics
import app.support.ExitEvent
import app.support.NetworkUtils2
import app.support.PlaceholderHolder
import app.support.RefreshEvent
import app.support.RewardModel
import app.support.RiskManager
import app.support.SoundPlayer
import app.support.StringDecoder
import app.support.WechatLauncher
import app.support.WithdrawalItem
import app.support.bindLifecycle
import app.support.invisible
import app.support.scale
import app.support.visible
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.DialogCommonTaskProgressBinding
import com.pelvivel.superpower.ui.dialog.WechatLoginDialog
import com.pelvivel.superpower.ui.dialog.WithdrawalTaskDialog
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus

@BindEventBus
class CommonTaskProgressDialog : BaseCommonDialog<DialogCommonTaskProgressBinding>() {

    private var rewardResult: RewardModel.RewardResult? = null

    private val mBgAnim by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    internal val progressAnimator by lazy {
        ValueAnimator.ofInt(0, AppSettings2.usagePercent).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private val inAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.layoutProgress.clProgress.visible()
                    progressAnimator.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    private var pageFrom: String? = null
    private fun inAnim() {
        //添加动画更新监听器
        inAnimator.addUpdateListener {
            (it.animatedValue as Float).apply {
                binding.contentLayout.scale(this)
                binding.vBg.scale(this)
            }
        }
        inAnimator.start()
        //添加动画更新监听器
        progressAnimator.addUpdateListener {
            (it.animatedValue as Int).apply {
                binding.layoutProgress.progressBar1.progress = this
                binding.layoutProgress.tvProgress.text = "$this"
            }
        }
    }

    override fun getViewBinding() = DialogCommonTaskProgressBinding::inflate
    private var withdrawalItem03: WithdrawalItem? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance()).apply {
            play(R.raw.q)
        }
    }

    private var isExtraComplete: Boolean = false


    private var soundPlayer: SoundPlayer? = null

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
        mBgAnim.cancel()
        progressAnimator.cancel()
        inAnimator.cancel()
        mDisposable?.dispose()
    }

    private var isGetRewarded = false
    private var mDisposable: Disposable? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
        }
        if (this.isExtraComplete) {
            binding.contentLayout.visibility = View.GONE
            binding.contentLayoutExtraComplete.visibility = View.VISIBLE
            val pbLoading = binding.pbLoading2
            val view = binding.btnKnow
            pbLoading.bindLifecycle(owner = viewLifecycleOwner)
            pbLoading.addAnimatorUpdateListener {
                val fraction = it.animatedFraction
                view.scaleX =
                    1f + if (fraction > 0.5f) 2 * 0.1f * (1 - fraction) else 2 * 0.1f * fraction
                view.scaleY =
                    1f + if (fraction > 0.5f) 2 * 0.1f * (1 - fraction) else 2 * 0.1f * fraction
            }

            binding.btnKnow.setOnClickListener {
                this.dismiss()
            }
            binding.vBg.invisible()
            return
        }

        if (AppSettings2.maxLogBatch < 0) {
            AppSettings2.maxLogBatch = CacheTimeStore.getInstance().getTaskMax()
        }


        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode("") + AppSettings2.counter + "" + AppSettings2.maxLogBatch,
            pageFrom,
            StringDecoder.decode("")
        )

        if (AppSettings2.counter == 0) {
            Analytics.getInstance().log(
                StringDecoder.decode("") + AppSettings2.maxLogBatch + StringDecoder.decode("") + AppSettings2.counter
            )
        }

        binding.contentLayout.visibility = View.VISIBLE
        val pbLoading = binding.pbLoading
        val view = binding.btnGoComplete
        pbLoading.bindLifecycle(owner = viewLifecycleOwner)
        pbLoading.addAnimatorUpdateListener {
            val fraction = it.animatedFraction
            view.scaleX =
                1f + if (fraction > 0.5f) 2 * 0.1f * (1 - fraction) else 2 * 0.1f * fraction
            view.scaleY =
                1f + if (fraction > 0.5f) 2 * 0.1f * (1 - fraction) else 2 * 0.1f * fraction
        }
        binding.contentLayoutExtraComplete.visibility = View.GONE
        binding.tvTaskProgress.text = AppSettings2.counter.toString()
        binding.tvTaskProgressMax.text = StringDecoder.decode("") + AppSettings2.maxLogBatch
        binding.progressTask03.max = AppSettings2.maxLogBatch
        binding.progressTask03.progress = AppSettings2.counter

        binding.ivClose.setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(""), StringDecoder.decode("") + AppSettings2.counter + "" + AppSettings2.maxLogBatch, pageFrom,
                StringDecoder.decode("")
            )
            if (NetworkUtils2.isConnected()) {
                EventBus.getDefault().post(ExitEvent())
            }
            dismiss()
        }
        val chaonengSlot = RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG)
        if (ConfigHelper.canShowReward() && chaonengSlot.isEdge) {
            EventReporter.instance.trackExposure(binding.btnGoComplete, StringDecoder.decode(""))
        }
        binding.btnGoComplete.setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(""), StringDecoder.decode("") + AppSettings2.counter + "" + AppSettings2.maxLogBatch,
                pageFrom, StringDecoder.decode("")
            )
            activity?.let { fragmentActivity ->
                if (AppSettings2.counter < AppSettings2.maxLogBatch) {
                    var eventCommon = StringDecoder.decode("") + AppSettings2.counter + "" + AppSettings2.maxLogBatch
                    if (pageFrom != null) eventCommon = pageFrom + "" + eventCommon
                    DisplayControl.instance.show(activity, eventCommon, {
                        activity?.let { activity ->
                            AlipayHelper.instance.resetState()
                            dismiss()
                            WithdrawalTaskDialog.newInstance(it.coinNumber, it.redPkgNumber).apply {
                                setPageFrom(pageFrom)
                            }.also {
                                it.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
                            }
                        }
                    }, {
                        EventReporter.instance.rewardResultAsync(false)
                    })

                } else {
                    if (AlipayHelper.instance.isLoggedIn()) {
                        WechatLauncher.launch(fragmentActivity, pageFrom)
                    } else {
                        WechatLoginDialog.create().apply {
                            setPageFrom(pageFrom)
                        }.also {
                            it.show(fragmentActivity.supportFragmentManager, System.currentTimeMillis().toString())
                        }
                    }
                    dismiss()
                }
            }

        }
        //添加动画更新监听器
        mBgAnim.addUpdateListener {
            (it.animatedValue as Float).apply {
                binding.vBg.rotation = this
            }
        }
        mBgAnim.start()
        inAnim()
    }

    //更新当前任务次数
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshProgress(event: RefreshEvent) {

        if (AppSettings2.maxLogBatch < 0) {
            AppSettings2.maxLogBatch = CacheTimeStore.getInstance().getTaskMax()
        }

        binding.tvTaskProgressMax.text = StringDecoder.decode("") + AppSettings2.maxLogBatch
        binding.progressTask03.max = AppSettings2.maxLogBatch
        binding.tvTaskProgress.text = AppSettings2.counter.toString()
        binding.progressTask03.progress = AppSettings2.counter
        binding.layoutProgress.tvProgress.text="${AppSettings2.usagePercent}"
        binding.layoutProgress.progressBar1.progress = AppSettings2.usagePercent
        if (AppSettings2.maxLogBatch==AppSettings2.counter) {
            dismiss()
        }
    }

    fun setIsExtra(isComplete: Boolean) {
        isExtraComplete = isComplete
        AppSettings2.setInstallTime(System.currentTimeMillis())
        EventBus.getDefault().post(PlaceholderHolder())
    }

    fun setPageFrom(pageFrom: String?) {
        this.pageFrom = pageFrom
    }

    fun setWithdrawalItem(item: WithdrawalItem?) {
        withdrawalItem03 = item
    }








    override fun show(manager: FragmentManager, tag: String?) {
        if (AppSettings2.maxLogBatch < 0) {
            AppSettings2.maxLogBatch = CacheTimeStore.getInstance().getTaskMax()
        }
        super.show(manager, tag)

    }



    companion object {
        @JvmStatic
        fun newInstance() = CommonTaskProgressDialog()
    }
}
