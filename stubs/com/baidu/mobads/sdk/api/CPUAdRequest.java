/*
 * Stand-in for com.baidu.mobads.sdk.api.CPUAdRequest of the Baidu Mobads SDK (not served): the
 * parameters of a content-feed request. Only the members the app calls.
 */
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    private final int downloadAppConfirmPolicy;
    private final String customUserId;
    private final String subChannelId;

    /**
     * Values are kept but never read, unlike the SDK, which sends them with the feed request.
     */
    private CPUAdRequest(Builder builder) {
        this.downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        this.customUserId = builder.customUserId;
        this.subChannelId = builder.subChannelId;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;
        private String customUserId;
        private String subChannelId;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            this.downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public Builder setSubChannelId(String subChannelId) {
            this.subChannelId = subChannelId;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
