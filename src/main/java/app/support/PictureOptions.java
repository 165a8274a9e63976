package app.support;

/** Glide request options: {@link ImageRequestOptions}. */
public class PictureOptions extends ImageRequestOptions {
}
