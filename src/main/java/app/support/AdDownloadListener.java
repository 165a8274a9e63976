/*
 * Holds the call-to-action button it is built for. It has no callbacks, so the button is only
 * kept.
 */
package app.support;

import android.widget.Button;

/**
 * Follows the app download behind a native ad of CsjNativeAdView (Pangle) for its call-to-action button. The
 * stand-in ad SDK starts no downloads, so nothing reports to it.
 */
public class AdDownloadListener {
    private final Button button;

    public AdDownloadListener(Button button) {
        this.button = button;
    }
}
