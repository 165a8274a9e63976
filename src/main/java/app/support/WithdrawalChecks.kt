package app.support

object WithdrawalChecks {
    @JvmStatic
    fun isWithdrawalCountAllowed(scene: Scene): Boolean {
        val maxCountAllow = WithdrawalRules.isCountAllowed(scene, AppPrefs.commonWithdrawalShowCount())
        val sceneName = scene.javaClass.simpleName
        val logger = LogFactory.logger
        logger.tag("WAZL-SCENE")
        logger.debug("[${Thread.currentThread().name}][$sceneName] CommonWithdrawalItemConfig, maxCountAllow: $maxCountAllow, commonWithdrawalShowCount: ${AppPrefs.commonWithdrawalShowCount()}")
        if (!maxCountAllow) {
            SceneLog.trackEvent("common_withdraw", "c_s_m_c")
        }
        return maxCountAllow
    }

    @JvmStatic
    fun isWithdrawalIntervalAllowed(scene: Scene): Boolean {
        val selfIntervalAllow = WithdrawalRules.isIntervalAllowed(scene, AppPrefs.commonWithdrawalLastShowTime())
        val sceneName = scene.javaClass.simpleName
        val logger = LogFactory.logger
        logger.tag("WAZL-SCENE")
        logger.debug("[${Thread.currentThread().name}][$sceneName] CommonWithdrawalItemConfig, selfIntervalAllow: $selfIntervalAllow, commonWithdrawalLastShowTime: ${AppPrefs.commonWithdrawalLastShowTime()}")
        if (!selfIntervalAllow) {
            SceneLog.trackEvent("common_withdraw", "c_s_i_t")
        }
        return selfIntervalAllow
    }
}
