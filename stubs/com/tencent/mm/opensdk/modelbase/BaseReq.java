/*
 * Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq of the WeChat OpenSDK (sign-in; not rebuilt): the base of the requests sent to WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

/**
 * Unlike the OpenSDK class, declares no openId and no abstract request methods.
 */
public abstract class BaseReq {
    public String transaction;
}
