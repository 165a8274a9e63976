/*
 * The base for ad-slot builders. Each builder is fixed to one ad type and one Ssp.Pid, and turns a
 * FunAdSlot into a Pangle AdSlot. How the conversion works is left to each subclass's buildAdSlot.
 */
package app.support;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.config.Ssp;

/**
 * Turns the app's FunAdSlot into a Pangle (CSJ) AdSlot for one platform slot of a given type.
 */
public abstract class BaseAdSlotBuilder {
    protected final FunAdType mAdType;
    protected final Ssp.Pid mPid;

    public BaseAdSlotBuilder(FunAdType adType, Ssp.Pid pid) {
        this.mAdType = adType;
        this.mPid = pid;
    }

    public abstract AdSlot buildAdSlot(FunAdSlot funAdSlot);
}
