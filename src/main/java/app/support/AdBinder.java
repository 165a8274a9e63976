/*
 * Wraps AQuery's fluent calls under other names. Every method returns this same binder so calls
 * chain, and each acts on the view last passed to attach.
 */
package app.support;

import android.content.Context;
import android.view.View;

import com.androidquery.AbstractAQuery;
import com.androidquery.callback.BitmapAjaxCallback;

/**
 * AQuery (com.androidquery, the served android-query library) under the names the news list's
 * views call it by: attach = id(view), setText = text, loadBitmap = image with a callback.
 * Everything else (dismiss, ...) is AQuery's own.
 */
public class AdBinder extends AbstractAQuery<AdBinder> {

    public AdBinder(Context context) {
        super(context);
    }

    /** Makes view the one the next calls act on. */
    public AdBinder attach(View view) {
        // id(view) makes the view current for the chained text and image calls that follow it.
        return id(view);
    }

    public AdBinder setText(CharSequence text) {
        return text(text);
    }

    /** Loads the image at url into the current view, through AQuery's memory and file caches. */
    public AdBinder loadBitmap(String url, boolean memCache, boolean fileCache, int targetWidth, int fallbackId,
                               BitmapAjaxCallback callback) {
        // The arguments pass through unchanged in AQuery's own order, and callback hears the load
        // result.
        return image(url, memCache, fileCache, targetWidth, fallbackId, callback);
    }
}
