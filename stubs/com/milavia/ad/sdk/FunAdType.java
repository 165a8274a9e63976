/*
 * Stand-in for com.milavia.ad.sdk.FunAdType of the milavia ad SDK (not served): the kind of ad a
 * platform slot (Ssp.Pid) serves.
 */
package com.milavia.ad.sdk;

import com.milavia.ad.sdk.internal.api.config.Ssp;

public final class FunAdType {
    public enum AdType {
        NATIVE, INTERSTITIAL, FULL_SCREEN, REWARD
    }

    private final AdType adType;

    private FunAdType(AdType adType) {
        this.adType = adType;
    }

    public static FunAdType obtainType(Ssp.Pid pid, AdType adType) {
        return new FunAdType(adType);
    }

    public AdType getAdType() {
        return adType;
    }
}
