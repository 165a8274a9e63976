package com.pelvivel.superpower.ui.dialog.common

import android.view.animation.Animation
import app.support.AnimationHelper
import app.support.AppSettings2
import app.support.CloseInfo
import org.greenrobot.eventbus.EventBus
import app.support.RedPacketConfig
import app.support.RewardEvent
import app.support.StringDecoder

class CloseAnimationListener(
    private val dialog: CommonRedPacketResultDialog,
    private val closeInfo: CloseInfo
) : AnimationHelper.SimpleAnimationListener() {
    override fun onAnimationEnd(animation: Animation?) {
        super.onAnimationEnd(animation)
        EventBus.getDefault().post(RewardEvent(AppSettings2.sessionTimeout))
        if (RedPacketConfig.isDirectClose(dialog.pageFrom)) {
            dialog.dismiss()
            StringDecoder.decode("")
            dialog.mRedPacketResultCloseCallback?.invoke()
        } else {
            dialog.closeAnimationEnd(closeInfo)
        }
    }
}
