/*
 * Stand-in for com.milavia.ad.sdk.FunNativeAd2 of the milavia ad SDK (not served): a native ad of
 * the SDK's second native API. An EXPRESS ad draws its own view (no FunNativeInfo); a NATIVE ad
 * gives its FunNativeInfo to the app, which draws it through a CustomInflater.
 */
package com.milavia.ad.sdk;

import android.content.Context;

public interface FunNativeAd2 {
    enum NativeType {
        NATIVE, EXPRESS
    }

    NativeType getNativeType();

    FunNativeInfo getNativeInfo();

    String getPlatform();

    void show(Context context, ExpressInflater inflater, String sid, FunAdInteractionListener listener);

    void show(Context context, CustomInflater inflater, String sid, FunAdInteractionListener listener);
}
