/*
 * Reads the page behind a video ad listener through its weak reference and logs a click with that
 * page's order.
 */
package app.support;

import com.xyz.dom.process.LongFlowCleanActivity;

/**
 * Handles an ad click heard by LongFlowCleanActivity's video ad listener: the click is logged for the
 * page's order, as the page's banner listener logs its clicks.
 */
public final class AdEventDispatcher {
    private AdEventDispatcher() {
    }

    public static void dispatchAdClicked(LongFlowCleanActivity.AdLoadCallback listener) {
        LongFlowCleanActivity activity = listener.activityRef.get();
        // The page may already have been collected; then nothing is logged.
        if (activity != null) {
            EventLogger.logEvent(activity.mOrder, StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }
}
