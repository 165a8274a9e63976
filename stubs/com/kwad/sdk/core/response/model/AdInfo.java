/*
 * Stand-in for com.kwad.sdk.core.response.model.AdInfo of the Kuaishou ad SDK (not served): the
 * data of one Kuaishou ad; only the parts app.support.AdInfoConverter reads.
 */
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public AdBaseInfo adBaseInfo = new AdBaseInfo();
    public AdConversionInfo adConversionInfo = new AdConversionInfo();

    public static class AdBaseInfo {
        public String appName;
        public String appPackageName;
        public String corporationName;
        public String adDescription;
    }

    public static class AdConversionInfo {
        public String h5Url;
        public String deeplinkUrl;
    }
}
