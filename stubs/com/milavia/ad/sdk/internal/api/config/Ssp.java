/*
 * Stand-in for com.milavia.ad.sdk.internal.api.config.Ssp of the milavia ad SDK (not served): the
 * remote slot config; Pid is one platform slot of it.
 */
package com.milavia.ad.sdk.internal.api.config;

public class Ssp {
    public static class Pid {
        public String pid;
        public boolean isHorizontal;
    }
}
