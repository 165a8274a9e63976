/*
 * Robolectric tests that drive MainActivity's home fragment against a RewardServer, which is
 * started before each test and stopped after it. One test clicks a red packet and steps the paused
 * main-looper clock until a plain Dialog appears. It then checks that the red-packet loading
 * dialog is still showing and that no toast was raised. The other test opens the withdrawal dialog
 * twice and checks that the shown dialog is the one ActivityNavigator holds. Both tests look up
 * fragments with find.
 */
package com.pelvivel.superpower.ui.main.fragment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fast.flow.ssllb.R;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog;
import com.pelvivel.superpower.ui.dialog.withdrawal.RealWithdrawalDialog;
import com.pelvivel.superpower.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.support.ActivityNavigator;
import app.support.AppConfig;
import backend.RewardServer;

/** The home tab's red packets against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private RewardServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, and its URL goes into AppConfig before the application's
        // post-agreement init is run.
        server = RewardServer.start(0);
        AppConfig.setBaseUrl(server.baseUrl());
        SuperPowerApplication.getInstance().initAfterPrivacyAgreed();
    }

    @After
    public void tearDown() {
        // Stopping here lets the next test's setUp start its own server.
        server.stop();
    }

    /**
     * Returns the first fragment of the given type among those attached directly to the activity's
     * fragment manager, or null when none matches; child fragments nested inside them are not
     * searched.
     */
    private static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    @Test
    public void aRedPacketKeepsItsLoadingDialogUpUntilTheAdShows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the reward slots' ids are hidden in the code (empty); the app preloads them before a run
        FunAdSdk.getAdFactory().loadAd(main, new FunAdSlot.Builder().setSid("").build(), null);
        ShadowChoreographer.setPaused(true); // animation frames come only as the clock moves
        find(main, HomeFragment.class).requireView().findViewById(R.id.redPkg1).performClick();

        // Polls for up to ten seconds of real time, moving the looper clock 10 ms per pass. The
        // loop ends once the latest dialog is exactly android.app.Dialog and not a subclass, which
        // the assertion below takes as the shown ad.
        long end = System.currentTimeMillis() + 10_000;
        Dialog latest = ShadowDialog.getLatestDialog();
        while (latest.getClass() != Dialog.class && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.yield();
            latest = ShadowDialog.getLatestDialog();
        }
        assertTrue("no ad shown", latest.getClass() == Dialog.class && latest.isShowing());
        DialogFragment loading = find(main, CommonRedPacketLoadingDialog.class);
        // The loading dialog must still be up while the ad dialog shows.
        assertTrue(loading != null && loading.getDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondWithdrawalDialogStaysTheOneShownAfterTheFirstCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = find(main, HomeFragment.class);
        // After each call the looper is drained, so whatever the call posted runs before the next
        // step.
        home.goWithdrawal("home");
        shadowOf(Looper.getMainLooper()).idle();
        home.goWithdrawal("home"); // closes the first, opens a second
        shadowOf(Looper.getMainLooper()).idle();

        // Passes only if the dialog that find returns is showing and is the same instance
        // ActivityNavigator reports.
        RealWithdrawalDialog shown = find(main, RealWithdrawalDialog.class);
        assertTrue(shown != null && shown.getDialog().isShowing());
        assertSame(shown, ActivityNavigator.INSTANCE.getRealDialog());
        assertTrue(ActivityNavigator.INSTANCE.isDialogVisible());
    }
}
