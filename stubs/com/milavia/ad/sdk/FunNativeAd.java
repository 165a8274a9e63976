/*
 * Stand-in for com.milavia.ad.sdk.FunNativeAd of the milavia ad SDK (not served): a self-render
 * native ad of the SDK's first native API. Only the members the app calls.
 */
package com.milavia.ad.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface FunNativeAd {
    enum InteractionType {
        TYPE_UNKNOW, TYPE_DOWNLOAD, TYPE_BROWSE, TYPE_DIAL
    }

    String getDescription();

    String getIconUrl();

    List<String> getImageUrls();

    InteractionType getInteractionType();

    View getVideoView();

    ChannelNativeAds getChannelNativeAds();

    void show(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
              FunAdInteractionListener listener);
}
