package app.support;

import android.content.Context;

/** Addresses under the backend's base address (see {@link AppConfig#getBaseUrl()}). */
public final class ServerUrls {

    private ServerUrls() {
    }

    public static String resolve(Context context, String path) {
        return AppConfig.join(AppConfig.getBaseUrl(context), path);
    }
}
