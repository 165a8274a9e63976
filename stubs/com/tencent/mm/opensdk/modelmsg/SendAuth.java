/*
 * Stand-in for com.tencent.mm.opensdk.modelmsg.SendAuth of the WeChat OpenSDK (sign-in; not rebuilt):
 * the WeChat login request.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Unlike the OpenSDK class, this stub has no Resp class.
 */
public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }
}
