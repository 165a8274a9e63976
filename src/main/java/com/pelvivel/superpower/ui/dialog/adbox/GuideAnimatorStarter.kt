package com.pelvivel.superpower.ui.dialog.adbox

import android.view.View

class GuideAnimatorStarter(
    private val view: View,
    private val dialog: AdBoxWithdrawDialog
) : Runnable {
    override fun run() {
        dialog.startGuideAnimator(view.height, dialog.bindingIsReal.layerViewBg2.height)
    }
}
