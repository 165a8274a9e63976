/*
 * Holds SDK configuration built from a Builder. The builder's constructor sets defaults for the
 * fields a caller can change, and the public fields can be assigned before the config is created.
 * The SdkConfig constructor reads them through the builder's static accessors into fields
 * inherited from BaseConfig, sets fixed values for the rest, and calls setup last.
 */
package app.support;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SdkConfig extends BaseConfig {

    public static final class Builder {

        public int retryCount;
        /**
         * The config stores this same map, not a copy, so changes made to it after construction
         * show up through the config.
         */
        public Map<Integer, String> headers;
        public boolean cancelable;
        public String host;
        public String path;
        public boolean verbose;
        public boolean autoClose;
        public boolean vibrate;
        public String language;
        public Context context;
        public ConfigCallback errorListener;
        /**
         * The constructor does not set tracker, so it stays null unless a caller assigns it.
         */
        public ConfigListener tracker;

        public Builder(Context context, ConfigCallback errorListener) {
            this.retryCount = 0;
            this.headers = new HashMap<>();
            this.cancelable = true;
            this.host = "";
            this.path = "";
            this.verbose = true;
            this.autoClose = true;
            this.vibrate = true;
            this.language = "";
            // Keeps the application context, so the caller's context must not be null.
            this.context = context.getApplicationContext();
            this.errorListener = errorListener;
        }

        /**
         * The accessors are static and take the builder as an argument instead of being instance
         * getters.
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static boolean isCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static String getHost(Builder builder) {
            return builder.host;
        }

        public static String getPath(Builder builder) {
            return builder.path;
        }

        public static boolean isVerbose(Builder builder) {
            return builder.verbose;
        }

        public static boolean isAutoClose(Builder builder) {
            return builder.autoClose;
        }

        public static boolean isVibrate(Builder builder) {
            return builder.vibrate;
        }

        public static ConfigCallback getErrorListener(Builder builder) {
            return builder.errorListener;
        }

        public static ConfigListener getTracker(Builder builder) {
            return builder.tracker;
        }

        public static String getLanguage(Builder builder) {
            return builder.language;
        }

        public static Map getHeaders(Builder builder) {
            return builder.headers;
        }

        public static int getRetryCount(Builder builder) {
            return builder.retryCount;
        }
    }

    public SdkConfig(SdkConfig.Builder builder) {
        this.context = SdkConfig.Builder.getContext(builder);
        this.tag = "";
        // The timeout, attempt count, tag, keys and region are fixed here and cannot be changed
        // through the builder.
        this.timeout = 5000;
        this.maxAttempts = 3;
        this.sdkKey = "";
        this.sdkSecret = "";
        this.region = "";
        this.headers = SdkConfig.Builder.getHeaders(builder);
        this.retryCount = SdkConfig.Builder.getRetryCount(builder);
        this.cancelable = SdkConfig.Builder.isCancelable(builder);
        this.host = SdkConfig.Builder.getHost(builder);
        this.path = SdkConfig.Builder.getPath(builder);
        this.verbose = SdkConfig.Builder.isVerbose(builder);
        this.autoClose = SdkConfig.Builder.isAutoClose(builder);
        // strict, enabled and extras are also fixed, at false, true and null.
        this.strict = false;
        this.vibrate = SdkConfig.Builder.isVibrate(builder);
        this.errorListener = SdkConfig.Builder.getErrorListener(builder);
        this.enabled = true;
        this.tracker = SdkConfig.Builder.getTracker(builder);
        this.language = SdkConfig.Builder.getLanguage(builder);
        this.extras = null;
        // setup runs after every field is assigned, so anything it reads is already set.
        this.setup();
    }
}
