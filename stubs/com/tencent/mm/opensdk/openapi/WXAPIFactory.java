/*
 * Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory of the WeChat OpenSDK (sign-in; not rebuilt).
 * There is no WeChat here: the handle it makes registers the app id, reports WeChat as not installed,
 * and sends nothing (sendReq and openWXApp answer false), as the SDK does when WeChat is missing.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    /**
     * All three arguments are ignored, whereas the OpenSDK keeps the app id and uses
     * checkSignature to verify WeChat's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean openWXApp() {
                return false;
            }
        };
    }
}
