/*
 * Stand-in for com.alipay.sdk.app.OpenAuthTask of the Alipay SDK (sign-in; not served, not rebuilt):
 * the SDK's authorisation task. There is no Alipay here, so every task reports NOT_INSTALLED to its
 * callback, on the main thread, as the SDK does when Alipay is missing.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {

    public static final int OK = 9000;
    public static final int Duplex = 5000;
    public static final int NOT_INSTALLED = 4001;
    public static final int SYS_ERR = 4000;

    public enum BizType {
        Invoice,
        AccountAuth,
        Deduct
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    /**
     * scheme, bizType, params and isShowLoading are ignored, unlike the SDK, which passes them to
     * Alipay.
     */
    public void execute(String scheme, BizType bizType, Map<String, String> params, final Callback callback,
                        boolean isShowLoading) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(NOT_INSTALLED, "Alipay is not installed", null));
    }
}
