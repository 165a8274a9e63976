/*
 * Stand-in for com.milavia.ad.sdk.ExpressInflater of the milavia ad SDK (not served): the app's
 * part in showing an EXPRESS native ad: inflate() puts the ad's own view where it belongs and
 * returns the view that now holds it.
 */
package com.milavia.ad.sdk;

import android.view.View;

public abstract class ExpressInflater {
    public abstract View inflate();
}
