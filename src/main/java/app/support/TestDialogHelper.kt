/*
 * Starts NotifyTestActivity from the given activity through an explicit intent that carries no
 * extras, using the activity itself as the context.
 */
package app.support

import android.app.Activity
import android.content.Intent
import com.pelvivel.superpower.ui.notify.NotifyTestActivity

/** Opens the app's test page (NotifyTestActivity), where cash, coin and task values can be set. */
object TestDialogHelper {

    @JvmStatic
    fun show(activity: Activity) {
        activity.startActivity(Intent(activity, NotifyTestActivity::class.java))
    }
}
