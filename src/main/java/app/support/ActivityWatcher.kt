package app.support

import android.app.Activity
import com.pelvivel.superpower.app.SuperPowerApplication
import java.lang.ref.WeakReference

/**
 * 记下当前场景页：启动页在 onCreate 里（尚未 onResume）就要用它预加载广告，
 * 预加载读 [SuperPowerApplication.lastSceneActivityRef]。
 */
object ActivityWatcher {

    fun attach(activity: Activity) {
        SuperPowerApplication.lastSceneActivityRef = WeakReference(activity)
    }
}
