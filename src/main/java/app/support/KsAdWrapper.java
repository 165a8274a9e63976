/*
 * Holds the ad object as a plain Object, fixed at construction.
 */
package app.support;

/**
 * A Kuaishou feed ad as the ad SDK hands it over: the network's own ad object.
 */
public class KsAdWrapper {
    public final Object ad;

    public KsAdWrapper(Object ad) {
        this.ad = ad;
    }
}
