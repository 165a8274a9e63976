/*
 * Pairs one ad object of any type with price and source getters that each ad kind implements.
 * defaultPrice stays 0 until a subclass sets it.
 */
package app.support;

import com.bytedance.msdk.api.GMAdEcpmInfo;

/**
 * A GroMore ad with the price and source it was shown at. defaultPrice is the price when the ad
 * reports none.
 */
public abstract class AdEcpmWrapper<T> {
    protected final T ad;
    protected double defaultPrice;

    public AdEcpmWrapper(T ad) {
        this.ad = ad;
    }

    public abstract double getPrice();

    public abstract String getAdNetworkRitId();

    public abstract String getAdNetworkPlatformName();

    public abstract GMAdEcpmInfo getShowEcpm();
}
