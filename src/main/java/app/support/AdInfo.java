package app.support;

/**
 * The parameter type of AdCallback.onLoaded(AdInfo), a hook that no event of the ad layer reaches;
 * its only overrider (RewardFetcher) reads nothing from it.
 */
public class AdInfo {
}
