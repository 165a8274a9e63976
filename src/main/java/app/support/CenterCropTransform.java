package app.support;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's center-crop transformation under the name NativeCPUView uses. */
public class CenterCropTransform extends CenterCrop {
}
