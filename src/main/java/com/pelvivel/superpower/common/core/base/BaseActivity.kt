package com.pelvivel.superpower.common.core.base

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import app.support.EventDispatcher as EventBusHelper
import app.support.LayoutHelper
import app.support.OverlayPermissionUtil
import app.support.PermissionResultHandler
import app.support.StringDecoder

open class BaseActivity : AppCompatActivity() {
    open val TAG = javaClass.simpleName

    val REQUEST_CODE = 100111

    fun disableScreenshots() {
        if (StringDecoder.decode("") == StringDecoder.decode("") && StringDecoder.decode("") == StringDecoder.decode(
                ""
            )
        ) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration: Configuration = resources.getConfiguration()
        if (configuration.fontScale != 1.0f) {
            val newConfig = Configuration()
            newConfig.setToDefaults()
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }

    fun getStatusBarHeight(): Int {
        return LayoutHelper.getStatusBarHeight(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (REQUEST_CODE == requestCode) {
            PermissionResultHandler.handle(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.unregister(this)
        }
        if (javaClass.isAnnotationPresent(BindStatusBar::class.java)) {
            LayoutHelper.withActivity(this).destroy()
        }
    }

    fun requestSystemAlertWindow() {
        if (!OverlayPermissionUtil.canDrawOverlays(this)) {
            OverlayPermissionUtil.requestPermission(this, REQUEST_CODE)
        } else {
            PermissionResultHandler.handle(this)
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
