package com.pelvivel.superpower.ui.jred

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import app.support.BaseFragmentHelper
import app.support.CashStore
import app.support.CountDown
import app.support.DateUtils3 as DateUtils2
import app.support.EventTracker
import app.support.FeedbackPlayer
import app.support.ScreenInfo
import app.support.StringDecoder
import app.support.setGone
import app.support.setInvisible
import app.support.setVisible
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityNewUserCashSelectBinding
import kotlin.math.abs

/**
 * 新人现金选择页面
 */
@BindStatusBar
class NewUserCashSelectActivity : BaseActivity() {

    /**
     * 从哪个页面进入
     */
    private lateinit var pageFrom: String

    private val mBinding by lazy { ActivityNewUserCashSelectBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        BaseFragmentHelper.applyStatusBar(this, true)

        if (intent.hasExtra(StringDecoder.decode(""))) {
            pageFrom = intent.getStringExtra(StringDecoder.decode("")).toString()
        }

        showSelect()

        mBinding.ivLargeUseCash.post { mBinding.ivLargeUseCash.translationX = -ScreenInfo.screenWidth().toFloat() }
    }

    override fun onDestroy() {
        arrayOf(mBinding.select0, mBinding.select1, mBinding.select2).forEach {
            (it.tag as? ValueAnimator)?.cancel()
        }
        super.onDestroy()
    }

    private fun breath(view: View, delay: Long = 0) {
        val animator = ValueAnimator.ofFloat(1f, 1.05f, 1f)
        animator.duration = 800
        animator.startDelay = delay
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            view.scaleX = value
            view.scaleY = value
        }
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        view.tag = animator
    }

    private fun select(target: View) {
        val binding = mBinding
        binding.card.scaleX = 0f
        binding.card.scaleY = 0f
        binding.countDown.setInvisible()

        arrayOf(binding.select0, binding.select1, binding.select2).forEach {
            (it.tag as? ValueAnimator)?.cancel()
            if (target != it) {
                it.setInvisible()
            }
        }

        target.animate().rotationY(90f).withEndAction {
            FeedbackPlayer.instance().playTick()

            binding.card.animate().scaleX(1f).scaleY(1f).start()
            showLargeUserCashView()
        }.start()
    }

    private fun showLargeUserCashView() {
        mBinding.selectLayout.setGone()
        mBinding.clCenterCash.alpha = 0f
        mBinding.tvReceiveCash.alpha = 0f
        mBinding.clReceiveLargeRedPacket.setVisible()

        val animator = mBinding.ivLargeUseCash.animate()
            .translationX(0f)
        animator.duration = 600
        animator.interpolator = AccelerateInterpolator()
        animator.withEndAction {
            mBinding.clCenterCash.animate().alpha(1f).setDuration(600).start()
            mBinding.tvReceiveCash.animate().alpha(1f).setDuration(600).start()
        }
        animator.start()
    }

    private fun showDays() {
        val binding = mBinding

        binding.daysLayout.translationY = binding.daysLayout.height.toFloat()
        binding.daysLayout.setVisible()
        binding.daysLayout.animate().translationY(0f).setDuration(300).start()

        binding.close2.setOnClickListener {
            binding.daysLayout.animate()
                .translationY(binding.daysLayout.height.toFloat())
                .withEndAction { finish() }.start()
        }

        fun highlightPrefix(full: String, len: Int): SpannableString {
            val str = SpannableString(full)
            str.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.days_highlight)),
                0,
                len,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return str
        }

        binding.day3.text = highlightPrefix(getString(R.string.new_user_cash_3_days), 2)
        binding.day7.text = highlightPrefix(getString(R.string.new_user_cash_7_days), 2)
        binding.day14.text = highlightPrefix(getString(R.string.new_user_cash_14_days), 3)

        val selectDays = { days: Int ->
            CashStore.saveDays(days)
            EventTracker.reportDaysSelected()

            val intent = Intent(this, NewUserCashActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), pageFrom)
            startActivity(intent)
            finish()
        }

        binding.get3.setOnClickListener { selectDays(3) }
        binding.get7.setOnClickListener { selectDays(7) }
        binding.get14.setOnClickListener { selectDays(14) }
    }

    private fun showSelect() {
        val binding = mBinding

        binding.selectLayout.setVisible()

        binding.notSelect.setOnClickListener { finish() }
        binding.close.setOnClickListener { finish() }
        binding.btn.setOnClickListener {
            binding.selectLayout.setGone()
            binding.card.setGone()
            showDays()
        }
        binding.tvReceiveCash.setOnClickListener {
            binding.selectLayout.setGone()
            binding.card.setGone()
            binding.clReceiveLargeRedPacket.setGone()
            showDays()
        }

        val array = arrayOf(binding.select0, binding.select1, binding.select2)
        array.forEach {
            it.scaleX = 0f
            it.scaleY = 0f
            it.setOnClickListener { v -> select(v) }
        }
        array.forEach {
            it.animate().scaleX(1f).scaleY(1f).start()
        }

        breath(binding.select0, 300)
        breath(binding.select1, 400)
        breath(binding.select2, 500)

        // time left of a 30-minute window counted from the stored start time
        val time = 1800000L - abs(System.currentTimeMillis() - CashStore.getStartTime())
        if (time > 0) {
            binding.countDown.setVisible()

            CountDown.start(this, time, 1000, {
                binding.countDown.text = StringDecoder.decode("") + DateUtils2.formatSeconds((it / 1000).toInt())
            }, {
                binding.countDown.setInvisible()
            })
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {}
}
