/*
 * Runs the main activity under Robolectric against a local RewardServer whose account fields the
 * test sets and reads directly. setUp points the app at the server and seeds an account, 24 days
 * old, holding 300 yuan; await pumps the main looper until a condition holds. The test opens the
 * Me tab's cash-out sheet twice. The first time, with no ads counted, it expects a requirement
 * dialog and no withdrawal. The second time, with the ad count raised, it expects the sheet's
 * toast and still no change to the cash.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.main.MainActivity;
import com.pelvivel.superpower.ui.main.fragment.UserCenterFragment;
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import backend.RewardServer;

/** The Me tab and its cash-out sheet against the replacement backend: what it shows and the sheet's rule. */
@RunWith(RobolectricTestRunner.class)
public class MeTabCashOutTest {

    private RewardServer server;
    private RewardServer.Account account;

    @Before
    public void setUp() throws Exception {
        // A fresh server is started for each test and stopped in tearDown.
        server = RewardServer.start(0);
        AppConfig.setBaseUrl(server.baseUrl());
        // Initialises the app's services before the device id is read below.
        SuperPowerApplication.getInstance().initAfterPrivacyAgreed();
        // the mode in which the Me tab's cash-out opens the sheet (no writer in the given code)
        AppPrefs.INSTANCE.setLogEnabled(true);
        // The server-side account for this device, so changes made to it here show up in the app's
        // next requests.
        account = server.accountOf(AppConfig.getInstance().getDeviceId());
        // 24 days back, counted together with today, gives the 25 active days that the Me tab
        // later shows.
        account.firstDay = LocalDate.now().minusDays(24).toString();
        account.cash = 30_000; // 300 yuan, the sheet's first amount
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls for up to 10 s, advancing the main looper 50 ms at a time and yielding so that server
     * threads can answer; it fails with "nothing came" if the condition never holds.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.yield();
        }
        assertTrue("nothing came", done.getAsBoolean());
    }

    /**
     * Looks only at the activity's top-level fragments, where the sheet is added; returns the
     * first match, or null.
     */
    private static <T> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * The page the tab bar's button turns to (the interstitial the button then shows sizes itself through a
     * hidden system service and fails: ScreenUtil.getScreenWidth).
     */
    private static void tab(MainActivity main, int index) {
        ((ViewPager2) main.findViewById(R.id.mainViewPager)).setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the sheet from the Me tab and asks for the selected (first) amount. */
    private static void withdrawFromTheSheet(MainActivity main) {
        shown(main, UserCenterFragment.class).requireView().findViewById(R.id.tvClickIncarnate).performClick();
        // Waits for the sheet and for its first amount to read 300.00, which means the account has
        // arrived from the server.
        await(() -> shown(main, CashWithdrawDialog.class) != null
                && "300.00".equals(text(shown(main, CashWithdrawDialog.class).requireView(), R.id.tvCashValue)));
        CashWithdrawDialog sheet = shown(main, CashWithdrawDialog.class);
        sheet.requireView().findViewById(R.id.llWithdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the sheet lets the next call open a fresh one.
        sheet.requireView().findViewById(R.id.ivClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSheetSaysWhatIsMissingAndTheMeTabShowsTheBackendsAccount() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 3);

        // 300 yuan held, 25 active days, no ad watched: the ads are missing, nothing is sent
        withdrawFromTheSheet(main);
        // The requirement text with 300, 28 and 0 as its arguments; 28 is the ad count that the
        // second part sets to meet the requirement.
        assertEquals(main.getString(R.string.withdraw_requirement_usercenter, 300, 28, 0),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(30_000, account.cash);
        assertTrue(account.withdrawRecords.isEmpty());

        // Leaving the Me tab and coming back makes it show the account again.
        tab(main, 0);
        tab(main, 3);
        View me = shown(main, UserCenterFragment.class).requireView();
        assertEquals("25", text(me, R.id.tvLevel));
        assertEquals(account.nickname, text(me, R.id.userName));
        assertEquals(String.valueOf(account.id), text(me, R.id.tvAboutId));

        // once the backend counts enough ads the requirement is met: the sheet's own answer, still nothing sent
        account.adCount = 28;
        // Cleared so that the null check below sees only dialogs from this attempt.
        ShadowAlertDialog.reset();
        withdrawFromTheSheet(main);
        assertEquals(main.getString(R.string.ex), ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        // Cash stays at 30 000 here too: meeting the requirement still sends nothing.
        assertEquals(30_000, account.cash);
    }
}
