package com.pelvivel.superpower.ui.main.fragment

import app.support.EventTracker
import app.support.StringDecoder

class RedPacketLogCoroutine(
    val clickId: Int,
    val fragment: HomeFragment
) {

    fun logRedPacketClick() {
        val entranceName = when (clickId) {
            fragment.binding.redPkg1.id -> StringDecoder.decode("")
            fragment.binding.redPkg2.id -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), entranceName)
    }
}
