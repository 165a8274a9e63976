package com.pelvivel.superpower.ui.organ

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.pelvivel.superpower.databinding.ActivityEightWaterBinding

class EightWaterBindingFactory(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityEightWaterBinding.inflate(activity.layoutInflater)
    }
}
