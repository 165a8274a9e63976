package com.pelvivel.superpower.ui.dialog

import app.support.AdCallback

internal class NativeAdListener : AdCallback() {
    override fun onAdClosed() {
        super.onAdClosed()
    }
}
