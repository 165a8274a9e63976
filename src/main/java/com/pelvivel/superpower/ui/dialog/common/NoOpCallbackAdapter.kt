package com.pelvivel.superpower.ui.dialog.common

import app.support.AdCallback

class NoOpCallbackAdapter : AdCallback() {
    override fun onAdComplete() {
        super.onAdComplete()
    }

    override fun onAdShow() {
        super.onAdShow()
    }
}
