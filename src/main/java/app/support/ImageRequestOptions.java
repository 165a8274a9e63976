/*
 * Adds overrideSize so a square target size takes one number; every other option is Glide's
 * BaseRequestOptions.
 */
package app.support;

import com.bumptech.glide.request.BaseRequestOptions;

/** Glide request options (placeholder, error, size, ...) for {@code RequestBuilder.apply}. */
public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {

    /** Loads the image at {@code size} x {@code size} pixels ({@code Integer.MIN_VALUE}: its own size). */
    public ImageRequestOptions overrideSize(int size) {
        return override(size);
    }
}
