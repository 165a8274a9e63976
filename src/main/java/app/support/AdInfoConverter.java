/*
 * Copies app, company, title and landing links from a Kuaishou AdInfo into a new RippedAd, one
 * null-checked section at a time.
 */
package app.support;

import com.kwad.sdk.core.response.model.AdInfo;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

/**
 * Reads the advertiser data of a Kuaishou ad into a RippedAd.
 */
public final class AdInfoConverter {
    private AdInfoConverter() {
    }

    public static RippedAd toRippedAd(AdInfo adInfo) {
        RippedAd rippedAd = new RippedAd();
        // Either section may be absent. Its fields then stay at RippedAd's defaults, and the other
        // section is still read.
        if (adInfo.adBaseInfo != null) {
            rippedAd.appName = adInfo.adBaseInfo.appName;
            rippedAd.appPkg = adInfo.adBaseInfo.appPackageName;
            rippedAd.corporation = adInfo.adBaseInfo.corporationName;
            // The title comes from the ad's description field.
            rippedAd.title = adInfo.adBaseInfo.adDescription;
        }
        if (adInfo.adConversionInfo != null) {
            rippedAd.clickUrl = adInfo.adConversionInfo.h5Url;
            rippedAd.deepLinkUrl = adInfo.adConversionInfo.deeplinkUrl;
        }
        return rippedAd;
    }
}
