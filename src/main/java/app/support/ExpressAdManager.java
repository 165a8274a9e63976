/*
 * An eagerly created singleton with InterstitialManager's behaviour. The private constructor makes
 * getInstance the only way to reach it, so all video slots share one instance.
 */
package app.support;

/**
 * Receives the load results of the video (express) slots (FLAdLoader.loadExpressAd) and tells them to the
 * callbacks waiting for the next result, the same way {@link InterstitialManager} does for the interstitial
 * slots.
 */
public final class ExpressAdManager extends InterstitialManager {
    private static final ExpressAdManager INSTANCE = new ExpressAdManager();

    private ExpressAdManager() {
    }

    public static ExpressAdManager getInstance() {
        return INSTANCE;
    }
}
