/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTCustomController of the Pangle (CSJ) ad SDK (not
 * served): the app's answers to what device data the SDK may use. By default it may use all.
 */
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }
}
