package app.support;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class AdConfig {

    public Context context;

    public String appId;
    public String appName;
    public String appKey;
    public AdCallback3 eventListener;
    public int timeoutMs;
    public boolean allowCellular;
    public boolean allowWifi;
    public boolean debugEnabled;

    /**
     * The native ad slot id of the withdrawal guide dialog (WithdrawalFake03GuideDialog). Like
     * every slot id of the app it is a hidden string.
     */
    public static String adSlotId() {
        return StringDecoder.decode("");
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    public AdCallback3 getEventListener() {
        return eventListener;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isAllowWifi() {
        return allowWifi;
    }

    public boolean isAllowCellular() {
        return allowCellular;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static class Builder {
        public final Context appContext;
        public String appId;
        public String appName;
        public String appKey;
        public AdCallback3 eventListener;
        public int timeoutMs;
        public boolean allowCellular;
        public boolean allowWifi;
        public boolean debugEnabled;

        public Builder(@NonNull Context context) {
            this.appContext = context.getApplicationContext();
        }

        public Builder setAppId(@NonNull String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setTimeoutMs(int timeoutMs) {
            this.timeoutMs = timeoutMs;
            return this;
        }

        public Builder setAllowWifi(boolean allowWifi) {
            this.allowWifi = allowWifi;
            return this;
        }

        public Builder setAllowCellular(boolean allowCellular) {
            this.allowCellular = allowCellular;
            return this;
        }

        public AdConfig build() {

            if (this.appContext == null) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
            if (TextUtils.isEmpty(this.appId)) {
                throw new RuntimeException(StringDecoder.decode(""));
            } else if (this.timeoutMs == 0) {
                throw new RuntimeException(StringDecoder.decode(""));
            }

            AdConfig localConfig = new AdConfig();
            localConfig.context = this.appContext;
            localConfig.appId = this.appId;
            localConfig.appName = this.appName;
            localConfig.appKey = this.appKey;
            localConfig.eventListener = this.eventListener;
            localConfig.timeoutMs = this.timeoutMs;
            localConfig.allowCellular = this.allowCellular;
            localConfig.allowWifi = this.allowWifi;
            localConfig.debugEnabled = this.debugEnabled;
            return localConfig;
        }
    }

    /** The risk config key under the name AdBoxWithdrawDialog uses; the keys are AdSlots.NotifyType. */
    public static final class ConfigKey {
        public static final AdSlots.NotifyType RED_PKG_RISK = AdSlots.NotifyType.RED_PKG_RISK;

        private ConfigKey() {
        }
    }
}
