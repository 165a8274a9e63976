package com.pelvivel.superpower.ui.main.fragment

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.EventTracker
import app.support.StringDecoder
import app.support.ViewVisibility
import com.pelvivel.superpower.ui.main.MainActivity

class SwitchToQuestionClickListener(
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
            if (fragment.activity != null) {
                (fragment.activity as MainActivity).switchToQuestion()
                EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            }
        }
    }
}
