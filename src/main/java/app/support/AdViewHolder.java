/*
 * Adds nothing of its own; the constructor passes the view to NativeAdViewWrapper.
 */
package app.support;

/**
 * A NativeAdViewWrapper made from a screen's ad layout view.
 */
public class AdViewHolder extends NativeAdViewWrapper {
    public AdViewHolder(NativeAdContainer2 adView) {
        super(adView);
    }
}
