/*
 * Decides whether a reward ad may be shown, from one risk config read at object initialization and
 * counters stored in AppSettings2. shouldShowAd picks one check by source and strategy; the checks
 * bump a counter and report an event only on non-preload calls, so preload calls mostly just
 * query. showAdWithDelay posts the caller's block after the configured delay when shouldShowAd
 * passes, and clearPendingRunnable can remove it.
 */
package app.support

import com.ad.FLAdLoader
import com.`milavia`.ad.sdk.CacheStatistic

object RewardHelper {

    /** 延迟执行的 Runnable，持有引用以便按需清理 */
    private var pendingRunnable: Runnable? = null

    private val config = RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG)

    // === 缓存 ===

    /**
     * 当前策略是否要求延迟广告提前缓存。
     */
    fun isCacheEnabled(): Boolean = config.isCompact

    /**
     * 缓存开关关闭时，移除并清空待执行的延迟 Runnable。
     */
    fun clearPendingRunnable() {
        // 缓存开关开启时不清理
        if (isCacheEnabled()) return
        // Only the last posted runnable is tracked, so only that one is removed from the executor.
        pendingRunnable?.let {
            ExecutorHolder.getDefault().removeCallbacks(it)
            pendingRunnable = null
        }
    }

    // === 判断方法 ===

    /** 根据 sourceScenario 判断是否为插屏转激励来源 */
    fun isInterstitialSource(sourceScenario: String?): Boolean {
        return sourceScenario?.contains("wi_0_3") == true
    }

    /**
     * 是否为「全新激励」策略
     */
    fun isGroupEnabled(): Boolean {
        return ConfigHelper.canShowReward()
    }

    /**
     * 插屏转激励来源是否按每日次数判断
     */
    fun isDirectLoadEnabled(): Boolean {
        return config.isPending
    }

    // === 延迟广告 ===

    /** 延迟展示秒数 */
    fun getDelaySeconds(): Int = config.pageCount

    fun getFrequencyCap(): Int = config.indexB

    fun getRewardLimit(): Int = config.priorityB

    fun getRewardDailyLimit(): Int = config.priorityC

    fun getDailyLimit(): Int = config.priorityA

    /**
     * Passes when the limit is zero or the counter has reached it; with limit 3, counters 0 to 2
     * fail and 3 or more pass.
     */
    fun isWithinDailyLimit(): Boolean =
        getDailyLimit() == 0 || AppSettings2.getCounter() >= getDailyLimit()

    /**
     * 判断当前广告是否应该展示
     *
     * @param shouldCache   为 true 时要求缓存开关已开启
     * @param sourceScenario  广告来源场景（用于 isInterstitialSource 判断）
     * @param pageFrom      当前页面标识
     * @param isPreload     是否为预加载调用（影响计数行为）
     */
    @JvmStatic
    fun shouldShowAd(
        shouldCache: Boolean,
        sourceScenario: String? = null,
        pageFrom: String? = null,
        isPreload: Boolean = false
    ): Boolean {

        // 要求缓存但缓存开关未开启时，清理延迟任务并不展示
        if (shouldCache && isCacheEnabled().not()) {
            clearPendingRunnable()
            return false
        }

        // 来源以 new_r 开头时不展示
        if (sourceScenario?.startsWith("new_r") == true) return false

        // 如果是广告页预加载调用，则不进行重置
        if (isPreload.not() && pageFrom != null && !isCashRewardPage(pageFrom)) {
            // Any non-preload call from a non-cash page resets the counter that
            // checkRewardDailyLimit uses, so leaving the cash page restarts its count.
            AppSettings2.setRetryOffset(0)
        }

        // 如果是插屏转激励的广告，则直接判断是否可以展示
        if (isInterstitialSource(sourceScenario)) {
            return checkWaterfallNoCache(isPreload)
        }

        return if (isGroupEnabled()) {
            // 新激励策略：总数限制总会判断，现金红包页面以当日限制的结果为准
            val onCashPage = pageFrom?.contains("cash_r_d") == true
            // Runs even on the cash page, so the total counter still advances there before its
            // result is replaced by the daily check.
            var result = checkRewardCountLimit(isPreload)
            if (onCashPage) {
                result = checkRewardDailyLimit(isPreload)
            }
            result
        } else {
            // 非新激励策略：限制展示间隔
            checkFrequencyLimit(isPreload)
        }
    }

    /**
     * 插屏转激励来源的展示判断
     */
    private fun checkWaterfallNoCache(isPreload: Boolean): Boolean {
        // When direct loading is off this source never passes; a non-preload call only reports the
        // event.
        if (isDirectLoadEnabled()) {
            val valid = this.isWithinDailyLimit()
            // 上报未通过事件
            if (!valid && !isPreload) {
                EventReporter.instance.onEvent("f_03_t_n_o_c")
            }
            return valid
        } else {
            if (isPreload.not()) {
                EventReporter.instance.onEvent("f_03_t_w_o")
            }
        }
        return false
    }

    /**
     * 执行展示间隔判断
     */
    private fun checkFrequencyLimit(isPreload: Boolean): Boolean {
        val frequencyCap = getFrequencyCap()
        // Zero disables the check; otherwise calls fail until failing non-preload calls raise the
        // counter to the cap, e.g. cap 2: counter 0 fails and becomes 1, 1 fails and becomes 2,
        // then calls pass.
        val valid = if (frequencyCap == 0) true else AppSettings2.getTagLimit() >= frequencyCap
        if (valid.not() && isPreload.not()) {
            // 累加计数
            AppSettings2.setTagLimit(AppSettings2.getTagLimit() + 1)
        }

        // 上报未通过事件
        if (valid.not() && isPreload.not()) {
            EventReporter.instance.onEvent("f_c_n_o_c")
        }
        return valid
    }

    /**
     * 新激励的总数展示限制
     */
    private fun checkRewardCountLimit(isPreload: Boolean): Boolean {
        val rewardLimit = getRewardLimit()
        // Same pattern as the frequency check: with limit 3, the first three failing non-preload
        // calls raise the counter to 3, after which every call passes.
        val valid = rewardLimit == 0 || AppSettings2.getBatchOffset() >= rewardLimit
        // 未达到次数时累加计数
        if (valid.not() && isPreload.not()) {
            AppSettings2.setBatchOffset(AppSettings2.getBatchOffset() + 1)
        }

        // 上报未通过事件
        if (valid.not() && isPreload.not()) {
            EventReporter.instance.onEvent("r_c_n_o_c")
        }
        return valid
    }

    /**
     * 新激励的当日展示限制
     */
    private fun checkRewardDailyLimit(isPreload: Boolean): Boolean {
        val rewardDailyLimit = getRewardDailyLimit()
        // Opposite direction: passes while the counter is below the limit and counts each pass;
        // with limit 2, counters 0 and 1 pass, then 2 fails until reset.
        val valid = rewardDailyLimit == 0 || AppSettings2.getRetryOffset() < rewardDailyLimit
        // 有限制且未超出时累加计数
        if (rewardDailyLimit != 0 && valid && isPreload.not()) {
            AppSettings2.setRetryOffset(AppSettings2.getRetryOffset() + 1)
        }

        // 上报未通过事件
        if (valid.not() && isPreload.not()) {
            EventReporter.instance.onEvent("r_d_c_n_o_c")
        }
        return valid
    }

    /**
     * 满足展示条件时延迟执行 [block]
     */
    @JvmStatic
    fun showAdWithDelay(
        shouldCache: Boolean,
        sourceScenario: String?,
        pageFrom: String?,
        block: () -> Unit
    ) {
        if (shouldShowAd(shouldCache, sourceScenario, pageFrom)) {
            // Overwrites the stored reference, so clearPendingRunnable sees only the latest block.
            pendingRunnable = Runnable { block() }
            // Multiplying by a Long gives milliseconds without Int overflow; shouldCache true
            // means no delay, otherwise e.g. 5 seconds becomes 5000 ms.
            val delayMs = (if (shouldCache) 0 else getDelaySeconds()) * 1000L
            pendingRunnable?.let {
                ExecutorHolder.getDefault().postDelayed(delayMs, it)
            }
        }
    }

    /** 判断是否为现金红包页面 */
    fun isCashRewardPage(pageFrom: String): Boolean = isGroupEnabled() && pageFrom.contains("cash_r_d")

    /**
     * 两个广告位中是否有缓存广告的价格高于最低展示价格。
     */
    @JvmStatic
    fun hasHighPriceAd(): Boolean {
        // 最低展示价格：按是否启用新激励策略取不同配置
        val minShowPrice = if (ConfigHelper.canShowReward())
            // The new strategy uses countB as the price floor and the other uses countC.
            RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG).countB
        else
            RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG).countC

        // 检查两个广告位的缓存价格
        val loadingA: CacheStatistic?   = FLAdLoader.getHighestPriceStat(AdSlots.primarySlotId)
        val loadingB: CacheStatistic?   = FLAdLoader.getHighestPriceStat(AdSlots.secondarySlotId)
        // Strictly greater: a stat priced exactly at the floor, or a slot with no cached stat,
        // does not count.
        return (loadingA != null && loadingA.basePrice > minShowPrice)
                || (loadingB != null && loadingB.basePrice > minShowPrice)
    }
}
