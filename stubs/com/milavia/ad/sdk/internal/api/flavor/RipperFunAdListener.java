/*
 * Stand-in for com.milavia.ad.sdk.internal.api.flavor.RipperFunAdListener of the milavia ad SDK
 * (not served): an interaction listener that gets every event with the ad's details (platform
 * slot id, type, price, show count, ...). The stand-in factory calls the detailed methods on it;
 * the plain FunAdInteractionListener methods pass on to them with what they carry.
 */
package com.milavia.ad.sdk.internal.api.flavor;

import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

public abstract class RipperFunAdListener implements FunAdInteractionListener {

    public void onAdShow(String sid, String platform, String aid, String adType, String reqId, double ecpm,
                         boolean isBidding, String extInfo, int showCount, String pidType) {
    }

    public void onAdShowWithRipper(String sid, String platform, String adPrice, boolean isCheckAd, double ecpm,
                                   RippedAd rippedAd) {
    }

    public void onAdError(String sid, String platform, String aid, String adPrice, String errorMessage) {
    }

    public void onAdClicked(String sid, String platform, String aid, String adType, String reqId,
                            RippedAd rippedAd, int showCount, String pidType) {
    }

    public void onVideoComplete(String sid, String platform, String aid, String adType, String pidType) {
    }

    public void onVideoSkip(String sid, String platform, String aid, String adType, String pidType) {
    }

    public void onAdClose(String sid, String platform, String aid, String adType, double ecpm, boolean isBidding,
                          String extInfo, int showCount, String pidType) {
    }

    public void onRewardedVideo(String sid, boolean isVerified, String platform, int amount, String aid,
                                String adType, String reqId, String extra, double ecpm, boolean isBidding,
                                String extInfo, int showCount, String pidType) {
    }

    @Override
    public void onAdShow(String sid, String platform, String pid) {
        onAdShow(sid, platform, pid, "", "", 0, false, "", 1, "");
    }

    @Override
    public void onAdClicked(String sid, String platform, String pid) {
        onAdClicked(sid, platform, pid, "", "", null, 1, "");
    }

    @Override
    public void onAdClose(String sid) {
        onAdClose(sid, "", "", "", 0, false, "", 1, "");
    }

    @Override
    public void onAdError(String sid) {
        onAdError(sid, "", "", "", "");
    }

    @Override
    public void onRewardedVideo(String sid, String pid, String platform) {
        onRewardedVideo(sid, true, platform, 0, pid, "", "", "", 0, false, "", 1, "");
    }
}
