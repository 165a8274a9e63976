/*
 * Sends ACTION_SCREEN_ON broadcasts to the application and counts the notifications posted after
 * each one. Before consent nothing is posted. After initAfterPrivacyAgreed, the first screen-on
 * posts the rain notice, the second adds one more notice, and a third adds none. The count is the
 * shadow NotificationManager's running total, so each step sees every notice posted so far.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;

import com.pelvivel.superpower.app.SuperPowerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The red-packet rain and shark notices the screen turning on brings, behind the consent and NotifyGate. */
@RunWith(RobolectricTestRunner.class)
public class ScreenStateReceiverTest {

    private static int screenOn(SuperPowerApplication app) {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // Idling the main looper lets the receiver run before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    @Test
    public void theScreenTurningOnPostsTheRainThenTheSharkNoticeOncePerInterval() throws Exception {
        // The app is in the background: no page that an earlier test in this JVM left started counts.
        Field started = ActivityTracker2.class.getDeclaredField("startedCount");
        started.setAccessible(true);
        // The counter is set on the shared ActivityTracker2 singleton, which outlives a single
        // test.
        started.setInt(ActivityTracker2.getInstance(), 0);
        SuperPowerApplication app = SuperPowerApplication.getInstance();
        assertEquals("no notice before the consent", 0, screenOn(app));

        app.initAfterPrivacyAgreed();
        assertEquals(1, screenOn(app));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The only active notice after the first screen-on must carry RAIN_NOTICE_ID, so the rain
        // notice comes first.
        assertEquals(AdLauncher2.RAIN_NOTICE_ID, manager.getActiveNotifications()[0].getId());

        assertEquals(2, screenOn(app));
        assertEquals("both notices stay once each within the interval", 2, screenOn(app));
    }
}
