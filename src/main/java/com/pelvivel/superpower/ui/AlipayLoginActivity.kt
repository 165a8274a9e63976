package com.pelvivel.superpower.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.Toast
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityAlipayLoginBinding
import com.pelvivel.superpower.ui.main.MainActivity as WAZLMainActivity
import com.pelvivel.superpower.ui.dialog.LoadingDialog
import app.support.AlipayAuth
import app.support.EventTracker
import app.support.StringDecoder
import app.support.setupStatusBar
import app.support.showToast
import app.support.showToastText

class AlipayLoginActivity : BaseActivity() {

    private val binding: ActivityAlipayLoginBinding by lazy {
        ActivityAlipayLoginBinding.inflate(
            this.layoutInflater
        )
    }

    private val loadingDialog by lazy {
        LoadingDialog()
    }

    private val rotationAnimator by lazy {
        ValueAnimator.ofFloat(0f, 15f, 0f, -25f, 0f)
            .apply {
                duration = 1300
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // Swing around a point at the bottom, a third of the way in from the left
                            binding.ivLoginToWithdraw.pivotX = (binding.ivLoginToWithdraw.width / 3).toFloat()
                            binding.ivLoginToWithdraw.pivotY = binding.ivLoginToWithdraw.height.toFloat()
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    }
                )
            }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(binding.root)
        setupStatusBar(true)
        initView()
        rotationAnimator.addUpdateListener(
            ValueAnimator.AnimatorUpdateListener {
                binding.ivLoginToWithdraw.rotation =
                    (it.animatedValue as Float)
            }
        )
        binding.ivLoginToWithdraw.post(
            Runnable {
                rotationAnimator.start()
            }
        )
        EventTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    override fun onBackPressed() {

        startMainActivity()

    }

    override fun onDestroy() {
        rotationAnimator.cancel()
        super.onDestroy()
    }

    private fun initView() {
        binding.tvSkip.setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            startMainActivity()
        }
        binding.llAlipayLogin.setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            alipayLogin()
        }
    }


    private fun alipayLogin() {
        loadingDialog.show(
            supportFragmentManager, System.currentTimeMillis().toString()
        )
        if (AlipayAuth.isInstalled(
                this
            )
        ) {
            showToast(R.string.ag8)
            AlipayAuth.login({
                binding.ivLoginToWithdraw.postDelayed(
                    {
                        showToast(
                            R.string.ah0, Toast.LENGTH_LONG
                        )
                        setResult(Activity.RESULT_OK)
                        finish()
                    }, 1000
                )
            }, {
                loadingDialog.dismiss()
                showToastText(getString(R.string.cb))
                startMainActivity()
                EventTracker.alipayAuthAsync(StringDecoder.decode(""), StringDecoder.decode(""))
            }) { u, msg ->
                loadingDialog.dismiss()
                showToastText(getString(R.string.c_))
                startMainActivity()
                EventTracker.alipayAuthAsync(StringDecoder.decode("") + u, StringDecoder.decode(""))
            }
        } else {
            loadingDialog.dismiss()
            showToast(R.string.a84)
            startMainActivity()
            EventTracker.alipayAuthAsync(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    fun startMainActivity(){
        startActivity(Intent(this, WAZLMainActivity::class.java))
        finish()
    }
}
