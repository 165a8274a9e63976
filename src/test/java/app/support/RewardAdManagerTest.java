/*
 * Runs one reward-video show through RewardAdManager's single-slot observable against a
 * RewardServer and checks that the credited coins reach the user's balance. Before each test,
 * setUp points AppConfig at the server and runs the post-consent start-up; tearDown stops the
 * server afterwards. Answers arrive as callbacks on the main looper, so await idles that looper
 * until a supplier yields non-null. The test reads the balance before and after the run through
 * RewardBus.fetchUserInfo and compares the difference with the reward's coin number.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.pelvivel.superpower.app.SuperPowerApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import app.support.RewardModel.RewardResult;
import backend.RewardServer;

/** A reward video run of RewardAdManager against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdManagerTest {

    private RewardServer server;

    @Before
    public void setUp() throws Exception {
        server = RewardServer.start(0);
        // The base URL is read from the started server and set before any client call, so every
        // request in the test reaches it.
        AppConfig.setBaseUrl(server.baseUrl());
        // initAfterPrivacyAgreed starts the ad SDK (as SuperPowerApplicationTest checks), which
        // the reward run below needs.
        SuperPowerApplication.getInstance().initAfterPrivacyAgreed();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls the supplier and idles the main looper between polls so posted callbacks can run. It
     * gives up after 10_000 ms and fails with "nothing came" if the value is still null.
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

    /**
     * Fetches a fresh UserInfo and returns its value field, waiting on the main looper for the
     * answer; the test calls it before and after the run.
     */
    private static long coins() {
        AtomicReference<UserInfo> info = new AtomicReference<>();
        RewardBus.fetchUserInfo(info::set);
        return await(info::get).value;
    }

    @Test
    public void aWatchedRewardVideoIsCreditedAndTheBalanceFollows() {
        long before = coins();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the reward slots' ids are hidden in the code (empty); the app preloads them before a run
        FunAdSdk.getAdFactory().loadAd(activity, new FunAdSlot.Builder().setSid("").build(), null);
        AtomicReference<RewardResult> reward = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        AtomicReference<Boolean> rewarded = new AtomicReference<>();
        // the single-slot run: the several-slot run (showRewardAd) refills the slots through
        // FLAdLoader.buildLoader, whose screen size asks for a hidden system service and fails
        RewardAdManager.INSTANCE.buildSingleRewardObservable(activity, "REWARD", 0, "", "", "", "", new AdCallback() {
                    @Override
                    public void onReward() {
                        rewarded.set(true);
                    }
                })
                .subscribe(reward::set, failure::set);

        // The first dialog shown during the run is kept, so it can be dismissed once the reward
        // callback has fired.
        Dialog placeholder = await(ShadowDialog::getLatestDialog);
        await(rewarded::get);
        placeholder.dismiss();
        // Waits for either outcome: mapping the two-way check to Boolean.TRUE or null fits await's
        // non-null test, so a failure ends the wait instead of running into the timeout.
        await(() -> reward.get() != null || failure.get() != null ? Boolean.TRUE : null);
        RewardResult result = reward.get();
        assertNotNull("the reward failed: " + failure.get(), result);
        assertTrue(result.getCoinNumber() > 0);
        // For example, a balance of 100 and a reward of 30 must read 130 on a fresh fetch, which
        // shows the server stored the credit.
        assertEquals(before + result.getCoinNumber(), coins());
    }
}
