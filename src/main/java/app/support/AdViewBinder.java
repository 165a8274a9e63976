package app.support;

/**
 * Which views of a native ad layout take which part of the ad; NativeAdView.bindAdViews takes one.
 */
public class AdViewBinder {
}
