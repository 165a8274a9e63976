/*
 * Lazy singleton, created under double-checked locking on a volatile field. It holds a nullable
 * reporting config and starts the app's own launch intent with the caller's extras.
 */
package app.support

import android.content.Intent
import android.os.Bundle

/**
 * The out-of-app scene pages' link back to the app (com.elrivel.ttt.common.BaseActivity): [applyBundle]
 * opens the app's launcher page with the scene's extras (the scene under "scene_order_name"), and
 * [config] reports that a scene page was shown.
 */
class SceneManager private constructor() {

    /** Reports of the scene pages. */
    class SceneConfig {
        /**
         * Passes the event name to EventLogger.logEvent as it is.
         */
        fun reportSceneShow(event: String) = EventLogger.logEvent(event)
    }

    var config: SceneConfig? = SceneConfig()

    /** Opens the app (its launcher page) with [bundle] as the extras. */
    fun applyBundle(bundle: Bundle) {
        val context = AppContextHolder.requireContext()
        // Returns without doing anything when the package has no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.putExtras(bundle)
        // Needed because starting an activity from a context that is not an activity requires a
        // new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        /**
         * Volatile, so a thread that sees a non-null instance also sees it fully constructed.
         */
        @Volatile
        private var instance: SceneManager? = null

        @JvmStatic
        fun getInstance(): SceneManager =
            instance ?: synchronized(this) { instance ?: SceneManager().also { instance = it } }
    }
}
