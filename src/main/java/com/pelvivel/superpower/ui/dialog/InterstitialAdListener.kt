package com.pelvivel.superpower.ui.dialog

import app.support.AdCallback

internal class InterstitialAdListener : AdCallback() {
    override fun onAdClosed() {
        super.onAdClosed()
    }
}
