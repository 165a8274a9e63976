package com.pelvivel.superpower.ui.dialog.adbox

import app.support.ConfigHelper
import app.support.EventReporter
import app.support.StringDecoder
import app.support.StringResProvider
import com.fast.flow.ssllb.R

object WithdrawErrorReporter : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, errorMessage: String) {
        StringResProvider.showToast(R.string.ap4)
        EventReporter.trackEvent(
            eventName = StringDecoder.decode("") + errorCode,
            eventValue = StringDecoder.decode(if (ConfigHelper.canShowReward()) "" else "")
        )
    }
}
