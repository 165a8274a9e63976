/*
 * Stand-in for com.milavia.ad.sdk.FunNativeInfo of the milavia ad SDK (not served): the texts,
 * images and video of a self-render native ad (FunNativeAd2). Only the members the app calls.
 */
package com.milavia.ad.sdk;

import android.view.View;

import java.util.List;

public interface FunNativeInfo {
    String getTitle();

    String getDescription();

    String getIconUrl();

    List<String> getImageUrls();

    FunNativeAd.InteractionType getInteractionType();

    View getVideoView();

    ChannelNativeAds getChannelNativeAds();
}
