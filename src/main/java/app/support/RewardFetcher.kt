package app.support

import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject

/**
 * 奖励数据获取器：展示时拉取数据
 *
 * @param onResult 数据就绪时回调，传递 RewardResult
 * @param onError  出错时回调
 */
open class RewardFetcher(
    @JvmField val onResult: (RewardModel.RewardResult) -> Unit,
    @JvmField val onError : () -> Unit
) : AdCallback() {

    override fun onShow() {
        super.onShow()
        setShowing(true)
        if (!FeatureFlags.canShowReward()) {
            RewardAdManager.fetchCoinInfo()
                .map { json -> parseBalance(json) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> onResult(result) },
                    {           onError()            }
                )
        }
    }

    override fun onLoaded(info: AdInfo?) {
        super.onLoaded(info)
    }

    override fun onFailed(message: String?) {
        super.onFailed(message)
    }

    override fun onClosed(flag: Boolean) {
        super.onClosed(flag)
    }

    override fun onClicked() {
        super.onClicked()
    }

    companion object {
        private fun parseBalance(json: JSONObject): RewardModel.RewardResult {
            val coins = json.optLong(caesarDecrypt(""))
            return RewardModel.RewardResult(coins)
        }
    }
}
