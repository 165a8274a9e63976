/*
 * Wraps Toast.makeText, putting in the application context from AppContextHolder when none is
 * given; createToast, make and makeToast are text variants that all end in the text makeText.
 */
package app.support

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Builds toasts; the caller shows them. A null context falls back to the application context.
 */
object ToastMaker {

    /**
     * Builds only and does not switch threads, so it must be called from a thread with a Looper,
     * normally the main one.
     */
    @JvmStatic
    fun makeText(context: Context?, @StringRes resId: Int, duration: Int): Toast =
        Toast.makeText(contextOrApp(context), resId, duration)

    @JvmStatic
    fun makeText(context: Context?, text: CharSequence?, duration: Int): Toast =
        Toast.makeText(contextOrApp(context), text, duration)

    @JvmStatic
    fun createToast(context: Context?, text: CharSequence?, duration: Int): Toast =
        makeText(context, text, duration)

    @JvmStatic
    fun make(context: Context?, text: CharSequence?, duration: Int): Toast =
        makeText(context, text, duration)

    @JvmStatic
    fun makeToast(context: Context?, text: CharSequence?, duration: Int): Toast =
        makeText(context, text, duration)

    private fun contextOrApp(context: Context?): Context = context ?: AppContextHolder.requireContext()
}
