package com.pelvivel.superpower.ui.dialog.common

import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.app.SuperPowerApplication
import app.support.ActivityNavigator
import app.support.StringDecoder

object ShowDialogAction : Function0<Unit> {
    override fun invoke() {
        val mainActivity = SuperPowerApplication.baseActivityRef?.get() as? FragmentActivity ?: return

        ActivityNavigator.show(StringDecoder.decode(""), mainActivity.supportFragmentManager)
    }
}
