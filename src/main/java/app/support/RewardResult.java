/*
 * Plain data holder whose field names match the JSON keys. orderId starts as an empty string and
 * nextStopAdTypes as an empty insertion-ordered set. A reader that fills only some keys therefore
 * leaves those two fields empty rather than null.
 */
package app.support;

import com.lorsalin.coin.sdk.anotation.NoProguard;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The backend's answer to a watched ad ({@code reward/ad}, asked by {@code RewardManager.fetchReward}; field
 * names = JSON keys): the order it booked, the coins it credited, the ads rewarded today, the ad types to leave
 * out of the next runs, and the account's coins, cash (fen) and today's coins after it.
 */
@NoProguard
public class RewardResult {

    /**
     * The coins a WeChat withdrawal needs: the mark at which the real-withdrawal page's coin progress
     * (RealWithdrawalDialog, maximum 1000) is full.
     */
    public static final long WECHAT_THRESHOLD = 1000L;

    /**
     * Starts empty, never null unless a reader overwrites it.
     */
    public String orderId = "";
    /** Coins this ad credited. */
    public long coinCount;
    /** Ads rewarded today. */
    public int adCount;
    /** Ad categories (rewardVideo, fullscreen, interstitial, other) that have reached today's limit. */
    public Set<String> nextStopAdTypes = new LinkedHashSet<>();
    /** Coin balance after this reward. */
    public long coin;
    /** Cash balance (fen) after this reward. */
    public long cash;
    /** Coins earned today, this reward included. */
    public long todayCoin;

    /**
     * Static accessor for WECHAT_THRESHOLD (1000), which RewardModel.RewardResult.requiredAmount
     * reads.
     */
    public static long wechatThreshold() {
        return WECHAT_THRESHOLD;
    }
}
