package com.pelvivel.superpower.ui.dialog.common

import app.support.AdCallback
import app.support.AdError2

class InvokingCallbackAdapter(
    private val action: Function0<Unit>
) : AdCallback() {
    override fun onAdShow() {
        super.onAdShow()
    }

    override fun onAdShowError(adError: AdError2?) {
        super.onAdShowError(adError)
        action.invoke()
    }

    override fun onAdClose() {
        super.onAdClose()
        action.invoke()
    }

    override fun onAdLoadError(adError: AdError2?) {
        super.onAdLoadError(adError)
        action.invoke()
    }
}
