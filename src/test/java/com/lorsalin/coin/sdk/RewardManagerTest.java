/*
 * Runs RewardManager.startRewardSingle against a RewardServer and FunAdFactory. It checks which
 * preloaded slot is shown, and that a failed load reaches the listener without any credit. preload
 * queues a price and loads a sid straight through the factory, so the cache holds priced ads
 * before the run. start passes the scene "REWARD" and the video sid list and leaves the other
 * options null. Run records the shown sid, the error sid and the credited RewardInfo, and ignores
 * the other events.
 */
package com.lorsalin.coin.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.milavia.ad.sdk.FunAdFactory;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import app.support.ApiResponse;
import app.support.AppConfig;
import app.support.RewardBus;
import app.support.RewardInfo;
import app.support.RewardListener;
import app.support.UserInfo;
import backend.RewardServer;

/** Reward video runs of RewardManager: which ad is shown, and load failures. */
@RunWith(RobolectricTestRunner.class)
public class RewardManagerTest {

    private RewardServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = RewardServer.start(0);
        AppConfig.setBaseUrl(server.baseUrl());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // an answered call clears what an earlier test's unreachable backend left (RewardManager waits for one)
        AtomicReference<UserInfo> info = new AtomicReference<>();
        RewardBus.fetchUserInfo(info::set);
        await(info::get);
    }

    @After
    public void tearDown() {
        FunAdFactory.failLoads = false;
        FunAdFactory.nextPrices.clear();
        // The factory's static switches are cleared, so a failing or priced load does not carry
        // into the next test.
        server.stop();
    }

    /**
     * Idles the main looper until the supplier yields non-null or 10 seconds pass, then fails if
     * the value is still null.
     */
    private static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull("nothing came", value.get());
        return value.get();
    }

    /** What a run told its listener. */
    private static final class Run implements RewardListener {
        final AtomicReference<String> shownSid = new AtomicReference<>();
        final AtomicReference<String> error = new AtomicReference<>();
        final AtomicReference<RewardInfo> credited = new AtomicReference<>();

        @Override public void onAdLoadStart(String sid) { }
        @Override public void onAdLoaded(String sid) { }
        /**
         * String.valueOf turns a null sid into "null", so even an error without a sid fills the
         * box and ends the wait.
         */
        @Override public void onAdError(String sid) { error.set(String.valueOf(sid)); }
        @Override public void onAdShow(RewardManager.AdInfo adInfo) { shownSid.set(adInfo.sid); }
        @Override public void onAdClicked(RewardManager.AdInfo adInfo) { }
        @Override public void onVideoComplete(RewardManager.AdInfo adInfo) { }
        @Override public void onVideoSkip(RewardManager.AdInfo adInfo) { }
        @Override public void onAdClose(RewardManager.AdInfo adInfo, boolean verified, RewardManager.Reason reason) { }
        @Override public void onRewardSuccess(RewardInfo info, String orderId, RewardManager.AdInfo adInfo) {
            credited.set(info);
        }
        @Override public void onRewardFailed(ApiResponse error, RewardManager.AdInfo adInfo) { }
        @Override public void onShowMessage(String message) { }
    }

    private Run start(List<String> rewardVideoSids) {
        Run run = new Run();
        RewardManager.RewardOption option = new RewardManager.RewardOption("REWARD", 0, null, rewardVideoSids, null, null);
        RewardManager.getInstance().startRewardSingle(activity, option, run);
        return run;
    }

    /**
     * The price is queued before the load, so this sid's ad takes it. Idling lets the load finish
     * before the next preload queues its own price.
     */
    private void preload(String sid, double price) {
        FunAdFactory.nextPrices.add(price);
        FunAdSdk.getAdFactory().loadAd(activity, new FunAdSlot.Builder().setSid(sid).build(), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theHighestPricedReadySlotIsShown() {
        preload("video_low", 2.0);
        preload("video_high", 5.0);
        // video_low comes first in the list, but video_high at 5.0 must be shown over video_low at
        // 2.0, so list order doesn't decide.
        Run run = start(Arrays.asList("video_low", "video_high"));
        assertEquals("video_high", await(run.shownSid::get));
    }

    @Test
    public void aFailedLoadReachesTheListener() {
        FunAdFactory.failLoads = true;
        Run run = start(Collections.singletonList("video_failing"));
        await(run.error::get);
        // Read right after the error arrives: a failed load must leave nothing credited.
        assertEquals(null, run.credited.get());
    }
}
