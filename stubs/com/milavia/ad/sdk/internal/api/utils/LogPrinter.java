/*
 * Stand-in for com.milavia.ad.sdk.internal.api.utils.LogPrinter of the milavia ad SDK (not
 * served): the SDK's logger. Like FunAdSdk.isLogEnabled() says, the stand-in writes no log.
 */
package com.milavia.ad.sdk.internal.api.utils;

public final class LogPrinter {
    private LogPrinter() {
    }

    public static void d() {
    }

    public static void d(String format, Object... args) {
    }

    public static void v(String format, Object... args) {
    }

    public static void e(Throwable throwable) {
    }
}
