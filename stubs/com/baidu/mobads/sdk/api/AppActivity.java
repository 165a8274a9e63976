/*
 * Stand-in for com.baidu.mobads.sdk.api.AppActivity of the Baidu Mobads SDK (not served): the
 * SDK's ad landing-page activity; the app only says whether it may show over the lock screen.
 */
package com.baidu.mobads.sdk.api;

/**
 * Unlike the SDK's class, not an Activity.
 */
public class AppActivity {
    private static volatile boolean showWhenLocked;

    public static void canLpShowWhenLocked(boolean show) {
        showWhenLocked = show;
    }
}
