/*
 * Stand-in for com.milavia.ad.sdk.internal.api.ripper.RippedAd of the milavia ad SDK (not
 * served): what the SDK could read out of a network's ad object (advertiser app, landing page).
 */
package com.milavia.ad.sdk.internal.api.ripper;

public class RippedAd {
    public String appName;
    public String appPkg;
    public String corporation;
    public String title;
    public String clickUrl;
    public String deepLinkUrl;
}
