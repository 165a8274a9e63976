package com.pelvivel.superpower.ui.dialog.withdrawal

import android.view.View

internal class GuideAnimatorStarter(
    private val view: View, private val dialog: RealWithdrawalDialog
) : Runnable {
    override fun run() = dialog.startGuideAnimator(view.height, dialog.binding.layerViewBg2.height)
}
