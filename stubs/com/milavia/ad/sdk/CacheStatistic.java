/*
 * Stand-in for com.milavia.ad.sdk.CacheStatistic of the milavia ad SDK (not served): one cached,
 * ready ad of a slot id, with its platform slot id (pid), its base price (eCPM) and its type.
 */
package com.milavia.ad.sdk;

public class CacheStatistic {
    public final String pid;
    public final double basePrice;
    public final FunAdType adType;

    public CacheStatistic(String pid, double basePrice, FunAdType adType) {
        this.pid = pid;
        this.basePrice = basePrice;
        this.adType = adType;
    }
}
