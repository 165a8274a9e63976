package app.support;

import android.content.Context;

/** The setup of EventLogger2: whether it is initialised and where it gets its context. */
public final class EventConfig {

    public interface Delegate {
        Context getContext();

        boolean isDebug();
    }

    public static volatile boolean initialized;
    public static Delegate delegate;

    private EventConfig() {
    }
}
