package com.pelvivel.superpower.ui.main.fragment

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.AppContextHolder
import app.support.StringDecoder
import app.support.ViewVisibility
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog

class WithdrawClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val fragment: HomeFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimestamp = System.currentTimeMillis()
        val lastClick = ViewVisibility.getViewTimestamp(target)
        if (currentTimestamp - lastClick > intervalMillis || target is Checkable) {
            ViewVisibility.setTimestampTag(target, currentTimestamp)
            val v = target as ConstraintLayout
            if (!fragment.countDownTimeJobFinish) {
                fragment.goWithdrawal(StringDecoder.decode(""))
            } else {
                val context = fragment.activity
                if (context != null) {
                    CommonRedPacketLoadingDialog.newInstance(
                        AppContextHolder.get(),
                        0L,
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    ).show(context.supportFragmentManager, System.currentTimeMillis().toString())
                }
            }
        }
    }
}
