/*
 * Starts the app through SplashActivity and MainActivity under Robolectric. In tool mode
 * (KEY_ORGAN_MODE set), the splash first shows ConcealDialog. Accepting it and letting the
 * splash's wait run out must start OrganMainActivity. After consent, MainActivity must hold the
 * four tab fragments plus the check-in dialog. The shown helper lists the fragment classes in the
 * support fragment manager, so containsAll can check them in any order.
 */
package com.pelvivel.superpower.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.dialog.checkin.CheckInDialog;
import com.pelvivel.superpower.ui.main.MainActivity;
import com.pelvivel.superpower.ui.main.fragment.HomeFragment;
import com.pelvivel.superpower.ui.main.fragment.UserCenterFragment;
import com.pelvivel.superpower.ui.organ.OrganMainActivity;
import com.pelvivel.superpower.ui.privacy.ConcealDialog;
import com.pelvivel.superpower.ui.question.ui.GameQuestionFragment;
import com.pelvivel.superpower.ui.wifi.WifiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app from its launcher page: the consent, the splash's wait, and the main page with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static List<Class<?>> shown(androidx.fragment.app.FragmentActivity activity) {
        List<Class<?>> classes = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            classes.add(fragment.getClass());
        }
        return classes;
    }

    @Test
    public void theLauncherAsksForConsentThenOpensTheToolAppInToolMode() {
        SuperPowerApplication.getInstance().getSharedPreferences(SuperPowerApplication.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SuperPowerApplication.KEY_ORGAN_MODE, true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The consent dialog is expected as the splash's first fragment; the cast fails the test
        // if anything else is there.
        ConcealDialog consent = (ConcealDialog) splash.getSupportFragmentManager().getFragments().get(0);

        ((AlertDialog) consent.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Eleven seconds of looper time let the splash's wait run out, so its next activity has
        // been started when it is read below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(OrganMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theMainPageHoldsItsFourTabsAndOffersTheCheckIn() {
        SuperPowerApplication.getInstance().initAfterPrivacyAgreed();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<Class<?>> shown = shown(main);
        // CheckInDialog sits among the fragments, so the check-in offer is already up when the
        // page opens; the list's toString becomes the failure message.
        assertTrue(shown.toString(), shown.containsAll(List.of(HomeFragment.class, GameQuestionFragment.class,
                WifiFragment.class, UserCenterFragment.class, CheckInDialog.class)));
    }
}
