package com.pelvivel.superpower.ui.organ

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.pelvivel.superpower.databinding.ActivityLifeBinding

class LifeBindingFactory(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityLifeBinding.inflate(activity.layoutInflater)
    }

}
