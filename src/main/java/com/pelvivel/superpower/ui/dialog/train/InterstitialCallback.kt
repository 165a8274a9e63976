package com.pelvivel.superpower.ui.dialog.train

import app.support.AdCallback

/**
 * The callback of the interstitial CongratulateObtainDialog shows: the dialog needs nothing from
 * the ad's events, so every event keeps AdCallback's default.
 */
class InterstitialCallback : AdCallback()
