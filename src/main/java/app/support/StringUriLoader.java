package app.support;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.InputStream;

@SuppressWarnings("WeakerAccess")
public class StringUriLoader<Data> implements ModelLoader<String, Data> {
    public final ModelLoader<Uri, Data> modelLoader;

    public StringUriLoader(ModelLoader<Uri, Data> modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Nullable
    public static Uri parseUri(String model) {
        if (TextUtils.isEmpty(model)) {
            return null;
        }
        Uri uri;
        if (model.charAt(0) == '/') {
            uri = fileToUri(model);
        } else {
            uri = Uri.parse(model);
            if (uri.getScheme() == null) {
                uri = fileToUri(model);
            }
        }
        return uri;
    }

    public static Uri fileToUri(String path) {
        return Uri.fromFile(new File(path));
    }

    @Nullable
    @Override
    public ModelLoader.LoadData<Data> buildLoadData(
            @NonNull String model, int width, int height, @NonNull DecodeOptions options) {
        Uri uri = parseUri(model);
        return uri == null || !modelLoader.handles(uri)
                ? null : modelLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(@NonNull String model) {
        return true;
    }

    /**
     * Factory for loading {@link InputStream}s from Strings.
     */
    public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {

        @NonNull
        @Override
        public ModelLoader<String, InputStream> build(@NonNull ModelLoaderRegistry registry) {
            return new StringUriLoader<>(registry.getLoader(Uri.class, InputStream.class));
        }

    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from Strings.
     */
    public static class FileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {

        @NonNull
        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(@NonNull ModelLoaderRegistry registry) {
            return new StringUriLoader<>(registry.getLoader(Uri.class, ParcelFileDescriptor.class));
        }

    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from Strings.
     */
    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {

        @Override
        public ModelLoader<String, AssetFileDescriptor> build(@NonNull ModelLoaderRegistry registry) {
            return new StringUriLoader<>(registry.getLoader(Uri.class, AssetFileDescriptor.class));
        }

    }
}
