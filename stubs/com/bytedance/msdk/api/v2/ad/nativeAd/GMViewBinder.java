/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder of the GroMore mediation SDK
 * (not served): which view of a layout takes which part of a native ad. The app only names it.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
}
