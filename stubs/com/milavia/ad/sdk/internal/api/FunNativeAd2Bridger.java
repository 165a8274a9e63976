/*
 * Stand-in for com.milavia.ad.sdk.internal.api.FunNativeAd2Bridger of the milavia ad SDK (not
 * served): the network-specific part of a FunNativeAd2, which makes its express view and shows it
 * through the app's inflater.
 */
package com.milavia.ad.sdk.internal.api;

import android.app.Activity;
import android.view.View;

import com.milavia.ad.sdk.CustomInflater;
import com.milavia.ad.sdk.ExpressInflater;
import com.milavia.ad.sdk.FunAdInteractionListener;

public abstract class FunNativeAd2Bridger {
    protected final ReporterPidLoader loader;

    public FunNativeAd2Bridger(ReporterPidLoader loader) {
        this.loader = loader;
    }

    public abstract View createExpressView(Object nativeData);

    public abstract void showExpress(Activity activity, ExpressInflater inflater, String sid, Object nativeData,
                                     BaseNativeAd2 nativeAd, FunAdInteractionListener listener);

    public abstract void showCustom(Activity activity, CustomInflater inflater, String sid, Object nativeData,
                                    BaseNativeAd2 nativeAd, FunAdInteractionListener listener);
}
