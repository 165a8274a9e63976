package com.pelvivel.superpower.ui.organ

import android.view.View
import android.widget.Checkable

import app.support.getViewTimestamp
import app.support.setTimestampTag

class RefuseClickListener constructor(
    private val targetView: View,
    private val interval: Long,
    private val mDialog: SportPermissionRequestDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimestamp = System.currentTimeMillis()
        if (currentTimestamp - targetView.getViewTimestamp() > interval || targetView is Checkable) {
            targetView.setTimestampTag(currentTimestamp)


            mDialog.dismiss()
        }
    }
}
