package com.pelvivel.superpower.ui.question.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.FragmentGameQuestionBinding
import com.pelvivel.superpower.ui.main.MainActivity
import com.pelvivel.superpower.ui.question.GameQuestionViewModel
import java.util.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.support.AdLoader
import app.support.AdStatsReporter
import app.support.AnswerTracker
import app.support.CashProvider
import app.support.ConfigHelper
import app.support.EventReporter
import app.support.GameStatus
import app.support.LogFactory
import app.support.QuestionItem
import app.support.QuestionPager
import app.support.RedPacketConfig
import app.support.RedPacketUi
import app.support.RewardEvent
import app.support.ScreenInfo
import app.support.SoundPlayer
import app.support.StringDecoder
import app.support.StringResProvider
import app.support.UserSettings
import app.support.bindLifecycle
import app.support.enableImmersive
import app.support.gone
import app.support.showIf
import app.support.visible

@BindEventBus
@BindStatusBar
class GameQuestionFragment : BaseFragment() {

    lateinit var binding: FragmentGameQuestionBinding

    private var soundPlayer: SoundPlayer? = null

    private val gameViewModel by viewModels<GameQuestionViewModel>()

    private var questionList = ArrayList<QuestionItem>()

    private val handler = Handler(Looper.getMainLooper())

    private var firstCreateFragment = true

    private val mRotationAnim by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    companion object {
        private const val QUESTION_ANSWER_BTN_ANIMATION_DURATION = 400L

        fun create(): GameQuestionFragment {
            return GameQuestionFragment()
        }

        fun newInstance(): GameQuestionFragment = create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGameQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mRotationAnim.cancel()
        RedPacketUi.instance.stopStaticRedPacketAnim()
        AnswerTracker.instance.stop()
        soundPlayer?.release()
        soundPlayer = null
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(resumeMp3Runnable)
        AnswerTracker.instance.stop()
    }

    override fun onResume() {
        super.onResume()
        // 初始化红包进度
        refreshAnswerQProgress()
        // 刷新总资产
        refreshTopView()
        // 每次重进展示广告
        showNativeAd()
        // 恢复mp3 声明周期
        resumeMp3()

        startAnswerBtnAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventReporter.instance.report(category = StringDecoder.decode(""), action = StringDecoder.decode(""))
        // 加载答题数据
        enableImmersive()
        initCurrentPageGameQuestionList()

        binding.gameQuestionTopLayout.clVoice.gone()

        refreshDefeatUserPercent()
        refreshContinuousRightStatus(GameStatus.continuousRightCount() != 0)

        initEvent()

        RedPacketUi.instance.startRotation(mRotationAnim, binding.gameRedBg)
    }



    private fun initEvent() = binding.run {
        arrayOf(
            ivStaticRedPacket, ivStaticRedPacketProgress
        ).forEach {
            it.setOnClickListener {
                EventReporter.instance.report(
                    category = StringDecoder.decode(""),
                    action = StringDecoder.decode(""),
                    label = StringDecoder.decode("")
                )
                if (RedPacketConfig.isStaticRedPacketReady()) {
                    StringDecoder.decode("")

                    AnswerTracker.instance.stop()

                    RedPacketUi.instance
                        .showStaticRedPacket(activity,
                            onPreShow = {
                                StringDecoder.decode("")
                                AnswerTracker.instance.start(binding.questionItem?.adPlaceId)
                            }, onRedResultClose = {
                                onHandleRedResultClose()
                            })
                } else {
                    StringDecoder.decode("")
                    StringResProvider.showToast(
                        StringResProvider.getString(
                            R.string.aj2,
                            RedPacketConfig.staticRedPacketMax() - RedPacketConfig.staticRedPacketProgress()
                        )
                    )
                }
            }
        }

        bubbleRedPacket.setOnClickListener {
            EventReporter.instance.report(
                category = StringDecoder.decode(""),
                action = StringDecoder.decode(""),
                label = StringDecoder.decode("")
            )
            AnswerTracker.instance.stop()
            RedPacketUi.instance
                .showBubbleRedPacket(activity, onPreShow = {
                    StringDecoder.decode("")
                    AnswerTracker.instance.start(binding.questionItem?.adPlaceId)
                }, onRedResultClose = {
                    onHandleRedResultClose()
                })
        }

        gameQuestionTopLayout.tvWithdraw.setOnClickListener {
            EventReporter.instance.report(
                category = StringDecoder.decode(""),
                action = StringDecoder.decode(""),
                label = StringDecoder.decode("")
            )
            RedPacketUi.instance.openWithdraw(activity, StringDecoder.decode(""))
        }

        tvAnswerProgress.setOnClickListener {
            if (GameStatus.isAnswerRedPacketReady()) {
                AnswerTracker.instance.stop()
                RedPacketUi.instance
                    .showAnswerRedPacket(activity, onShow = {
                        GameStatus.setAnswerRedPacketOpened(true)
                        AnswerTracker.instance.start(binding.questionItem?.adPlaceId)
                    }, onRedResultClose = {
                        onHandleRedResultClose()
                    })
            } else {
                StringResProvider.showToast(
                    StringResProvider.getString(
                        R.string.aj2,
                        RedPacketConfig.answerRedPacketMax() - RedPacketConfig.answerRedPacketProgress()
                    )
                )
            }
        }
    }

    private val requestNextPage: () -> Unit = {
        StringDecoder.decode("")
        if (RedPacketConfig.questionEndFlag().isEmpty()) {
            val needMore = QuestionPager.instance.needLoadMore(questionList)
            StringDecoder.decode("")
            if (needMore) {
                val nextIndex = QuestionPager.instance.currentPage() + 1
                StringDecoder.decode("")
                gameViewModel.requestGameQuestions(false, nextIndex)
            }
        } else {
            StringDecoder.decode("")
        }
    }

    private fun initCurrentPageGameQuestionList() {
        gameViewModel.getCurrentGameQuestionList().observe(viewLifecycleOwner) { qp ->
            (qp.questions as ArrayList<QuestionItem>).also {
                questionList = it
                val pp = QuestionPager.instance.pickQuestion(it, requestNextPage)
                refreshView(pp, false)
            }
        }
        // 初始化请求一次
        gameViewModel.requestGameQuestions(true)
    }


    private val resumeMp3Runnable = Runnable {
        if (view?.hasWindowFocus() == true) {
            binding.questionItem?.adPlaceId?.let {
                AnswerTracker.instance.start(it)
            }
        }
    }

    private fun refreshView(
        pp: QuestionItem?,
        countDown: Boolean = true,
        onViewContinueClick: (() -> Unit)? = null
    ) {
        StringDecoder.decode("")
        nextQuestionItemIndex()
        val listener = if (pp != null) {
            if (countDown) {
                AnswerTracker.instance.start(pp.adPlaceId)
            }
            binding.questionItem = pp
            binding.ivAnswerResult.gone()
            RedPacketUi.instance
                .bindAnswerOptions(pp,
                    binding.tvAnswerOption1,
                    binding.tvAnswerOption2,
                    onRightAnswer = {
                        StringDecoder.decode("")
                        handleRightAnswer(it)
                    }, onFailAnswer = {
                        StringDecoder.decode("")
                        handleWrongAnswer(it)
                    })

            startAnswerBtnAnimation(onViewContinueClick)
        } else {
            null
        }
        if (listener == null) {
            val message = StringDecoder.decode("")
            LogFactory.logger.tag(StringDecoder.decode(""))
            val threadName = Thread.currentThread().name.toString()
            val suffix = StringDecoder.decode("")
            val body = "[" + message + StringDecoder.decode("") + suffix
            LogFactory.logger.log("[" + threadName + "]" + body)
        }
    }

    private fun startAnswerBtnAnimation(onViewContinueClick: (() -> Unit)? = null): OneShotPreDrawListener {
        binding.tvAnswerOption1.doOnPreDraw {
            StringDecoder.decode("")
            RedPacketUi.instance
                .translateX(it,
                    0f - it.width,
                    it.x - it.width / 2.0f,
                    duration = QUESTION_ANSWER_BTN_ANIMATION_DURATION,
                    onAnimEnd = onViewContinueClick)
        }
        return binding.tvAnswerOption2.doOnPreDraw {
            RedPacketUi.instance
                .translateX(it,
                    ScreenInfo
                        .screenWidth()
                        .toFloat(),
                    it.x - it.width / 2.0f,
                    duration = QUESTION_ANSWER_BTN_ANIMATION_DURATION,
                )
        }
    }

    private fun interceptClickEvent() = binding.run {
        arrayOf(
            ivStaticRedPacket,
            ivStaticRedPacketProgress,
            bubbleRedPacket,
            gameQuestionTopLayout.tvWithdraw,
            tvAnswerProgress
        ).forEach {
            it.isEnabled = false
        }
    }

    private fun handleRightAnswer(answerTextView: TextView) {
        StringDecoder.decode("")
        GameStatus.setRightCount(GameStatus.rightCount() + 1)

        EventReporter.instance.report(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            value = GameStatus.rightCount()
        )

        interceptClickEvent()

        startAnswerResultAnimation(true, answerTextView)

        refreshContinuousRightStatus(true)

        refreshDefeatUserPercent()

        refreshAnswerQProgress()

        RedPacketUi.instance.playRightAnswerLottie(binding.lottieRightAnswer, viewLifecycleOwner, onAcShow = {
            switchQuestionItem()
        })
    }

    private fun handleWrongAnswer(answerTextView: TextView) {
        StringDecoder.decode("")
        GameStatus.setWrongCount(GameStatus.wrongCount() + 1)

        EventReporter.instance.report(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            value = GameStatus.wrongCount()
        )

        interceptClickEvent()

        startAnswerResultAnimation(false, answerTextView)

        refreshContinuousRightStatus(false)

        refreshAnswerQProgress()

        SuperPowerApplication.getInstance().getMainHandler().postDelayed({
            nextQuestion(onViewContinueClick = {
                resumeClickEvent()
            })
        }, 1000)
    }

    internal fun refreshAnswerQProgress() {
        binding.apply {
            StringDecoder.decode("")
            StringDecoder.decode("")
            progressAnswerQRedPacket.max = RedPacketConfig.answerRedPacketMax()
            val answerCash: Int
            if (GameStatus.isAnswerRedPacketReady()) {
                val red =
                    StringResProvider.getString(R.string.aiv, RedPacketConfig.answerRedPacketMax())
                tvRedNeedRightNumber.text = HtmlCompat.fromHtml(red, HtmlCompat.FROM_HTML_MODE_LEGACY)

                commonClickTip.visible()
                commonClickTip.apply {
                    bindLifecycle(viewLifecycleOwner)
                    addAnimatorUpdateListener {
                        // scale grows from min to max in the first half and shrinks back in the second
                        val fraction = it.animatedFraction
                        val max = 1.1f
                        val min = 1.0f
                        val scale =
                            min + (if (fraction > 0.5f) (max - min) * (1 - fraction) else (max - min) * fraction) * 2
                        tvAnswerProgress.scaleX = scale
                        tvAnswerProgress.scaleY = scale
                        StringDecoder.decode("")
                    }
                }

                answerCash = progressAnswerQRedPacket.max

            } else {
                answerCash =
                    if (RedPacketConfig.answerRedPacketProgress() > RedPacketConfig.answerRedPacketMax()) RedPacketConfig.answerRedPacketMax() else RedPacketConfig.answerRedPacketProgress()

                commonClickTip.gone()
                val needCash =
                    if (answerCash == RedPacketConfig.answerRedPacketMax()) StringResProvider.getString(
                        R.string.aiv,
                        RedPacketConfig.answerRedPacketMax()
                    ) else StringResProvider.getString(
                        R.string.aiu,
                        RedPacketConfig.answerRedPacketMax() - answerCash
                    )
                tvRedNeedRightNumber.text = HtmlCompat.fromHtml(needCash, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            StringDecoder.decode("")
            tvAnswerProgress.text = "$answerCash/${RedPacketConfig.answerRedPacketMax()}"

            progressAnswerQRedPacket.progress = answerCash

            refreshStaticRedProgress()
        }
    }

    private fun refreshStaticRedProgress() = binding.run {
        progressStaticRedPacket.apply {
            max = RedPacketConfig.staticRedPacketMax()
            progress = RedPacketConfig.staticRedPacketProgress()

            StringDecoder.decode("")
            val hasBox = progress >= max

            if (hasBox) {
                SuperPowerApplication.getInstance().getMainHandler().postDelayed({
                    RedPacketUi.instance.startStaticRedPacketAnim(
                        progressStaticRedPacket.context,
                        binding.ivStaticRedPacket
                    )
                }, 1500)

                lottieProgressMaxFirst.takeIf { !it.isVisible }?.run {
                    visible()
                }
            } else {
                RedPacketUi.instance.stopStaticRedPacketAnim()
                lottieProgressMaxFirst.takeIf { it.isVisible }?.run {
                    gone()
                }
            }
        }
    }

    internal fun onHandleRedResultClose() {
        StringDecoder.decode("")
        refreshAnswerQProgress()
        StringDecoder.decode("")
        RedPacketUi.instance.let { redPacketUi ->
            if (redPacketUi.tryShowFollowUp(activity, doAfterVideo = {
                    if (AdStatsReporter.isAdEnabled()) {
                        AdLoader.showInterstitial(activity, StringDecoder.decode(""), StringDecoder.decode(""), onAcClose = {
                            AnswerTracker.instance.start(binding.questionItem?.adPlaceId)
                        }, onAdFailedToLoad = {
                            AnswerTracker.instance.start(binding.questionItem?.adPlaceId)
                        })
                    }
                })) {
                return@let
            }

            // 结束的时候
            if (AdStatsReporter.isAdEnabled()) {
                AdLoader.showInterstitial(activity, StringDecoder.decode(""), StringDecoder.decode(""), onAcClose = {
                    AnswerTracker.instance.start(binding.questionItem?.adPlaceId)
                }, onAdFailedToLoad = {
                    AnswerTracker.instance.start(binding.questionItem?.adPlaceId)
                })
            }
        }
    }

    private fun resumeMp3() {
        handler.removeCallbacks(resumeMp3Runnable)
        handler.postDelayed(resumeMp3Runnable, 400)
    }

    private fun refreshTopView() = binding.run {
        StringDecoder.decode("")

        gameQuestionTopLayout.tvRedPacketsCash.text = StringResProvider.formatCash(CashProvider.balance(), 10000)

        gameQuestionTopLayout.tvGoldCoinCash.text =
            String.format(StringDecoder.decode(""), ConfigHelper.goldCoinCount(), ConfigHelper.goldCoinLimit())
        gameQuestionTopLayout.gGoldCoin.showIf(ConfigHelper.isGoldCoinEnabled())
    }

    private fun nextQuestionItemIndex() = binding.run {
        val index = GameStatus.wrongCount() + GameStatus.rightCount() + 1
        tvQuestionTitle.text =
            StringResProvider.getString(R.string.aie, index)
    }

    private fun refreshDefeatUserPercent() = binding.run {
        if (GameStatus.defeatPercent() == 0) {
            StringDecoder.decode("")
            tvTitle.text = HtmlCompat.fromHtml(StringResProvider.getString(R.string.aiy, RedPacketConfig.answerRedPacketMax()),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        } else {
            if (GameStatus.rightCount() != 0 && GameStatus.rightCount() % 10 == 0) {
                GameStatus.setDefeatPercent(GameStatus.defeatPercent() + 1)
            }

            if (GameStatus.defeatPercent() > 19) {
                GameStatus.setDefeatPercent(19)
            }

            StringDecoder.decode("")
            tvTitle.text = HtmlCompat.fromHtml(StringResProvider.getString(R.string.aix, GameStatus.defeatPercent()),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    private fun refreshContinuousRightStatus(isRight: Boolean) = binding.run {
        tvContinuousRightNumber.text = if (isRight) {
            startContinuousAnimation()
            String.format(StringDecoder.decode(""), GameStatus.continuousRightCount())
        } else {
            RedPacketUi.instance.resetContinuousRight()
            String.format(StringDecoder.decode(""), GameStatus.continuousRightCount())
        }
    }

    private fun startContinuousAnimation() {
        binding.run {
            tvContinuousRightNumber.gone()

            val txtSize = if (activity == null) 100 else {
                activity?.resources?.getDimensionPixelSize(R.dimen.yf)
            }
            // 距离屏幕右侧距离 ,动画结束后 再次回到原位
            val marginLeft = (ScreenInfo.screenWidth() * 0.9f - txtSize!!)

            RedPacketUi.instance
                .translateX(layoutContinuous,
                    from = marginLeft,
                    to = 0f,
                    duration = 600,
                    onAnimEnd = {
                        tvContinuousRightNumber.visible()
                        RedPacketUi.instance
                            .showContinuousNumber(context, tvContinuousRightNumber)
                    })
        }
    }


    private fun startAnswerResultAnimation(isRight: Boolean, answerTextView: TextView) {
        val c = context ?: return
        answerTextView.setBackgroundResource(
            if (isRight) R.mipmap.ae else R.mipmap.af
        )
        binding.ivAnswerResult.setImageResource(
            if (isRight) R.mipmap.bg else R.mipmap.c0
        )

        binding.ivAnswerResult.visible()

        val animation = AnimationUtils.loadAnimation(c, R.anim.c3)

        binding.ivAnswerResult.startAnimation(animation)
    }

    private fun showNativeAd() {
        val width = (ScreenInfo.screenWidthDp() * 0.8f).toInt()
        val height =
            ((ScreenInfo.screenWidthDp() * 0.8f * 57) / 284).toInt()

        StringDecoder.decode("")
        AdLoader.showNative(activity,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            binding.adContainer,
            width,
            height)
    }

    private fun switchQuestionItem() {
        StringDecoder.decode("")
        if (RedPacketUi.instance.needGuideRedPacket()) {
            // 切换之前,对成就值进行增加
            initDefeatUserPercent()
            AnswerTracker.instance.stop()

            nextQuestion(countDown = false, onViewContinueClick = {
                StringDecoder.decode("")
                guideRedPacketLottie {
                    StringDecoder.decode("")
                    resumeClickEvent()
                    // 新手指引之后,判断用户是否在页面,不在做处理
                    if (isVisible) {
                        RedPacketUi.instance
                            .showAnswerRedPacket(activity, onShow = {
                                refreshAnswerQProgress()
                                activity?.let {
                                    StringDecoder.decode("")
                                    AdLoader.showInterstitial(it, onAcClose = {
                                        StringDecoder.decode("")
                                        AnswerTracker.instance.start(binding.questionItem?.adPlaceId)
                                    }, onAdFailedToLoad = {
                                        StringDecoder.decode("")
                                        AnswerTracker.instance.start(binding.questionItem?.adPlaceId)
                                    })
                                }
                                    ?: run {
                                        StringDecoder.decode("")
                                        AnswerTracker.instance.start(binding.questionItem?.adPlaceId)
                                    }
                            }, onRedResultClose = {
                                onHandleRedResultClose()
                            })
                    }
                }
            })
        } else {
            nextQuestion(onViewContinueClick = {
                resumeClickEvent()
            })
        }
    }

    private fun playGuideRedPacketMp3() {
        soundPlayer = SoundPlayer(context)
        soundPlayer?.play(R.raw.d)
    }

    internal fun resumeClickEvent() = binding.run {
        arrayOf(
            ivStaticRedPacket,
            ivStaticRedPacketProgress,
            bubbleRedPacket,
            gameQuestionTopLayout.tvWithdraw,
            tvAnswerProgress
        ).forEach {
            it.isEnabled = true
        }
    }

    private fun guideRedPacketLottie(onDoAfterVideo: (() -> Unit)? = null) = binding.run {
        StringDecoder.decode("")

        activity?.let {
            when (it) {
                is MainActivity -> {
                    it.startGuideQuestionRedPacket(doOnPlay = {
                        playGuideRedPacketMp3()
                    }, doOnPlayFail = {
                        soundPlayer?.pause(R.raw.d)
                    }, doOnPlayLoop = {
                        soundPlayer?.resume(R.raw.d)
                    }, doOnPlayEnd = {
                        soundPlayer?.release()
                        soundPlayer = null
                    }, doAfterVideo = {
                        StringDecoder.decode("")
                        soundPlayer?.release()
                        soundPlayer = null
                        onDoAfterVideo?.invoke()
                    })
                }
            }
        } ?: run {
            StringDecoder.decode("")
            onDoAfterVideo?.invoke()
        }
    }

    private fun nextQuestion(
        countDown: Boolean = true, onViewContinueClick: (() -> Unit)? = null
    ) {
        StringDecoder.decode("")
        val pp = QuestionPager.instance.pickQuestion(questionList, requestNextPage)
        refreshView(pp, countDown, onViewContinueClick = onViewContinueClick)

        showNativeAd()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTotalNumber(lw: RewardEvent) {
        UserSettings.setTotalNumber(lw.total())
        refreshTopView()
        StringDecoder.decode("")
    }

    private fun initDefeatUserPercent() {
        if (GameStatus.defeatPercent() == 0) {
            GameStatus.setDefeatPercent(Random().nextInt(3) + 7)
            refreshDefeatUserPercent()
        }
    }
}
