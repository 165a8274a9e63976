package app.support;

/**
 * Told when the user gives feedback on (dislikes) a native ad view; NativeAdView takes one.
 */
public interface AdFeedbackListener {
}
