/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd of the GroMore mediation SDK (not
 * served): a self-render native ad. Only the members the app calls.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAd {
    String getTitle();

    String getDescription();

    String getSource();

    String getImageUrl();

    String getIconUrl();

    int getInteractionType();
}
