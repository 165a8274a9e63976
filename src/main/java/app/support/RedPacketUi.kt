package app.support

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.airbnb.lottie.LottieAnimationView
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.ui.dialog.adbox.WithdrawalFake03GuideDialog
import com.pelvivel.superpower.ui.question.ui.QuestionAnswerRedPacketDialog
import com.pelvivel.superpower.ui.question.ui.QuestionBubbleRedPacketDialog
import com.pelvivel.superpower.ui.question.ui.QuestionStaticRedPacketDialog

import java.util.Random

internal object RedPacketUi {

    private val rotateAnimator = lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    private var currentAnimation: Animation? = null

    fun slideView(
        view: View,
        fromX: Float,
        toX: Float,
        duration: Long,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        view.setVisible()
        val animation = TranslateAnimation(fromX, toX, 0f, 0f).apply {
            interpolator = LinearInterpolator()
            this.duration = duration
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    StringDecoder.decode("9dde59e7237e71d642375c51e7375429")
                    onStart?.invoke()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    StringDecoder.decode("c21772fed48f55953aff8c427908d70b")
                    onEnd?.invoke()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
        view.startAnimation(animation)
    }

    fun playLottieAnimation(
        view: LottieAnimationView,
        owner: LifecycleOwner,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        StringDecoder.decode("74b9f88b2464b0aa5ed18ddd955a0d7d")
        view.setVisible()
        view.bindLifecycle(owner)
        view.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                onStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                view.removeAnimatorListener(this)
                if (view.visibility == View.VISIBLE) {
                    view.setGone()
                    onEnd?.invoke()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        view.playAnimation()
    }

    fun playEnterAnimation(context: Context?, view: View) {
        context?.let {
            val animation = AnimationUtils.loadAnimation(it, R.anim.anim_enter)
            view.startAnimation(animation)
        }
    }

    fun playTrackedAnimation(context: Context?, view: View) {
        StringDecoder.decode("26fc3090779e0e051c8ef55781875b52")
        context?.let {
            val animation = AnimationUtils.loadAnimation(it, R.anim.anim_tracked)
            currentAnimation = animation
            view.startAnimation(animation)
        }
    }

    fun cancelCurrentAnimation() {
        StringDecoder.decode("529d55e4c1cb82b45ad93912d7565451")
        currentAnimation?.cancel()
        currentAnimation = null
    }

    fun advanceCounters() {
        GameStatus.setRoundCorrectCount(GameStatus.getRoundCorrectCount().plus(1))
        StringDecoder.decode("dad04e38c937a69ea5e076da49211654")
        GameStatus.setSessionCorrectCount(GameStatus.getSessionCorrectCount().plus(1))
        StringDecoder.decode("ddf53eb34ca59e3916801890dc6f3b34")
        GameStatus.setCorrectCount(GameStatus.getCorrectCount().plus(1))
        StringDecoder.decode("21el8c8c")
    }

    fun getRotateAnimator(): ValueAnimator = rotateAnimator.value

    fun getConfigThreshold(): Int {
        return RiskManager.getConfig(NotifyType.CHAONENG_CONFIG).withdrawalGuideLimit
    }

    fun isLimitReached(): Boolean {
        return RedPacketConfig.getCurrentCount() >= RedPacketConfig.getRequiredCount()
    }

    fun resetCounterA() {
        GameStatus.setCorrectCount(0)
    }

    fun normalizeCounter() {
        GameStatus.setRoundCorrectCount(GameStatus.getRoundCorrectCount() % RedPacketConfig.getRequiredCount())
    }

    fun resetCounterB() {
        GameStatus.setSessionCorrectCount(0)
    }

    fun setupRedPacketChoices(
        question: QuestionItem,
        optionATextView: TextView,
        optionBTextView: TextView,
        onCorrectAnswer: (TextView) -> Unit,
        onWrongAnswer: (TextView) -> Unit
    ) {
        val answerInA = Random().nextBoolean()

        optionATextView.text =
            StringDecoder.decode("6ad6a141fb8f85616249b95d25f3da63") + if (answerInA) {
                question.optionA
            } else {
                question.optionB
            }
        optionBTextView.text =
            StringDecoder.decode("25354d1a8cdfaf7f61c2555e5a373bcb") + if (answerInA) {
                question.optionB
            } else {
                question.optionA
            }
        optionATextView.setBackgroundResource(R.mipmap.ad)
        optionBTextView.setBackgroundResource(R.mipmap.ad)
        arrayOf(optionATextView, optionBTextView).forEach {
            it.isEnabled = true
        }
        adjustTextSize(optionATextView, optionBTextView, question)
        optionATextView.setOnClickListener {
            onFirstChoiceClick(it, optionATextView, optionBTextView, answerInA, onCorrectAnswer, onWrongAnswer)
        }
        optionBTextView.setOnClickListener {
            onSecondChoiceClick(it, optionATextView, optionBTextView, answerInA, onCorrectAnswer, onWrongAnswer)
        }
    }

    private fun onFirstChoiceClick(
        clickedView: View,
        optionATextView: TextView,
        optionBTextView: TextView,
        answerInA: Boolean,
        onCorrectAnswer: (TextView) -> Unit,
        onWrongAnswer: (TextView) -> Unit
    ) {
        arrayOf(optionATextView, optionBTextView).forEach {
            it.isEnabled = false
        }
        if (answerInA) {
            advanceCounters()
            onCorrectAnswer(optionATextView)
        } else {
            onWrongAnswer(optionATextView)
        }
    }

    private fun onSecondChoiceClick(
        clickedView: View,
        optionATextView: TextView,
        optionBTextView: TextView,
        answerInA: Boolean,
        onCorrectAnswer: (TextView) -> Unit,
        onWrongAnswer: (TextView) -> Unit
    ) {
        arrayOf(optionATextView, optionBTextView).forEach {
            it.isEnabled = false
        }
        if (answerInA) {
            onWrongAnswer(optionBTextView)
        } else {
            advanceCounters()
            onCorrectAnswer(optionBTextView)
        }
    }

    private fun adjustTextSize(
        optionATextView: TextView,
        optionBTextView: TextView,
        question: QuestionItem
    ) {
        // 按选项长度调整按钮文字大小
        val textSize = 17f
        val textSizeSmall = 14f
        val textMaxLen = 9
        val textMinLen = 7
        val textSizeTiny = 11f
        val textMaxLen2 = 10

        val finalTextSize = if (question.optionA.length in textMinLen..textMaxLen
            || question.optionB.length in textMinLen..textMaxLen
        ) {
            // 有任一选项字符较多时缩小
            textSizeSmall
        } else if (question.optionA.length >= textMaxLen2 || question.optionB.length >= textMaxLen2
        ) {
            // 任一选项过长时进一步缩小
            textSizeTiny
        } else {
            textSize
        }

        optionATextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, finalTextSize)
        optionBTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, finalTextSize)
    }

    fun showBubbleRedPacketDialog(
        activity: FragmentActivity?,
        onCloseCallback: (() -> Unit)? = null,
        onResultCloseCallback: (() -> Unit)? = null
    ) {
        StringDecoder.decode("ed6e3512139ec84fcc3e4ef742559730")
        activity?.let {
            val dialog = QuestionBubbleRedPacketDialog.newInstance().apply {
                setCloseCallback(onCloseCallback)
                setRedPacketResultCloseCallback(onResultCloseCallback)
            }
            dialog.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    fun showAnswerRedPacketDialog(
        activity: FragmentActivity?,
        onCloseCallback: (() -> Unit)? = null,
        onResultCloseCallback: (() -> Unit)? = null
    ) {
        StringDecoder.decode("5eeaac529677b669de4c31aefbd51803")
        activity?.let {
            val dialog = QuestionAnswerRedPacketDialog.newInstance().apply {
                setCloseCallback(onCloseCallback)
                setRedPacketResultCloseCallback(onResultCloseCallback)
            }
            dialog.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    fun showStaticRedPacketDialog(
        activity: FragmentActivity?,
        onCloseCallback: (() -> Unit)? = null,
        onResultCloseCallback: (() -> Unit)? = null
    ) {
        StringDecoder.decode("9e3dc11447caf7f37638e7836aa13cc5")
        activity?.let {
            val dialog = QuestionStaticRedPacketDialog.newInstance().apply {
                setCloseCallback(onCloseCallback)
                setRedPacketResultCloseCallback(onResultCloseCallback)
            }
            dialog.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    fun showWithdrawalGuideDialog(
        activity: FragmentActivity?,
        onCloseCallback: (() -> Unit)? = null
    ): Boolean {
        val shouldShow = !NetworkUtils2.isRestricted() &&
                GameStatus.getWithdrawalGuideCount() < getConfigThreshold()

        if (shouldShow && activity != null) {
            WithdrawalFake03GuideDialog.newInstance().apply {
                setCloseCallback(onCloseCallback)
            }.show(activity.supportFragmentManager, System.currentTimeMillis().toString())

            GameStatus.setWithdrawalGuideCount(
                GameStatus.getWithdrawalGuideCount().plus(1)
            )
        }
        return shouldShow
    }

    fun showMessage(activity: FragmentActivity?, msg: String?) {
        ActivityNavigator.showWithdrawalFromActivity(msg, activity)
    }

    fun attachRotation(animator: ValueAnimator?, view: View) {
        animator
            ?.addUpdateListener {
                view.rotation = (it.animatedValue as Float)
            }
        animator
            ?.start()
    }

    fun startRotationLoop(
        view: View,
        owner: LifecycleOwner,
        animatorProvider: ValueAnimator? = null
    ) {
        (animatorProvider
            ?: getRotateAnimator())
                .apply {
                    addUpdateListener { animation ->
                        view.rotation = animation.animatedValue as Float
                    }

                    bindLifecycle(owner)

                    start()
                }
    }

    /** The one RedPacketUi, as its callers name it (`RedPacketUi.instance.x()`). */
    @JvmStatic
    val instance: RedPacketUi
        get() = this

    // The quiz tab's names (GameQuestionFragment) for the steps above.

    fun startRotation(animator: ValueAnimator?, view: View) = attachRotation(animator, view)

    fun startStaticRedPacketAnim(context: Context?, view: View) = playTrackedAnimation(context, view)

    fun stopStaticRedPacketAnim() = cancelCurrentAnimation()

    fun showContinuousNumber(context: Context?, view: View) = playEnterAnimation(context, view)

    /** Clears the run of right answers in a row (after a wrong answer). */
    fun resetContinuousRight() = resetCounterA()

    fun translateX(
        view: View,
        from: Float,
        to: Float,
        duration: Long,
        onAnimEnd: (() -> Unit)? = null
    ) = slideView(view, from, to, duration, onEnd = onAnimEnd)

    fun playRightAnswerLottie(
        view: LottieAnimationView,
        owner: LifecycleOwner,
        onAcShow: (() -> Unit)? = null
    ) = playLottieAnimation(view, owner, onEnd = onAcShow)

    fun bindAnswerOptions(
        question: QuestionItem,
        option1: TextView,
        option2: TextView,
        onRightAnswer: (TextView) -> Unit,
        onFailAnswer: (TextView) -> Unit
    ) = setupRedPacketChoices(question, option1, option2, onRightAnswer, onFailAnswer)

    fun showStaticRedPacket(
        activity: FragmentActivity?,
        onPreShow: (() -> Unit)? = null,
        onRedResultClose: (() -> Unit)? = null
    ) = showStaticRedPacketDialog(activity, onPreShow, onRedResultClose)

    fun showBubbleRedPacket(
        activity: FragmentActivity?,
        onPreShow: (() -> Unit)? = null,
        onRedResultClose: (() -> Unit)? = null
    ) = showBubbleRedPacketDialog(activity, onPreShow, onRedResultClose)

    fun showAnswerRedPacket(
        activity: FragmentActivity?,
        onShow: (() -> Unit)? = null,
        onRedResultClose: (() -> Unit)? = null
    ) = showAnswerRedPacketDialog(activity, onShow, onRedResultClose)

    fun openWithdraw(activity: FragmentActivity?, msg: String?) = showMessage(activity, msg)

    /** Shows the withdrawal guide when it is due; true when it was shown (doAfterVideo runs on its close). */
    fun tryShowFollowUp(activity: FragmentActivity?, doAfterVideo: (() -> Unit)? = null): Boolean =
        showWithdrawalGuideDialog(activity, doAfterVideo)

    /** The guide red packet is due once the answer red packet is ready and has never been opened. */
    fun needGuideRedPacket(): Boolean =
        GameStatus.isAnswerRedPacketReady() && !GameStatus.isAnswerRedPacketOpened()
}
