/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTNativeAd of the Pangle (CSJ) ad SDK (not served): a
 * self-render native ad. Only the members the app calls.
 */
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;

public interface TTNativeAd {
    String getTitle();

    String getDescription();

    String getSource();

    TTImage getIcon();

    Bitmap getAdLogo();

    int getInteractionType();
}
