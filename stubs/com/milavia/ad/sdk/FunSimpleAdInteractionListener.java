/*
 * Stand-in for com.milavia.ad.sdk.FunSimpleAdInteractionListener of the milavia ad SDK (not
 * served): a FunAdInteractionListener whose every callback does nothing.
 */
package com.milavia.ad.sdk;

public class FunSimpleAdInteractionListener implements FunAdInteractionListener {
    @Override
    public void onAdShow(String sid, String platform, String pid) {
    }

    @Override
    public void onAdClicked(String sid, String platform, String pid) {
    }

    @Override
    public void onAdClose(String sid) {
    }

    @Override
    public void onAdError(String sid) {
    }

    @Override
    public void onRewardedVideo(String sid, String pid, String platform) {
    }
}
