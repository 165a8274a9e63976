/*
 * Named arguments pass page and scene to showRewardAd so the two cannot be swapped; a null
 * activity is passed on as is.
 */
package app.support

import android.app.Activity

/**
 * The watch-a-video step of the withdrawal page (RealWithdrawalPresenter.clickWatchAds): shows a
 * reward video for [page] in [scene] (RewardAdManager.showRewardAd), whose reward the backend
 * credits.
 */
object PageNavigator {
    @JvmStatic
    fun navigate(activity: Activity?, page: String, scene: String) {
        RewardAdManager.showRewardAd(activity = activity, scene = scene, page = page)
    }
}
