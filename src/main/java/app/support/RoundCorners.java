/*
 * Glide BitmapTransformation that rounds corners with a fixed pixel radius through
 * TransformationUtils.roundedCorners, ignoring the requested output size. equals, hashCode and
 * updateDiskCacheKey all depend only on the class id and the radius. Glide's memory and disk
 * caches therefore treat two instances with the same radius as one transformation and different
 * radii as distinct.
 */
package app.support;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds a bitmap's corners by a radius in pixels: Glide's rounded-corners transformation under
 * the name NativeCPUView uses (Glide's own RoundedCorners is final).
 */
public class RoundCorners extends BitmapTransformation {

    /**
     * Fixed id whose bytes feed the disk cache key; changing it makes earlier cached results
     * unreachable.
     */
    private static final String ID = "app.support.RoundCorners";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    private final int radius;

    public RoundCorners(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCorners && ((RoundCorners) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Agrees with equals; for example radius 8 hashes to ID.hashCode() * 31 + 8.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Four big-endian bytes of the radius follow the id bytes, so radius 8 and radius 16 give
        // different disk keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
