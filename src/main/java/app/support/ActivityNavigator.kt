package app.support

import androidx.collection.ArrayMap
import app.support.DateUtils3 as DateUtils2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.pelvivel.superpower.ui.dialog.adbox.AdBoxWithdrawDialog
import com.pelvivel.superpower.ui.dialog.withdrawal.FakeWithdrawalDialog
import com.pelvivel.superpower.ui.dialog.withdrawal.RealWithdrawalDialog
import com.pelvivel.superpower.ui.dialog.withdrawal.WaitWithdrawalTipsDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object ActivityNavigator {
    var realDialog: RealWithdrawalDialog? = null
    var fakeDialog: FakeWithdrawalDialog? = null


    private inline fun clearDialogOnDestroy(
        dialogRef: () -> Unit,
        noinline onFinish: (() -> Unit)?,
    ) {
        dialogRef()
        onFinish?.invoke()
    }

    fun clearRealOnDestroy(dialog: Fragment?, onFinish: (() -> Unit)?) =
        clearDialogOnDestroy({ clearRealDialog(dialog) }, onFinish)

    fun clearFakeOnDestroy(dialog: Fragment?, onFinish: (() -> Unit)?) =
        clearDialogOnDestroy({ clearFakeDialog(dialog) }, onFinish)

    fun clearRealDialog(dialog: Fragment?) {
        if (realDialog === dialog) realDialog = null
    }

    fun clearFakeDialog(dialog: Fragment?) {
        if (fakeDialog === dialog) fakeDialog = null
    }

    var countdownJobMap = ArrayMap<String, Job>()

    fun cancelJob(key: String) {
        countdownJobMap[key]?.takeIf { it.isActive }?.let {
            countdownJobMap[key]?.cancel()
            countdownJobMap.remove(key)
        }
    }

    val isDialogVisible: Boolean
        get() = fakeDialog?.isVisible == true || realDialog?.isVisible == true

    fun showWithdrawalFromActivity(
        from: String?,
        activity: FragmentActivity?,
        onFinish: (() -> Unit)? = null,
    ) {

        if(activity == null) {
            return
        }
        if (isAdBoxEnabled()) {
            val dialog = AdBoxWithdrawDialog.newInstance()
            dialog.startFrom(from)
            dialog.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
        } else {
            if (isDialogVisible) {
                fakeDialog?.dismiss()
                realDialog?.dismiss()
            }
            val shouldShowReward = FeatureFlags.canShowReward()
            if (shouldShowReward) {
                realDialog = RealWithdrawalDialog.newInstance(from)
                realDialog?.show(
                    activity.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    DestroyCallback(realDialog) { clearRealOnDestroy(it, onFinish) },
                    false
                )
            } else {
                fakeDialog = FakeWithdrawalDialog.newInstance(from)
                fakeDialog?.show(
                    activity.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    DestroyCallback(fakeDialog) { clearFakeOnDestroy(it, onFinish) },
                    false
                )
            }
        }
    }

    fun showWithdrawalFromManager(
        from: String?,
        fragmentManager: FragmentManager?,
    ) {
        if (fragmentManager == null) return
        if (isAdBoxEnabled()) {
            val dialog = AdBoxWithdrawDialog.newInstance()
            dialog.startFrom(from)
            dialog.show(fragmentManager, System.currentTimeMillis().toString())
        } else {
            if (isDialogVisible) {
                fakeDialog?.dismiss()
                realDialog?.dismiss()
            }
            val shouldShowReward = FeatureFlags.canShowReward()
            if (shouldShowReward) {
                realDialog = RealWithdrawalDialog.newInstance(from)
                realDialog?.show(fragmentManager, System.currentTimeMillis().toString())
                fragmentManager.registerFragmentLifecycleCallbacks(
                    DestroyCallback(realDialog) { clearRealDialog(it) },
                    false
                )
            } else {
                fakeDialog = FakeWithdrawalDialog.newInstance(from)
                fakeDialog?.show(fragmentManager, System.currentTimeMillis().toString())
                fragmentManager.registerFragmentLifecycleCallbacks(
                    DestroyCallback(fakeDialog) { clearFakeDialog(it) },
                    false
                )
            }
        }
    }

    /** [showWithdrawalFromManager] under the name MainActivity calls. */
    fun showDialog(from: String?, fragmentManager: FragmentManager?) =
        showWithdrawalFromManager(from, fragmentManager)

    /** [showWithdrawalFromManager] under the name ShowDialogAction calls. */
    fun show(from: String?, fragmentManager: FragmentManager?) =
        showWithdrawalFromManager(from, fragmentManager)

    fun showWaitTipsDialog(activity: FragmentActivity?) {
        activity?.let {
            val dialog = WaitWithdrawalTipsDialog.newInstance()
            dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    fun isAdBoxEnabled(): Boolean =
        RiskManager.getConfig(ConfigKey.CHAONENG_CONFIG).S1

    /**
     * 检查通过时启动倒计时，并回调检查结果
     */
    fun runWithdrawalCheck(
        key: String,
        onResult: (Boolean) -> Unit = {},
        scope: CoroutineScope,
        onUpdateTime: (String) -> Unit = {},
        onComplete: () -> Unit = {}
    ): Boolean = AppPrefs.run {
        val isValid = trafficBytes > 0
        if (isValid) {
            scheduleCountdown(key, scope, onUpdateTime, onComplete)
        }
        onResult(isValid)
        return isValid
    }

    /**
     * 启动倒计时任务
     */
    fun scheduleCountdown(
        key: String,
        coroutineScope: CoroutineScope,
        onTick: (String) -> Unit,
        onFinish: () -> Unit
    ) {
        with(AppPrefs) {
            countdownJobMap[key]?.takeIf { it.isActive }?.apply {
                cancel()
                countdownJobMap.remove(key)
            }

            val totalTime = (System.currentTimeMillis() - quotaBytes) / 1000
            val remain = (86400 - totalTime).takeIf { it >= 0 } ?: run {
                quotaBytes = System.currentTimeMillis()
                86400L
            }

            val job =flow<Int> {
                (remain.toInt() downTo 0).forEach {
                    emit(it)
                    delay(1000)
                }
            }
                .onEach {
                    if (it <= 0) onFinish() else onTick(DateUtils2.formatSeconds(it))
                }
                .flowOn(AppDispatchers.main)
                .launchIn(coroutineScope)

            countdownJobMap[key] = job
        }
    }

    fun showWaitTipsIfEligible(activity: FragmentActivity?): Boolean = AppPrefs.run {
        if (activity == null || cookiesEnabled || trafficBytes <= 0) return false
        cookiesEnabled = true
        showWaitTipsDialog(activity)
        return true
    }

    class DestroyCallback(val dialog: Fragment?, val runnable: (Fragment?) -> Unit) :
        FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentDestroyed(fm, f)
            if (f !== dialog) return
            runnable(dialog)
            fm.unregisterFragmentLifecycleCallbacks(this)
        }
    }
}
