/*
 * Lets a screen show an interstitial or a native ad with one call: it builds the FLAdLoader
 * request and turns the SDK's callbacks into plain lambdas.
 */
package app.support

import android.app.Activity
import android.view.ViewGroup
import com.ad.FLAdLoader

/**
 * Short ways for a screen to put an ad up through FLAdLoader.
 */
object AdLoader {

    /**
     * Shows an interstitial (FLAdLoader.showOrLoadInterstitial). onAcClose runs when it closes;
     * onAdFailedToLoad when none could be loaded or shown, or there is no activity.
     */
    @JvmStatic
    fun showInterstitial(
        activity: Activity?,
        page: String = "",
        scene: String = "",
        onAcClose: () -> Unit = {},
        onAdFailedToLoad: () -> Unit = {}
    ) {
        // With no activity the failure lambda runs at once, so the caller still gets an answer.
        if (activity == null) {
            onAdFailedToLoad()
            return
        }
        FLAdLoader.showOrLoadInterstitial(activity, page, scene, "", object : AdCallback() {
            override fun onClose() {
                // The base AdCallback runs first in each override; onAcClose follows only a close,
                // never an error.
                super.onClose()
                onAcClose()
            }

            override fun onLoadError(error: AdError2?) {
                super.onLoadError(error)
                onAdFailedToLoad()
            }

            // Load and show errors reach the same lambda, so the caller cannot tell them apart.
            override fun onShowError(error: AdError2?) {
                super.onShowError(error)
                onAdFailedToLoad()
            }
        })
    }

    /**
     * Shows the native ad of sid in the container, sized width x height (dp): at once when one is
     * ready, else once it has loaded.
     */
    @JvmStatic
    fun showNative(activity: Activity?, sid: String, page: String, container: ViewGroup, width: Int, height: Int) {
        // A null activity here returns with no callback at all.
        if (activity == null) return
        val loader = FLAdLoader.Builder(activity)
            .setSid(sid)
            .setPage(page)
            .setWidth(width)
            .setHeight(height)
            .setAdCount(1)
            .build()
        // Readiness is asked of the SDK's factory by sid; either way one ad is requested and no
        // view wrapper is passed.
        if (com.milavia.ad.sdk.FunAdSdk.getAdFactory().isAdReady(sid)) {
            loader.showNativeIfReady(activity, container, null)
        } else {
            loader.loadAndShowNative(activity, container, null)
        }
    }
}
