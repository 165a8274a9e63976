/*
 * Keeps the network's ad object as a plain Object, fixed at construction.
 */
package app.support;

/**
 * One Kuaishou native ad as the ad SDK hands it over: the network's own ad object.
 */
public class KsNativeAdItem {
    public final Object ad;

    public KsNativeAdItem(Object ad) {
        this.ad = ad;
    }
}
