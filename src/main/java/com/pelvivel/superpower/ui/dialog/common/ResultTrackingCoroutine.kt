package com.pelvivel.superpower.ui.dialog.common

import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.ui.SharkActivity
import com.pelvivel.superpower.ui.main.MainActivity
import app.support.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun trackResultState(activity: FragmentActivity, dialog: CommonRedPacketResultDialog) {
    var code = 1
    if (activity is MainActivity) {
        withContext(Dispatchers.Main) {
            waitForMainResumed(activity)
        }

        if (activity.supportFragmentManager.findFragmentByTag(StringDecoder.decode(""))?.isResumed == true) {
            code = code or 2
        }
    }
    if (activity is SharkActivity) {
        withContext(Dispatchers.Main) {
            waitForSharkResumed(activity)
        }

        code = code or 2 or 4
    }

    StringDecoder.decode("") + code
    val mTag = dialog.TAG
}
