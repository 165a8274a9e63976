package com.pelvivel.superpower.ui.dialog.adbox

import androidx.lifecycle.ViewModel
import app.support.ResultWrapper
import app.support.RewardAdManager
import app.support.StringDecoder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class WithdrawalViewModel : ViewModel() {
    /** 指定金额提现 */
    fun withdrawalReal(
        amount: Long,
        payCode: String?,
        payChannel: Int
    ): Observable<ResultWrapper<Boolean>> {
        if (payCode.isNullOrEmpty()) {
            // 如果没有传入 payCode，则从配置拉取
            return RewardAdManager
                .fetchConfig()
                .map { config ->
                    // 尝试找到与金额对应的 payCode
                    config.items
                        .find { it.amount == amount }
                        ?.payCode
                        .orEmpty()
                }
                .flatMap { fetchedPayCode ->
                    // 使用拉取到的 payCode 进行提现
                    RewardAdManager.observeRewardCheck(
                        payCode = fetchedPayCode,
                        payChannel = payChannel,
                    )
                }
                .observeOn(AndroidSchedulers.mainThread()) // 确保在主线程处理结果
        }
        // 如果传入了 payCode，则直接使用它进行提现
        return RewardAdManager
            .observeRewardCheck(
                payCode = payCode,
                payChannel = payChannel,
            )
            .observeOn(AndroidSchedulers.mainThread()) // 确保在主线程处理结果
    }

    companion object {
        private val TAG = StringDecoder.decode("")
    }
}
