/*
 * Checks what initAfterPrivacyAgreed does in each start mode. In reward mode it records consent in
 * CacheTimeStore, allows personalized ads and starts the ad SDK. With KEY_ORGAN_MODE set in the
 * app's prefs, it records consent and makes the app ad-free, but adSdkInitialized stays false.
 */
package com.pelvivel.superpower.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.support.CacheTimeStore;

/** The privacy consent and the two modes the Application starts the app in. */
@RunWith(RobolectricTestRunner.class)
public class SuperPowerApplicationTest {

    @Test
    public void consentOpensThePrivacyGateAndStartsTheAdSdkInRewardMode() {
        SuperPowerApplication app = SuperPowerApplication.getInstance();
        // Both flags read false before the call, so the true values afterwards come from the
        // consent itself.
        assertFalse(CacheTimeStore.getInstance().isPrivacyAgreed());
        assertFalse(SuperPowerApplication.isPersonalizedAdAllowed());

        app.initAfterPrivacyAgreed();

        assertTrue(CacheTimeStore.getInstance().isPrivacyAgreed());
        assertTrue(SuperPowerApplication.isPersonalizedAdAllowed());
        assertTrue(app.adSdkInitialized);
    }

    @Test
    public void consentInOrganModeLeavesTheAdSdkAlone() {
        SuperPowerApplication app = SuperPowerApplication.getInstance();
        // commit writes the mode flag synchronously before init, and the differing results of the
        // two tests show init reads it.
        app.getSharedPreferences(SuperPowerApplication.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SuperPowerApplication.KEY_ORGAN_MODE, true).commit();

        app.initAfterPrivacyAgreed();

        assertTrue(SuperPowerApplication.resetPrivacyFlag());
        assertTrue(SuperPowerApplication.isAdFree());
        assertTrue(CacheTimeStore.getInstance().isPrivacyAgreed());
        assertFalse(app.adSdkInitialized);
    }
}
