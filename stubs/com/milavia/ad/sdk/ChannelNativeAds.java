/*
 * Stand-in for com.milavia.ad.sdk.ChannelNativeAds of the milavia ad SDK (not served): the
 * network's own native ad object behind a self-render ad, in the field of its network. The
 * stand-in's ads come from no network, so every field stays null.
 */
package com.milavia.ad.sdk;

public class ChannelNativeAds {
    public Object csjNative;
    public Object ksNative;
    public Object gdtNative;
    public Object baiduNative;
}
