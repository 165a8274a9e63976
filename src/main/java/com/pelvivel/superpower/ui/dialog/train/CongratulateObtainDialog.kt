package com.pelvivel.superpower.ui.dialog.train

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCongratulateObtainBinding
import com.pelvivel.superpower.ui.dialog.AlipayWithdrawalSuccessDialogFake
import com.pelvivel.superpower.ui.dialog.LoadingDialog
import app.support.AdPolicy
import app.support.AlipayHelper
import app.support.AppSettings2
import app.support.EventReporter
import app.support.EventTracker
import app.support.ScreenInfo
import app.support.SoundPlayer
import app.support.StringDecoder
import app.support.getResString
import app.support.invisible
import app.support.showToast
import app.support.showToastText
import app.support.visible

/**
 * 轻刷惊喜提现弹窗
 */
class CongratulateObtainDialog :
    BaseCommonDialog<DialogCongratulateObtainBinding>() {

    /**
     * 提现金额
     */
    private var mAmount = 0.0

    /**
     * loading弹框
     */
    val loadingDialog by lazy {
        LoadingDialog()
    }

    /**
     * 音效播放
     */
    private val mSoundPlayer: SoundPlayer by lazy {
        SoundPlayer()
    }

    /**
     * 背景旋转动画
     */
    private val mBgAnim by lazy {
        val animator = ValueAnimator.ofFloat(0f, 360f)
        animator.duration = 6000L
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        return@lazy animator
    }

    /**
     * 数值动画
     */
    private val amountAnim by lazy {
        val animator = ValueAnimator.ofFloat(0f, mAmount.toFloat())
        animator.duration = 500L
        animator.interpolator = AccelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.btnNowWithdrawal.isClickable = true
                binding.withdrawTextAmount.text = mAmount.toString()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        return@lazy animator
    }

    companion object {
        private const val ANIMATION_DURATION = 1000L
        fun newInstance() = CongratulateObtainDialog()
    }

    override fun getViewBinding() = DialogCongratulateObtainBinding::inflate

    override fun onDestroyView() {
        amountAnim.cancel()
        mBgAnim.cancel()
        mSoundPlayer.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        startTopEnterAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 是否可以被点击空白区域关闭
        dialog?.setCancelable(false)
        binding.withdrawTextAmount.text = mAmount.toString()
        EventTracker.trackEvent(StringDecoder.decode(""), "${mAmount}" + StringDecoder.decode(""), StringDecoder.decode(""))

        binding.ivClose.setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            if (!AlipayHelper.isAuthorized(SuperPowerApplication.getInstance())) {
                dismiss()
                return@setOnClickListener
            }
            showGiveUpDialog()
        }
        if (AppSettings2.isNotFirstToWithdraw()) {
            binding.tvWithdraw.text = getResString(R.string.a48)
        } else {
            binding.tvWithdraw.text = getResString(R.string.wf)
        }
        binding.btnNowWithdrawal.setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            withdrawalNow()
        }
        startBgAnimation()
        showAmountAnim()
        binding.btnNowWithdrawal.isClickable = false
        mSoundPlayer.play(R.raw.k)
    }

    /**
     * 现在提现按钮点击逻辑
     */
    private fun withdrawalNow() {
        val msg = StringDecoder.decode("") + AppSettings2.isNotFirstToWithdraw()
        val tag = CongratulateObtainDialog::class.java.simpleName
        // appSetting存在值，代表之前已经提现过，然后直接提现
        if (AppSettings2.isNotFirstToWithdraw()) {
            withdraw()
        } else {
            loginAndWithdraw()
        }
    }

    /**
     * 如果没有进行验证，则吊起授权界面
     * 1.授权成功后，调用提现接口
     * 2.授权失败，弹出提示信息
     */
    private fun loginAndWithdraw() {
        activity?.apply {
            loadingDialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        }
        AlipayHelper.apply {
            if (!isAuthorized(SuperPowerApplication.getInstance())) {
                loadingDialog.dismiss()
                showToast(R.string.a84)
                EventReporter.alipayAuthAsync(StringDecoder.decode(""), StringDecoder.decode(""))
                return
            }
            showToast(R.string.ag8)
            authorize(
                {
                    // 延迟1s提现
                    binding.tvWithdraw.postDelayed({ withdraw() }, 1000L)
                },
                {
                    loadingDialog.dismiss()
                    val msg = StringDecoder.decode("")
                    val tag = this@CongratulateObtainDialog.javaClass.simpleName
                    showToast(R.string.cb)
                    binding.tvWithdraw.text = getResString(R.string.a48)
                    withdraw()
                    EventReporter.alipayAuthAsync(StringDecoder.decode(""), StringDecoder.decode(""))
                },
                { code, msg ->
                    loadingDialog.dismiss()
                    showToastText(getResString(R.string.c_))
                    EventReporter.alipayAuthAsync(StringDecoder.decode("") + code, StringDecoder.decode(""))
                }
            )
        }
    }

    /**
     * 启动顶部图片入场动画
     */
    private fun startTopEnterAnimation() {
        binding.imageTopText.visible()
        val width = ScreenInfo.screenWidth() * 0.78f
        val animation = TranslateAnimation(
            -((ScreenInfo.screenWidth() - width) / 2 + width),
            0f,
            0f, 0f
        )
        animation.duration = ANIMATION_DURATION
        binding.imageTopText.startAnimation(animation)
    }

    /**
     * 启动背景底部图片动画
     */
    private fun startBgAnimation() {
        mBgAnim.addUpdateListener {
            val value = it.animatedValue as Float
            binding.vBg.rotation = value
        }
        mBgAnim.start()
    }

    /**
     * 数字动画
     */
    private fun showAmountAnim() {
        amountAnim.addUpdateListener {
            val value = it.animatedValue as Float
            binding.withdrawTextAmount.text = String.format(StringDecoder.decode(""), value)
        }
        amountAnim.start()
    }

    /**
     * 提示放弃提现的dialog
     */
    private fun showGiveUpDialog() {
        activity?.apply {
            val dialog = AbandonWithdrawDialog.newInstance()
            dialog.setOnLeftClick {
                showAd()
                dismiss()
            }
            dialog.setOnRightClick {
                withdrawalNow()
            }
            dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * 显示插屏广告
     */
    private fun showAd() {
        FLAdLoader.showOrLoadInterstitial(
            activity, StringDecoder.decode(""), "", StringDecoder.decode(""), InterstitialCallback()
        )
    }

    /**
     * 显示提现请求的样式：
     */
    fun showWithdrawing() {
        binding.clRedPacket.invisible()
        binding.vBg.invisible()
        binding.lavWithdrawing.visible()
        // 设置提现中的状态
        binding.imageTopText.setImageResource(R.drawable.q3)
        binding.btnNowWithdrawal.invisible()
        binding.tvWithdrawTip.invisible()
    }

    /**
     * 显示提现前的样式：
     */
    fun showToWithdraw() {
        binding.clRedPacket.visible()
        binding.vBg.visible()
        binding.lavWithdrawing.invisible()
        binding.imageTopText.setImageResource(R.mipmap.d3)
        binding.btnNowWithdrawal.visible()
        binding.tvWithdrawTip.visible()
    }

    /**
     * 提现的请求
     */
    fun withdraw() {
        showWithdrawing()
        AdPolicy.requestVerification(
            {
                activity?.apply {
                    val msg = StringDecoder.decode("")
                    val tag = this@CongratulateObtainDialog.javaClass.simpleName
                    showToast(R.string.apn)
                    val dialog = AlipayWithdrawalSuccessDialogFake.newInstance(
                        mAmount.toFloat(), StringDecoder.decode(""), true
                    )
                    dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
                    EventReporter.reportEvent(
                        value = StringDecoder.decode("") + mAmount,
                        reason = StringDecoder.decode("")
                    )
                    dismiss()
                }
                EventReporter.lotteryResultAsync(StringDecoder.decode("") + mAmount + StringDecoder.decode(""))
            },
            { c, m ->
                val message = StringDecoder.decode("") + c + StringDecoder.decode("") + m
                val tag = javaClass.simpleName
                showToast(R.string.ap4)
                showToWithdraw()
                EventReporter.lotteryResultAsync(
                    StringDecoder.decode("") + mAmount + StringDecoder.decode("") + c
                )
                EventReporter.reportEvent(
                    value = StringDecoder.decode("") + c,
                    reason = StringDecoder.decode("")
                )
            }
        )
    }

    /**
     * 设置提现金额
     */
    fun setAmount(amount: Double) {
        mAmount = amount
    }

}
