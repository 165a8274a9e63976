/*
 * Taps the new-user notice button on NotifyTestActivity and takes the posted notification's
 * content intent. It launches SplashActivity with that intent, as tapping the notice would. After
 * the splash's wait, the next activity must be MainActivity. Building MainActivity with that
 * started intent must show NewUserRedPacketDialog2, so the notice's flow runs from the splash
 * through to the main page.
 */
package com.pelvivel.superpower.ui.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.SplashActivity;
import com.pelvivel.superpower.ui.dialog.NewUserRedPacketDialog2;
import com.pelvivel.superpower.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.support.AdLauncher2;
import app.support.AppPrefs2;

/** The test page's notices: tapping one opens the launcher page, which goes on to the notice's flow. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTestActivityTest {

    @Test
    public void tappingTheNewUserNoticeOpensTheNewUserRedPacket() {
        SuperPowerApplication app = SuperPowerApplication.getInstance();
        app.initAfterPrivacyAgreed();
        // A warm start with the settings page's ad switch off: every other way through the splash builds
        // an ad loader, which stops at the hidden window-service name (ScreenUtil.getScreenWidth).
        AppPrefs2.setAdSwitchOn(false);
        SuperPowerApplication.coldStart = false;
        NotifyTestActivity page = Robolectric.buildActivity(NotifyTestActivity.class).setup().get();
        page.findViewById(R.id.newUser).performClick();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSavedIntent unwraps the PendingIntent, so the splash is built with exactly the intent
        // the notice would start.
        Intent tap = shadowOf(shadowOf(manager).getNotification(AdLauncher2.NEW_USER_NOTICE_ID).contentIntent).getSavedIntent();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        // Eleven seconds of looper time let the splash's wait run out before its next activity is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        Intent top = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), top.getComponent().getClassName());
        // MainActivity is built with the intent the splash started, so whatever it carried reaches
        // the main page's flow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, top).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            shown.add(fragment.getClass());
        }
        // The list's toString is the failure message, naming the fragments found if the new-user
        // red packet is missing.
        assertTrue(shown.toString(), shown.contains(NewUserRedPacketDialog2.class));
    }
}
