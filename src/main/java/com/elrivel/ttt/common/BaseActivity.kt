package com.elrivel.ttt.common

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.support.AppPrefs
import app.support.ConfigManager
import app.support.SceneManager
import java.util.Locale

open class BaseActivity : AppCompatActivity() {

    fun goToApp(sceneName: String) {
        val bundle = Bundle()
        bundle.putString("scene_order_name", sceneName)
        SceneManager.getInstance().applyBundle(bundle)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppPrefs.setLastSceneShowTime(System.currentTimeMillis())
        val manufacturerStr = ConfigManager.getCommonConfig().getManufacturerControl()
        if (manufacturerStr.contains(Build.MANUFACTURER.lowercase(Locale.getDefault()))) {
            AppPrefs.setManufacturerControlTodayCount(AppPrefs.getManufacturerControlTodayCount2() + 1)
        }
        SceneManager.getInstance().config?.reportSceneShow("hx_sc_sh")
    }

}
