/*
 * Stand-in for com.tencent.mm.opensdk.openapi.IWXAPI of the WeChat OpenSDK (sign-in; not rebuilt): the
 * app's handle on WeChat. See WXAPIFactory for what the stand-in answers.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Declares only a few of the OpenSDK interface's methods.
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean openWXApp();
}
