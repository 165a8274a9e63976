package app.support;

/** Glide request options: {@link ImageRequestOptions}. */
public class ImageOptions extends ImageRequestOptions {
}
