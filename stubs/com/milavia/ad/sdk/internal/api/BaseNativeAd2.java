/*
 * Stand-in for com.milavia.ad.sdk.internal.api.BaseNativeAd2 of the milavia ad SDK (not served):
 * the FunNativeAd2 the factory hands out. It holds the network's ad object and leaves making and
 * showing its views to its FunNativeAd2Bridger.
 */
package com.milavia.ad.sdk.internal.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.milavia.ad.sdk.CustomInflater;
import com.milavia.ad.sdk.ExpressInflater;
import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeInfo;

public class BaseNativeAd2 implements FunNativeAd2 {
    private final NativeType nativeType;
    private final Object nativeData;
    private final FunNativeInfo nativeInfo;
    private final FunNativeAd2Bridger bridger;
    private final String platform;
    private View expressView;

    public BaseNativeAd2(NativeType nativeType, Object nativeData, FunNativeInfo nativeInfo,
                         FunNativeAd2Bridger bridger, String platform) {
        this.nativeType = nativeType;
        this.nativeData = nativeData;
        this.nativeInfo = nativeInfo;
        this.bridger = bridger;
        this.platform = platform;
    }

    /** The ad's own view (express ads only), made once. */
    public View getExpressView() {
        if (expressView == null && nativeType == NativeType.EXPRESS) {
            expressView = bridger.createExpressView(nativeData);
        }
        return expressView;
    }

    @Override
    public NativeType getNativeType() {
        return nativeType;
    }

    @Override
    public FunNativeInfo getNativeInfo() {
        return nativeInfo;
    }

    @Override
    public String getPlatform() {
        return platform;
    }

    @Override
    public void show(Context context, ExpressInflater inflater, String sid, FunAdInteractionListener listener) {
        bridger.showExpress(context instanceof Activity ? (Activity) context : null, inflater, sid, nativeData, this,
                listener);
    }

    @Override
    public void show(Context context, CustomInflater inflater, String sid, FunAdInteractionListener listener) {
        bridger.showCustom(context instanceof Activity ? (Activity) context : null, inflater, sid, nativeData, this,
                listener);
    }
}
