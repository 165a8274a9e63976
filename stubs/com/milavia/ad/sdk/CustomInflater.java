/*
 * Stand-in for com.milavia.ad.sdk.CustomInflater of the milavia ad SDK (not served): the app's
 * part in showing a self-render native ad: inflate() draws the ad's FunNativeInfo and returns the
 * drawn view; getClickViews() names the views that count as a click on the ad.
 */
package com.milavia.ad.sdk;

import android.view.View;

import java.util.List;

public abstract class CustomInflater {
    public abstract View inflate();

    public abstract List<View> getClickViews();
}
