package app.support

import android.text.TextUtils
import app.support.DateUtils3 as DateUtils2
import org.greenrobot.eventbus.EventBus
import com.google.gson.Gson
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

/**
 * 激励逻辑核心管理类：
 * 1. 记录数值并持久保存
 * 2. 核心准入检查（次数/均值）
 */
object FeatureFlags {
    @JvmField
    val defaultText = caesarDecrypt("")
    @JvmField
    var recordList =
        ArrayList<Float>() // 已记录的数值，序列化后持久保存
    @JvmField
    var pendingList =
        ArrayList<Float>() // 状态未定时暂存的数值，由 checkPending() 判断
    val moneyText: String
        @JvmStatic
        get() = StringResProvider.divideLongPrecise(
            AppSettings2.totalTime,
            10000L
        )
    val moneyLabel: String
        @JvmStatic
        get() {
            return if (AppSettings2.nextSyncTime > 999999L) {
                StringResProvider.divideLongShort(
                    AppSettings2.totalTime,
                    1000L
                ) + caesarDecrypt("")
            } else {
                AppSettings2.totalTime.toString()
            }
        }

    @JvmStatic
    fun canShowReward(): Boolean {
        if (AppSettings2.adBlockEnabled) return false
        return isFeatureDisabled()
    }

    /**
     * 记录一个数值并保存
     */
    fun addRecord(coins: Float) {
        if (isFeatureDisabled()) {
            return
        }
        if (!AppSettings2.adBlockEnabled) {
            return
        }
        if (recordList.size == 0) {
            recordList = loadRecords()
        }
        recordList.add(coins)
        saveRecords()
    }

    fun addPendingValue(coins: Float) {
        if (AppSettings2.threadCount == -1) {
            pendingList.add(coins)
        }
    }

    /**
     * 获取达标分阈值
     */
    fun getRequiredScore(): Float {
        return RiskManager.getConfig(NotifyType.CHAONENG_CONFIG)
            .requiredScore
    }

    fun getStartTime(): Long {
        return AppSettings2.updateInterval
    }

    /**
     * 格式化金额显示文本
     */
    fun formatAmountText(coins: Long): String {
        if (coins in 1..99) return caesarDecrypt("")

        val displayAmount: Float =
            MoneyFormatter.scaleValue(coins)
        return StringResProvider.formatFloatRatio(displayAmount)
    }

    fun loadRecords(): ArrayList<Float> {
        val json = AppSettings2.cookieDomain
        if (json == "") return recordList
        val gson = Gson()
        try {
            recordList = gson.fromJson(json, RecordListType().type)
        } catch (_: Exception) {
        }
        return recordList
    }

    fun isFeatureDisabled(): Boolean {
        return AppSettings2.isDarkThemeEnabled
    }

    fun getAverageTarget(): Int {
        return RiskManager.getConfig(NotifyType.CHAONENG_CONFIG)
            .averageTarget
    }

    /**
     * 【最小验证次数】
     */
    fun getMinCount(): Int {
        return RiskManager.getConfig(NotifyType.CHAONENG_CONFIG)
            .minCount
    }

    /**
     * 【收益阈值】（单次收益必须大于此值才计入成功次数）
     */
    fun getItemThreshold(): Int {
        return RiskManager.getConfig(NotifyType.CHAONENG_CONFIG)
            .itemThreshold
    }

    /**
     * 验证是否启用
     */
    fun isConfigEnabled(): Boolean {
        return RiskManager.getConfig(NotifyType.CHAONENG_CONFIG).checkEnabled
    }

    /**
     * 次数验证：大于 getItemThreshold() 的记录数不少于 getMinCount() 即通过
     */
    fun checkCount(): Boolean {
        var successCount = 0
        val currentList = loadRecords()
        var totalStat = 0f
        for (score in currentList) {
            totalStat += score
            if (score > getItemThreshold()) {
                successCount++
            }
        }
        caesarDecrypt(
            ""
        ) + successCount + caesarDecrypt("") + getItemThreshold() + caesarDecrypt("") + getMinCount()
        val isPassed = successCount >= getMinCount()
        // 未达标时上报
        if (!isPassed) {
            EventReporter.instance.reportStat(
                caesarDecrypt(""),
                null,
                getItemThreshold().toFloat(),
                getMinCount(),
                totalStat,
                null,
                successCount,
                loadRecords().size,
                null,
                null
            )
        }
        return isPassed
    }

    fun checkAndReward(): Boolean {
        if (!isConfigEnabled()) {
            caesarDecrypt("")
            EventReporter.instance.reportStat(
                caesarDecrypt(""),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
            markRewarded()
            return true
        }
        val startTime = getStartTime()
        if (startTime == 0L) {
            caesarDecrypt("")
            EventReporter.instance.reportStat(
                caesarDecrypt(""),
                null,
                getItemThreshold().toFloat(),
                null,
                0f,
                null,
                null,
                0,
                null,
                null
            )
            return false
        }
        val diffDay = DateUtils2.isSameDay(System.currentTimeMillis(), startTime)
        caesarDecrypt("") + diffDay
        val unlocked = if (diffDay) checkCount() else checkAverage()
        caesarDecrypt("") + unlocked
        if (unlocked) {
            EventReporter.instance.reportStat(
                caesarDecrypt(""),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
            markRewarded()
        }
        // 检查后清空已保存的记录
        AppSettings2.cookieDomain = ""
        recordList.clear()
        return unlocked
    }

    fun checkAverage(): Boolean {
        val size = loadRecords().size
        if (size == 0) {
            caesarDecrypt("")
            return false
        }
        var mData = 0f
        for (score in loadRecords()) {
            mData += score
        }
        val avgScore = mData / size
        val isPassed = avgScore >= getAverageTarget()
        if (!isPassed) {
            // 未达标时上报
            EventReporter.instance.reportStat(
                caesarDecrypt(""),
                getAverageTarget().toFloat(),
                null,
                null,
                mData,
                avgScore,
                null,
                loadRecords().size,
                null,
                null
            )
        }
        return isPassed
    }

    fun checkPending(): Boolean {
        val enabled = AppSettings2.threadCount
        if (enabled != -1) {
            return enabled == 1
        }
        if (pendingList.isNotEmpty()) {
            val target = getRequiredScore()
            AppSettings2.threadCount = 0
            for (c in pendingList) {
                if (c >= target) {
                    AppSettings2.threadCount = 1
                    return true
                }
            }
            EventReporter.instance.homeLoginAsync(caesarDecrypt(""))
        } else {
            EventReporter.instance.homeLoginAsync(caesarDecrypt(""))
        }
        return false
    }

    fun fetchRewardConfig() {
        ApiService.getInstance().requestUserInfo(RewardConfigCallback())
    }

    fun fetchTaskList() {
        ApiService.getInstance().requestTaskList(TaskListCallback())
    }

    class RecordListType : TypeUtils<ArrayList<Float>>()

    class RewardConfigCallback : ResultSink<UserInfo> {
        override fun onSuccess(userInfo: UserInfo) {
            if (userInfo.batchSize > 0) {
                AppSettings2.scriptsEnabled = true
                AppSettings2.batchSize = userInfo.batchSize
                AppSettings2.uploadLimit = userInfo.uploadLimit
                EventBus.getDefault().post(RefreshEvent())
            } else {
                FeatureFlags.fetchTaskList()
            }
        }

        override fun onRawResponse(response: String?) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    val `object` = JSONObject(response!!)
                    val downloadDir = `object`.optString(caesarDecrypt(""), "")
                    if (!TextUtils.isEmpty(downloadDir)) {
                        AppSettings2.downloadDir = downloadDir
                    }
                    val batchSize = `object`.optLong(caesarDecrypt(""), 0)
                    if (batchSize > 0) {
                        AppSettings2.batchSize = batchSize
                        EventTracker.refreshBalance()
                    }
                    val trafficBytes = `object`.optLong(caesarDecrypt(""), 0)
                    if (trafficBytes > 0) {
                        AppSettings2.trafficBytes = trafficBytes
                        if (AppSettings2.quotaBytes == 0L &&
                            AppSettings2.trafficBytes > 0
                        ) {
                            AppSettings2.quotaBytes = System.currentTimeMillis()
                        }
                    }
                    val uploadLimit = `object`.optLong(caesarDecrypt(""), 0)
                    if (uploadLimit > 0) {
                        AppSettings2.uploadLimit = uploadLimit
                    }
                    val state = `object`.optBoolean(caesarDecrypt(""))
                    AppSettings2.analyticsEnabled =
                        state
                    EventBus.getDefault().post(RefreshEvent())
                    EventTracker.scheduleUpdate(AppSettings2.nextUpdateTime)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        override fun onFailure(response: ApiResponse?) {
        }
    }

    class TaskListCallback : ResultSink<List<TaskInfo>> {
        override fun onSuccess(tasks: List<TaskInfo>) {
            if (!tasks.isEmpty()) {
                AppSettings2.scriptsEnabled = true
                EventBus.getDefault().post(RefreshEvent())
                EventTracker.refreshBalance()
            }
        }

        override fun onRawResponse(response: String?) {
        }

        override fun onFailure(response: ApiResponse?) {
        }
    }

    fun initStartTime() {
        if (AppSettings2.updateInterval == 0L) {
            AppSettings2.updateInterval = System.currentTimeMillis()
        }
    }

    fun saveRecords() {
        val json = Gson().toJson(recordList)
        AppSettings2.cookieDomain = json
    }

    fun markRewarded() {
        AppSettings2.scriptsEnabled = true
    }

    /**
     * Whether only texts holding one of AdPolicy's keywords are allowed (AdPolicy.isAllowed). A
     * stored setting in the common settings file, off until set.
     */
    @JvmStatic
    fun isEnabled(): Boolean =
        PreferenceProperty.read(PrefsStore.getInstance().preferences, "isEnabled", false)

    /** Function forms of [moneyLabel] and [moneyText] for Kotlin callers; JVM names of their own. */
    @JvmName("moneyLabelValue")
    fun getMoneyLabel(): String = moneyLabel

    @JvmName("moneyTextValue")
    fun getMoneyText(): String = moneyText
}
