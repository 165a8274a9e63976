package app.support

/**
 * 广告结果
 * 封装广告检查结果，包含是否需要广告和计算出的数量
 *
 * @property isGoAd 是否需要观看广告
 * @property moneyNum 计算出的金额数量
 */
class AdResult(val isGoAd: Boolean, val moneyNum: Int)
