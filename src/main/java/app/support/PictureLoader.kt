/*
 * Gives Java callers static entry points to ImageLoader.with through JvmStatic; each one only
 * forwards its Activity or Context.
 */
package app.support

import android.app.Activity
import android.content.Context

/** Image loading through Glide, as [ImageLoader]. */
object PictureLoader {

    @JvmStatic
    fun withActivity(activity: Activity): ImageLoader.Requests = ImageLoader.with(activity)

    /**
     * For callers that have no Activity; the argument goes to the Context overload of
     * ImageLoader.with.
     */
    @JvmStatic
    fun withContext(context: Context): ImageLoader.Requests = ImageLoader.with(context)
}
