/*
 * Drives FLAdLoader against FunAdFactory. The factory's static failLoads and nextPrices fields
 * decide whether a load fails and what price the next loaded ad carries, and tearDown resets both
 * so one test's setting doesn't reach the next. Each test loads its own sid and idles the main
 * looper. It then reads the outcome through a Seen callback, through FLAdLoader's static queries
 * (price stats, isLoading, isAnyAdReady) and through the factory's isAdReady. Because those
 * queries are static, each test uses a distinct sid.
 */
package com.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.milavia.ad.sdk.FunAdFactory;
import com.milavia.ad.sdk.FunAdSdk;
import com.pelvivel.superpower.app.SuperPowerApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.support.AdCallback;
import app.support.AdError2;
import app.support.AdSlots;
import app.support.AppPrefs2;
import app.support.ExecutorHolder;

/** FLAdLoader's rules: which cached ad ranks first, when a load is refused, and where a failure goes. */
@RunWith(RobolectricTestRunner.class)
public class FLAdLoaderTest {

    private Activity activity;

    @Before
    public void setUp() {
        SuperPowerApplication.getInstance().initAfterPrivacyAgreed();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        FunAdFactory.failLoads = false;
        FunAdFactory.nextPrices.clear();
    }

    /** What a load told its caller. */
    private static final class Seen extends AdCallback {
        /**
         * Only onLoadError is recorded, so the box stays null on a successful load.
         */
        final AtomicReference<AdError2> error = new AtomicReference<>();

        @Override
        public void onLoadError(AdError2 error) {
            this.error.set(error);
        }
    }

    /**
     * Builds a loader for sid with fixed page, scene and channel values, then loads. It idles the
     * main looper so the callbacks have run before the Seen is returned.
     */
    private Seen load(String sid) {
        FLAdLoader loader = new FLAdLoader.Builder(activity).setSid(sid).setPage("page").setScene("scene").setChannel("channel").build();
        Seen seen = new Seen();
        loader.setCallback(seen);
        loader.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return seen;
    }

    @Test
    public void theHighestPricedReadyAdRanksFirst() {
        // Three loads of one sid at 2.0, 5.0 and 3.0; each price is queued just before its load,
        // so that load's ad carries it. Both the highest-price stat and the max base price must be
        // 5.0, not the last price (3.0) or the first (2.0).
        for (double price : new double[] {2.0, 5.0, 3.0}) {
            FunAdFactory.nextPrices.add(price);
            assertNull(load("inter_ranked").error.get());
        }
        assertEquals(5.0, FLAdLoader.getHighestPriceStat("inter_ranked").basePrice, 0.0);
        assertEquals(5.0, FLAdLoader.getMaxBasePrice("inter_ranked"), 0.0);
    }

    @Test
    public void noLoadWhileTheAdSwitchIsOffOrInTheToolMode() {
        AppPrefs2.setAdSwitchOn(false);
        // With the switch off, the load is refused with an error whose text begins "1: ", and
        // nothing is cached for the sid.
        assertTrue(load("inter_switched_off").error.get().toString().startsWith("1: "));
        assertFalse(FunAdSdk.getAdFactory().isAdReady("inter_switched_off"));

        AppPrefs2.setAdSwitchOn(true);
        // KEY_ORGAN_MODE is committed straight into the app's prefs. With the switch back on, the
        // refusal text then begins "4: ".
        SuperPowerApplication.getInstance().getSharedPreferences(SuperPowerApplication.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SuperPowerApplication.KEY_ORGAN_MODE, true).commit();
        assertTrue(load("inter_tool_mode").error.get().toString().startsWith("4: "));
        assertFalse(FunAdSdk.getAdFactory().isAdReady("inter_tool_mode"));
    }

    @Test
    public void aFailedLoadReachesTheCallersFailureCallback() {
        // With failLoads set, every factory load fails; the loader must pass the error to
        // onLoadError and clear its loading flag.
        FunAdFactory.failLoads = true;
        AdError2 error = load("inter_failing").error.get();
        assertNotNull(error);
        assertFalse(FLAdLoader.isLoading("inter_failing"));
    }

    @Test
    public void aLoadFillsOnlyItsOwnSlotAndEndsItsLoading() {
        FLAdLoader loader = new FLAdLoader.Builder(activity).setSid(AdSlots.interstitialSid()).setPage("page").build();
        // A null listener must still let the load fill the slot and end its loading state.
        loader.loadAdWithListener(activity, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(FunAdSdk.getAdFactory().isAdReady(AdSlots.interstitialSid()));
        assertFalse(FLAdLoader.isLoading(AdSlots.interstitialSid()));
        // The high-price interstitial slot stays empty. isAnyAdReady must stay false even with the
        // plain interstitial ready, so that slot is not counted.
        assertFalse(FunAdSdk.getAdFactory().isAdReady(AdSlots.highPriceInterstitialSid()));
        assertFalse(FLAdLoader.isAnyAdReady());
    }

    @Test
    public void aBannerAskedForWhileItsLoadWaitsShowsInItsContainer() throws InterruptedException {
        FrameLayout container = new FrameLayout(activity);
        FLAdLoader banner = new FLAdLoader.Builder(activity).setSid("banner_waiting").setPage("page").build();
        FLAdLoader other = new FLAdLoader.Builder(activity).setSid("inter_other").setPage("page").build();
        // the banner is asked for while another ad's load is answered, so its load waits in the queue
        other.setCallback(new AdCallback() {
            @Override
            public void onLoaded(boolean fromCache) {
                banner.loadAd(activity);
                banner.loadAndShowBanner(activity, container);
            }
        });
        other.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // the shown ad's reports run on the app's worker thread, which may load more
        CountDownLatch reported = new CountDownLatch(1);
        // The countdown task is posted to the same executor as the shown ad's reports, and the
        // test waits up to 5 seconds for it. The main looper is then idled again for anything
        // those reports posted back.
        ExecutorHolder.getInstance().execute(reported::countDown);
        assertTrue(reported.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one child means the banner was put into the container once; its queued load must
        // also have ended.
        assertEquals(1, container.getChildCount());
        assertFalse(FLAdLoader.isLoading("banner_waiting"));
    }
}
