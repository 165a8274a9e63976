/*
 * Every public variant funnels into one of two internal helpers, text or string resource, which
 * build the toast through ToastMaker and show it inside mainThread, so all of them can be called
 * from any thread.
 */
package app.support

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/*
 * Toast shortcuts. Without a context they use the application context; the toast is shown on
 * the main thread.
 */

internal fun showTextToast(context: Context?, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    // On the main thread the toast is built and shown at once; from another thread both happen
    // later.
    mainThread { ToastMaker.makeText(context, text, duration).show() }
}

internal fun showResToast(context: Context?, @StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    mainThread { ToastMaker.makeText(context, resId, duration).show() }
}

fun showToast(text: String?) = showTextToast(null, text)

fun showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) = showResToast(null, resId, duration)

fun showToastRes(@StringRes resId: Int) = showResToast(null, resId)

fun showToastText(text: String?) = showTextToast(null, text)

fun Context.showToastText(text: String?) = showTextToast(this, text)

fun toast(context: Context, @StringRes resId: Int) = showResToast(context, resId)
