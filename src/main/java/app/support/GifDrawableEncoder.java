package app.support;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.IOException;

public class GifDrawableEncoder implements ResourceEncoder<GifDrawable> {
    @Override
    @NonNull
    public EncodeStrategy getEncodeStrategy(@NonNull DecodeOptions options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encode(@NonNull ResourceResult<GifDrawable> resource, @NonNull File file,
                          @NonNull DecodeOptions options) {
        GifDrawable drawable = resource.get();
        boolean success = true;
        try {
            StreamUtils.writeToFile(drawable.getBuffer(), file);
        } catch (IOException e) {
            success = false;
            Log.isLoggable("GifEncoder", Log.WARN);
        }
        return success;
    }
}
