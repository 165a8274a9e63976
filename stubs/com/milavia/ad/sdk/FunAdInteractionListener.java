/*
 * Stand-in for com.milavia.ad.sdk.FunAdInteractionListener of the milavia ad SDK (not served):
 * what happens to an ad once it is shown. The two video callbacks are default methods that do
 * nothing (app.support.VideoListener holds their desugared bodies).
 */
package com.milavia.ad.sdk;

public interface FunAdInteractionListener {
    void onAdShow(String sid, String platform, String pid);

    void onAdClicked(String sid, String platform, String pid);

    void onAdClose(String sid);

    void onAdError(String sid);

    void onRewardedVideo(String sid, String pid, String platform);

    default void onVideoComplete(String sid, String platform, String pid) {
    }

    default void onVideoSkip(String sid, String platform, String pid) {
    }
}
