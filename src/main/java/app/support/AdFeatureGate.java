/*
 * Inverts the settings switch so callers ask whether loading is blocked. A switch that is off
 * gives true.
 */
package app.support;

/** Ads may not load while the ad switch of the settings page (AppPrefs2.isAdSwitchOn) is off. */
public final class AdFeatureGate {

    private AdFeatureGate() {
    }

    public static boolean canNotLoadAds() {
        return !AppPrefs2.isAdSwitchOn();
    }
}
