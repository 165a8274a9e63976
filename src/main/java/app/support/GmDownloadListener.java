/*
 * Holds the call-to-action button of a native ad view, set once at construction.
 */
package app.support;

import android.widget.Button;

/**
 * Follows the app download behind a native ad of GmNativeAdView (GroMore) for its call-to-action button. The
 * stand-in ad SDK starts no downloads, so nothing reports to it.
 */
public class GmDownloadListener {
    /**
     * Final, so the listener stays tied to that one button.
     */
    private final Button button;

    public GmDownloadListener(Button button) {
        this.button = button;
    }
}
