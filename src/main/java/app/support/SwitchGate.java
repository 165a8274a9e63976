/*
 * isClosed returns the negation of AppPrefs2.isAdSwitchOn at the time of the call.
 */
package app.support;

/** Whether the ad switch of the settings page (AppPrefs2.isAdSwitchOn) is off. */
public final class SwitchGate {

    private SwitchGate() {
    }

    public static boolean isClosed() {
        return !AppPrefs2.isAdSwitchOn();
    }
}
