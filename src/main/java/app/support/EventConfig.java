/*
 * Holds two process-wide volatile settings for event uploads. init builds the delegate only on its
 * first call, from the application context and the app's debuggable flag. It recomputes
 * initialized on every call. Calling init again after the upload address is set or cleared
 * therefore switches uploading to match.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Settings of the event queue (EventLogger2): {@link #delegate} gives it a context and whether the
 * app is debuggable; {@link #initialized} switches uploading on, which is the case while an
 * upload address is set ({@link ServerUrls}).
 */
public final class EventConfig {

    public interface Delegate {
        Context getContext();

        boolean isDebug();
    }

    public static volatile Delegate delegate;
    public static volatile boolean initialized;

    private EventConfig() {
    }

    public static void init(Context context) {
        if (delegate == null) {
            // The application context is kept so the delegate, which lives as long as the process,
            // holds no Activity.
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // FLAG_DEBUGGABLE reflects the installed app's manifest, not a build-time constant.
            boolean debug = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            delegate = new Delegate() {
                @Override
                public Context getContext() {
                    return app;
                }

                @Override
                public boolean isDebug() {
                    return debug;
                }
            };
        }
        // Reads the context back from the delegate, so a later call with another context still
        // checks the first one.
        initialized = ServerUrls.hasBaseUrl(delegate.getContext());
    }
}
