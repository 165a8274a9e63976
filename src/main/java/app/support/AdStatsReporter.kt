package app.support

import android.text.TextUtils

import com.`milavia`.ad.sdk.CacheStatistic
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.app.SuperPowerApplication

object AdStatsReporter {

    fun mapSid(sid: String): String {
        return when {
            "" == sid -> ""
            "" == sid -> ""
            "" == sid -> ""
            "" == sid -> ""
            "" == sid -> ""
            "" == sid -> ""
            else -> ""
        }
    }

    @JvmStatic
    fun isNotExcluded(sid: String): Boolean {
        return !AppSettings2.betaChannel.contains(mapSid(sid))
    }

    private class PriceComparator : Comparator<CacheStatistic> {
        override fun compare(o1: CacheStatistic, o2: CacheStatistic): Int {
            return o1.basePrice.compareTo(o2.basePrice)
        }
    }

    /**
     * 获取缓存最高eCPM
     */
    fun getMaxBasePrice(sid: String): Double {
        val sdk = FunAdSdk.getAdFactory()

        val cacheList: ArrayList<CacheStatistic> = sdk.getCacheStatistics(sid) as ArrayList<CacheStatistic>
        if (cacheList.size > 0) {
            cacheList.sortWith(PriceComparator())
            val cacheStatistic = cacheList[cacheList.size - 1]
            val basePrice = cacheStatistic.basePrice
            return basePrice
        }
        return -1.0
    }

    /**
     * 选取最高ECPM的SID
     */
    fun pickBestSid(sidArr: List<String>): String {
        var bestCECPM = -1.0
        var bestSid = ""
        for (curSid in sidArr) {
            val cacheECPM = getMaxBasePrice(curSid)
            if (cacheECPM > bestCECPM) {
                bestCECPM = cacheECPM
                bestSid = curSid
            }
        }
        return bestSid
    }

    /**
     * 计算预估收益
     */
    fun getEstimatedReward(): Double {
        init()

        val channelID = AppSettings2.betaChannel
        var sidArr = ArrayList<String>()
        sidArr.add("")
        sidArr.add("")
        val beta = channelID.contains("")
        if (!beta) {
            sidArr.add("")
            sidArr.add("")
        }

        val bestSid = pickBestSid(sidArr)

        return if (!TextUtils.isEmpty(bestSid)) {
            toRewardAmount(getMaxBasePrice(bestSid))
        } else {
            0.0
        }
    }

    /**
     * 预估收益计算（ECPM/1000 × 配置系数）
     */
    @JvmStatic
    fun toRewardAmount(maxBasePrice: Double): Double {
        val reward: Double = maxBasePrice / 1000 * RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG).chanceHigh
        return reward
    }

    /**
     * 价格调整：落在 [chanceLow, chanceMid) 区间内时加上 chanceMid
     */
    @JvmStatic
    fun adjustPrice(maxBasePrice: Double): Double {
        val config = RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG)
        val price = if (maxBasePrice >= config.chanceLow && maxBasePrice < config.chanceMid) {
            maxBasePrice + config.chanceMid
        } else {
            maxBasePrice
        }
        return price
    }

    /**
     * Whether ads may be loaded at all: false while the app-wide ad switch is off
     * (AdFeatureGate.canNotLoadAds(), the first check of FLAdLoader.checkLoadBlock).
     */
    fun isAdEnabled(): Boolean = !AdFeatureGate.canNotLoadAds()

    // 超能配置是否开启
    fun isChaonengEnabled(): Boolean {
        var available = RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG).isAvailable
        return available
    }

    /**
     * 是否是取值页面
     */
    @JvmStatic
    fun isRewardPage(redPkgPage: String): Boolean {
        val superPowerEnabled = ConfigHelper.canShowReward()

        val rewardPage = superPowerEnabled
                && !redPkgPage.contains("")
                && !redPkgPage.contains("")
                && !redPkgPage.contains("")
                && !redPkgPage.contains("thousand_")
                && !redPkgPage.contains("")
        return rewardPage
    }

    fun init() {

    }

    /**
     * 上报用户属性到SDK
     */
    @JvmStatic
    fun updateUserProperty() {
        val rewardForPage = SuperPowerApplication.rewardForPage
        if (isRewardPage(rewardForPage)) {
            // 取值页面
            FunAdSdk.setUserProperty(1)
        } else {
            FunAdSdk.setUserProperty(0)
        }
    }
}
