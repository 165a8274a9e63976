/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.reward.GMRewardAd of the GroMore mediation SDK (not
 * served): a reward video ad, of which the app reads the price it was shown at.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public interface GMRewardAd {
    GMAdEcpmInfo getShowEcpm();
}
