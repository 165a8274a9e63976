package com.pelvivel.superpower.ui.organ

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.pelvivel.superpower.databinding.ActivityBmiBinding

class BmiBindingFactory(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityBmiBinding.inflate(activity.layoutInflater)
    }
}
