/*
 * Callers start from ImageLoader.with on a context, activity or view, which picks the Glide
 * RequestManager tied to it, then call load or toBitmap on the returned Requests. The load methods
 * hand back Glide's own RequestBuilder, so further options and into are plain Glide calls.
 * BitmapRequest keeps the bitmap path inside this wrapper until size submits it.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.FutureTarget

/** Image loading through Glide. */
object ImageLoader {

    @JvmStatic
    fun with(context: Context): Requests = Requests(Glide.with(context))

    @JvmStatic
    fun with(activity: Activity): Requests = Requests(Glide.with(activity))

    @JvmStatic
    fun with(view: View): Requests = Requests(Glide.with(view))

    /** Loads of one Glide [RequestManager]. */
    class Requests internal constructor(private val manager: RequestManager) {

        fun load(url: String?): RequestBuilder<Drawable> = manager.load(url)

        fun load(@DrawableRes resId: Int?): RequestBuilder<Drawable> = manager.load(resId)

        fun load(model: Any?): RequestBuilder<Drawable> = manager.load(model)

        /** Loads the drawable resource [resId]. */
        fun loadResource(@DrawableRes resId: Int): RequestBuilder<Drawable> = manager.load(resId)

        /** Loads as a [Bitmap]. */
        fun toBitmap(): BitmapRequest = BitmapRequest(manager.asBitmap())
    }

    /** A load that decodes to a [Bitmap]. */
    class BitmapRequest internal constructor(private val builder: RequestBuilder<Bitmap>) {

        /**
         * Each load wraps the builder Glide gives back in a new BitmapRequest, so the chain reads
         * toBitmap().load(model).size(w, h).
         */
        fun load(model: Any?): BitmapRequest = BitmapRequest(builder.load(model))

        /** Starts the load at [width] x [height]; `get()` on the result waits for the bitmap. */
        fun size(width: Int, height: Int): FutureTarget<Bitmap> = builder.submit(width, height)
    }
}
