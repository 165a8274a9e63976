/*
 * Stand-in for com.milavia.ad.sdk.FunAdSdk, the entry point of the milavia ("Fun") ad aggregation
 * SDK, which is not served. Only the members the app calls. The stand-in has no remote slot
 * config and no ad networks: its factory (FunAdFactory) fills every request at once with a plain
 * placeholder ad of its own platform ("standin").
 */
package com.milavia.ad.sdk;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class FunAdSdk {
    private static final FunAdFactory FACTORY = new FunAdFactory();
    private static volatile Set<String> forbiddenPlatforms = Collections.emptySet();
    private static volatile String rcUserId;
    private static volatile int userProperty;

    private FunAdSdk() {
    }

    public static FunAdFactory getAdFactory() {
        return FACTORY;
    }

    /** The stand-in keeps no id table: a platform is known by its name. */
    public static String getPlatformId(String platformName) {
        return platformName;
    }

    /** The stand-in writes no log. */
    public static boolean isLogEnabled() {
        return false;
    }

    /** Platforms in this set are not filled; null clears it. */
    public static void setForbiddenPlatformsForApp(Set<String> platforms) {
        forbiddenPlatforms = platforms == null ? Collections.<String>emptySet() : new HashSet<>(platforms);
    }

    static boolean isForbidden(String platform) {
        return forbiddenPlatforms.contains(platform);
    }

    public static void setRcUserId(String userId) {
        rcUserId = userId;
    }

    public static void setUserProperty(int property) {
        userProperty = property;
    }
}
