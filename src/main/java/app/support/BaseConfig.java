/*
 * Holds an SDK's settings as public mutable fields. Until they are assigned they hold only Java's
 * zero, false and null, so a subclass should read them in setup() after they are filled in, not in
 * its constructor.
 */
package app.support;

import android.content.Context;

import java.util.Map;

/** The settings of an SDK; SdkConfig fills them in from its Builder and then calls setup(). */
public abstract class BaseConfig {

    public Context context;
    public String tag;
    public int timeout;
    public int maxAttempts;
    public String sdkKey;
    public String sdkSecret;
    public String region;
    public Map headers;
    public int retryCount;
    public boolean cancelable;
    public String host;
    public String path;
    public boolean verbose;
    public boolean autoClose;
    public boolean strict;
    public boolean vibrate;
    public ConfigCallback errorListener;
    public boolean enabled;
    public ConfigListener tracker;
    public String language;
    public Map<String, Object> extras;

    /** Called once the settings are filled in; a subclass may act on them. */
    protected void setup() {
    }
}
