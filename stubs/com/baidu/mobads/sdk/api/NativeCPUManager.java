/*
 * Stand-in for com.baidu.mobads.sdk.api.NativeCPUManager of the Baidu Mobads SDK (not served): the
 * loader of Baidu's content feed. The stand-in has no feed to give: every load answers, on the
 * main thread, as the SDK does when nothing comes back (onAdError). Only the members the app calls.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onExitLp();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener postBackListener);

        void onDisLikeAdClick(int position, String reason);
    }

    public interface DataPostBackListener {
    }

    private final CPUAdListener listener;
    private int pageSize;
    private int requestTimeoutMillis;
    private CPUAdRequest request;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int millis) {
        this.requestTimeoutMillis = millis;
    }

    /**
     * pageIndex, channelId, isShowAd, the appId and the stored page size, timeout and request
     * never change the answer, unlike the SDK.
     */
    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError("no content", 0));
    }
}
