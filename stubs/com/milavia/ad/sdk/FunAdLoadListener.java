/*
 * Stand-in for com.milavia.ad.sdk.FunAdLoadListener of the milavia ad SDK (not served): the result
 * of FunAdFactory.loadAd for a slot id.
 */
package com.milavia.ad.sdk;

public interface FunAdLoadListener {
    void onAdLoaded(String sid);

    void onError(String sid);
}
