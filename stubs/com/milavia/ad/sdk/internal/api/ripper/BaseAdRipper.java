/*
 * Stand-in for com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper of the milavia ad SDK (not
 * served): reads a RippedAd out of one platform slot's ad objects.
 */
package com.milavia.ad.sdk.internal.api.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;

public abstract class BaseAdRipper {
    protected final Ssp.Pid pid;

    public BaseAdRipper(Ssp.Pid pid) {
        this.pid = pid;
    }

    public abstract RippedAd getRippedAdInternal(Object adObject);
}
