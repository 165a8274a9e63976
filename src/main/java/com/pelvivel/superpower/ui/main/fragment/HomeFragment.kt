/*
 * The fragment owns the view binding and the jobs and animators of its view. It passes itself to
 * helper objects for clicks, bubble layout, the Alipay countdown and the withdrawal countdown.
 * onViewCreated runs initView and then initData. initView wires the listeners and starts the
 * bubbles, the Alipay state and the withdrawal countdown; initData loads the task list from the
 * database. Bubble animators pause in onPause and resume in onResume, and every animator and
 * countdown job is cancelled in onDestroyView. EventBus events reload the tasks, and a
 * RefreshEvent also restarts the countdown.
 */
package com.pelvivel.superpower.ui.main.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ActivityNavigator
import app.support.AlipayHelper
import app.support.AppPrefs
import app.support.AppSettings2
import app.support.RedPacketListener
import app.support.RefreshEvent
import app.support.StringDecoder
import app.support.TaskCompletedEvent
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.data.DB
import com.pelvivel.superpower.databinding.FragmentHomeBinding
import com.pelvivel.superpower.ui.dialog.AlipayLoadingDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页 "赚钱" Tab：两个红包气泡、支付宝按钮（倒计时）、提现卡片、大红包、答题入口、任务列表。
 * 各部分的逻辑在同目录的辅助类里（它们都以本 Fragment 为参数）。
 */
@BindEventBus
class HomeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    lateinit var binding: FragmentHomeBinding

    /** 提现等待倒计时（24 小时，同 ActivityNavigator.scheduleCountdown）是否已走完。 */
    var countDownTimeJobFinish = false

    /**
     * Both jobs run in the view's lifecycle scope and are cancelled before being replaced, so at
     * most one of each counts down.
     */
    private var countDownTimeJob: Job? = null
    private var alipayCountDownJob: Job? = null
    private var alipayLoadingDialog: AlipayLoadingDialog? = null
    /**
     * Kept so the bubble animations can be paused, resumed and cancelled along with the fragment's
     * lifecycle.
     */
    private val bubbleAnimators = ArrayList<ValueAnimator>()
    private val taskAdapter = TaskAdapter()
    /**
     * A field of the fragment rather than of its view, so the check-in runs once per fragment
     * instance, even when the view is recreated.
     */
    private var checkInShown = false

    companion object {
        /**
         * Passed, in milliseconds, to each click helper along with its view.
         */
        private const val CLICK_INTERVAL = 500L
        /**
         * 24 hours in seconds.
         */
        private const val WITHDRAW_WAIT_SECONDS = 86400L

        fun newInstance(): HomeFragment = HomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun initView() {
        binding.apply {
            redPkg1.setOnClickListener { onRedPacketClick(it) }
            redPkg2.setOnClickListener { onRedPacketClick(it) }
            startBubble(redPkg1)
            startBubble(redPkg2)
            clWithdraw.setOnClickListener(WithdrawClickListener(clWithdraw, CLICK_INTERVAL, this@HomeFragment))
            lavLargeRedPacket.setOnClickListener(DebouncedClickListener(lavLargeRedPacket, CLICK_INTERVAL, this@HomeFragment))
            ivQuestion.setOnClickListener(QuestionImageClickListener(ivQuestion, CLICK_INTERVAL, this@HomeFragment))
            clQuestion.setOnClickListener(SwitchToQuestionClickListener(clQuestion, CLICK_INTERVAL, this@HomeFragment))
            tvAlipayBtn.setOnClickListener { onAlipayClick() }
            rvTask.layoutManager = LinearLayoutManager(requireContext())
            rvTask.adapter = taskAdapter
        }
        taskAdapter.setOnItemDoClickListener(TaskClickListener())
        // Both calls start coroutines in viewLifecycleOwner's scope, which exists only once the
        // view is created, so initView has to run from onViewCreated or later.
        initAlipay()
        startCountDown()
    }

    override fun initData() {
        loadTasks()
    }

    override fun onResume() {
        super.onResume()
        // Animators paused in onPause continue from where they stopped.
        bubbleAnimators.forEach { it.resume() }
        if (!checkInShown) {
            checkInShown = true
            (activity as? MainActivity)?.checkInTest(false)
        }
    }

    override fun onPause() {
        super.onPause()
        bubbleAnimators.forEach { it.pause() }
    }

    override fun onDestroyView() {
        // Cancelled and cleared so a recreated view starts fresh animators and the old ones stop
        // moving views that are gone.
        bubbleAnimators.forEach { it.cancel() }
        bubbleAnimators.clear()
        countDownTimeJob?.cancel()
        alipayCountDownJob?.cancel()
        super.onDestroyView()
    }

    /** 红包气泡上下浮动。 */
    private fun startBubble(view: View) {
        val animator = PulseAnimatorFactory().invoke()
        // The factory's animator yields Float values, used directly as the vertical offset in
        // pixels.
        animator.addUpdateListener { view.translationY = it.animatedValue as Float }
        animator.start()
        bubbleAnimators.add(animator)
    }

    private fun onRedPacketClick(view: View) {
        // The click is logged before the activity check, so it is logged even when no dialog can
        // be shown.
        RedPacketLogCoroutine(view.id, this).logRedPacketClick()
        val activity = activity ?: return
        CommonRedPacketLoadingDialog.newInstance(
            number = 0L,
            pageType = StringDecoder.decode(""),
            pageFrom = StringDecoder.decode("")
        ).show(activity.supportFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * 支付宝按钮：已登录或未安装支付宝时隐藏，换成第二个红包气泡；
     * 否则按剩余秒数（AppSettings2.zoomLevel）倒计时，走完后可点。
     */
    private fun initAlipay() {
        val alipayInstalled = AlipayHelper.isAlipayInstalled(requireContext())
        val canOpenAlipay = !AlipayHelper.isLoggedIn()
        // When the user is already logged in or Alipay is missing, no countdown runs;
        // BubbleLayoutUpdater gets both flags and 0.
        if (!canOpenAlipay || !alipayInstalled) {
            BubbleLayoutUpdater(binding, this, canOpenAlipay, alipayInstalled).invoke(0)
            return
        }
        // A value of 0 or less skips the countdown.
        val remain = AppSettings2.zoomLevel()
        if (remain > 0) {
            // The false tag keeps onAlipayClick from acting while the countdown runs.
            binding.tvAlipayBtn.tag = false
            alipayCountDownJob?.cancel()
            // Order inside the coroutine: the text shows the starting count, then the flow's
            // values are collected into the text, and showAlipayErrorState runs once the flow
            // completes. Cancelling the job stops it before that last step.
            alipayCountDownJob = viewLifecycleOwner.lifecycleScope.launch {
                updateAlipayTextWithCount(this@HomeFragment, remain)
                MappedFlow(countdownFlow(remain)).collect(AlipayTextCollector<String>(this@HomeFragment))
                showAlipayErrorState(this@HomeFragment)
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launch { showAlipayErrorState(this@HomeFragment) }
        }
    }

    private fun onAlipayClick() {
        // Only a true tag passes, so taps during the countdown or before any tag is set are
        // ignored.
        if (binding.tvAlipayBtn.tag != true) return
        val activity = activity ?: return
        val loading = AlipayDialogFactory.invoke()
        // Kept in a field so the authorize callbacks can close it.
        alipayLoadingDialog = loading
        loading.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
        val alipayInstalled = AlipayHelper.isAlipayInstalled(requireContext())
        AlipayHelper.authorize(
            onSuccess = {
                dismissAlipayLoading()
                BubbleLayoutLogUpdater(binding, this, false, alipayInstalled).invoke(binding.tvAlipayBtn.text.toString())
            },
            onBizSuccess = {},
            onFailed = { _, _ ->
                dismissAlipayLoading()
                viewLifecycleOwner.lifecycleScope.launch { showAlipayErrorState(this@HomeFragment) }
            }
        )
    }

    private fun dismissAlipayLoading() {
        alipayLoadingDialog?.dismissAllowingStateLoss()
        alipayLoadingDialog = null
    }

    /** 提现等待倒计时：从 AppPrefs.quotaBytes 起 24 小时，只在提现检查通过（trafficBytes > 0）后走。 */
    private fun startCountDown() {
        countDownTimeJob?.cancel()
        if (AppPrefs.trafficBytes <= 0) {
            countDownTimeJobFinish = false
            return
        }
        // quotaBytes is a start time in milliseconds. If it was one hour ago, passed is 3600 and
        // remain is 82800 seconds; past 24 hours, remain is held at 0.
        val passed = (System.currentTimeMillis() - AppPrefs.quotaBytes) / 1000
        val remain = (WITHDRAW_WAIT_SECONDS - passed).coerceAtLeast(0L).toInt()
        // Reset before every start, since onRefresh restarts the countdown after it may already
        // have finished.
        countDownTimeJobFinish = false
        countDownTimeJob = viewLifecycleOwner.lifecycleScope.launch {
            intervalFlow(remain, 1000L).collect { invokeWithCount(this@HomeFragment, it) }
        }
    }

    /** 倒计时走完：提现卡片改为领红包。 */
    fun countDownFinish() {
        countDownTimeJobFinish = true
        // Sets the flag and clears the progress text on the withdrawal card.
        binding.tvTaskMax10Progress.text = ""
    }

    fun goWithdrawal(from: String) {
        ActivityNavigator.showWithdrawalFromActivity(from, activity)
    }

    private fun loadTasks() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The database read runs on the IO dispatcher, and the adapter is updated back on the
            // main thread.
            val tasks = withContext(Dispatchers.IO) { DB.getInstance().taskDao.getAll() }
            taskAdapter.addData(tasks)
        }
    }

    private fun receiveTask(taskKey: String) {
        val activity = activity ?: return
        val dialog = CommonRedPacketLoadingDialog.newInstance(
            number = 0L,
            pageType = StringDecoder.decode(""),
            pageFrom = StringDecoder.decode("")
        )
        dialog.setCommonRedPkgListener(object : RedPacketListener() {
            override fun onComplete() {
                super.onComplete()
                viewLifecycleOwner.lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        val dao = DB.getInstance().taskDao
                        // A key with no matching row updates nothing, but the list is still
                        // reloaded.
                        dao.findByKey(taskKey)?.let {
                            // Status 2 is written only after the red packet flow reports
                            // completion.
                            it.status = 2
                            dao.update(it)
                        }
                    }
                    loadTasks()
                }
            }
        })
        dialog.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
    }

    inner class TaskClickListener : TaskAdapter.OnItemDoClickListener {
        /**
         * Every task's go button switches to the question tab, whatever its key.
         */
        override fun onTaskGo(taskKey: String) {
            (activity as? MainActivity)?.switchToQuestion()
        }

        override fun onTaskReceive(taskKey: String) {
            receiveTask(taskKey)
        }

        override fun onTaskComplete(taskKey: String) {
        }
    }

    /**
     * Delivered on the main thread, where the adapter and views must be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onTaskCompleted(event: TaskCompletedEvent) {
        loadTasks()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onRefresh(event: RefreshEvent) {
        loadTasks()
        // Reloaded and restarted together, so a refresh picks up new task rows and a changed
        // withdrawal state.
        startCountDown()
    }
}
