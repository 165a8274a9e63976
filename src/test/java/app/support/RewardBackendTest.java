/*
 * Calls the backend client directly against a RewardServer. A video reward must raise the cash
 * amount, and a withdrawal of cash_2000 must be refused with code 1001 while the cash stays
 * unchanged. Each call answers a sink on the main thread, so await idles the main looper until its
 * AtomicReference fills. Balances are always re-read through RewardBus.fetchUserInfo, using the
 * amount field.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import backend.RewardServer;

/** The reward and withdrawal calls of the app's backend client, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class RewardBackendTest {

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

    /** Runs the main looper until the sink has an answer (the client answers on the main thread). */
    private static <T> T await(AtomicReference<T> box) {
        // The ten-second limit keeps a missing answer from hanging the run; the assert below then
        // names the failure.
        long end = System.currentTimeMillis() + 10_000;
        while (box.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull("no answer from the backend", box.get());
        return box.get();
    }

    private static long cashAfterRefresh() {
        AtomicReference<UserInfo> info = new AtomicReference<>();
        RewardBus.fetchUserInfo(info::set);
        return await(info).amount;
    }

    @Test
    public void videoRewardRaisesTheBalanceAndAWithdrawalPastItIsRefused() {
        long before = cashAfterRefresh();
        AtomicReference<JsonConverter> reward = new AtomicReference<>();
        RewardBus.fetchReward(reward::set);
        // The success flag on the returned JsonConverter marks a credited video; the balance is
        // then re-read rather than taken from the reply.
        assertTrue(await(reward).success);
        long after = cashAfterRefresh();
        assertTrue("a credited video raises the cash", after > before);

        AtomicReference<ApiResponse> refused = new AtomicReference<>();
        // The onSuccess body is empty, so only a refusal fills the box; an accepted withdrawal
        // would show up as await's timeout failure.
        AppConfig.api().withdrawCash("cash_2000", 1, new ResultSink<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
            }

            @Override
            public void onError(ApiResponse response) {
                refused.set(response);
            }
        });
        assertEquals(1001, await(refused).code);
        // A refused withdrawal must not debit anything: the cash stays at the value read after the
        // reward.
        assertEquals(after, cashAfterRefresh());
    }
}
