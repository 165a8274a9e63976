package com.lorsalin.coin.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import app.support.ApiResponse;
import app.support.AppConfig;
import app.support.RewardBus;
import app.support.RewardInfo;
import app.support.RewardListener;
import app.support.UserInfo;
import backend.RewardServer;

/** A reward video run of RewardManager: the ad is loaded and shown, and the backend credits it. */
@RunWith(RobolectricTestRunner.class)
public class RewardManagerTest {

    private RewardServer server;

    @Before
    public void setUp() throws Exception {
        server = RewardServer.start(0);
        AppConfig.setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull("nothing came", value.get());
        return value.get();
    }

    private static long coins() {
        AtomicReference<UserInfo> info = new AtomicReference<>();
        RewardBus.fetchUserInfo(info::set);
        return await(info::get).value;
    }

    @Test
    public void verifiedRewardVideoIsCreditedByTheBackend() {
        long before = coins();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<RewardInfo> credited = new AtomicReference<>();
        AtomicReference<Boolean> closedVerified = new AtomicReference<>();
        RewardManager.RewardOption option = new RewardManager.RewardOption(
                "REWARD", 0, null, Collections.singletonList("reward_video"), null, null);

        RewardManager.getInstance().startRewardSingle(activity, option, new RewardListener() {
            @Override public void onAdLoadStart(String sid) { }
            @Override public void onAdLoaded(String sid) { }
            @Override public void onAdError(String sid) { }
            @Override public void onAdShow(RewardManager.AdInfo adInfo) { }
            @Override public void onAdClicked(RewardManager.AdInfo adInfo) { }
            @Override public void onVideoComplete(RewardManager.AdInfo adInfo) { }
            @Override public void onVideoSkip(RewardManager.AdInfo adInfo) { }
            @Override public void onAdClose(RewardManager.AdInfo adInfo, boolean verified, RewardManager.Reason reason) {
                closedVerified.set(verified);
            }
            @Override public void onRewardSuccess(RewardInfo info, String orderId, RewardManager.AdInfo adInfo) {
                credited.set(info);
            }
            @Override public void onRewardFailed(ApiResponse error, RewardManager.AdInfo adInfo) { }
            @Override public void onShowMessage(String message) { }
        });

        Dialog placeholder = await(ShadowDialog::getLatestDialog);
        RewardInfo info = await(credited::get);
        assertTrue(info.getCoin() > 0);
        assertEquals(before + info.getCoin(), coins());

        placeholder.dismiss();
        assertTrue(await(closedVerified::get));
    }
}
