/*
 * Returns the view's current drawable, or null when the view itself is null, so callers need no
 * null check first.
 */
package app.support;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/** The drawable an ImageView shows now, kept as the placeholder while the next one loads (OrganHomeFragment). */
public final class ImageDrawableHelper {

    private ImageDrawableHelper() {
    }

    @Nullable
    public static Drawable currentDrawable(ImageView view) {
        return view == null ? null : view.getDrawable();
    }
}
