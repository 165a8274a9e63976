/*
 * Stand-in for com.bytedance.msdk.api.GMAdEcpmInfo of the GroMore mediation SDK (not served): the
 * price and source of a shown ad.
 */
package com.bytedance.msdk.api;

public interface GMAdEcpmInfo {
    String getPreEcpm();

    String getAdNetworkRitId();

    String getAdNetworkPlatformName();

    String getRequestId();
}
