/*
 * Stand-in for com.bytedance.sdk.openadsdk.AdSlot of the Pangle (CSJ) ad SDK (not served): a
 * request for one of its code ids. Only the members the app calls.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;
    private final boolean supportDeepLink;
    private final float expressWidth;
    private final float expressHeight;
    private final int orientation;

    /**
     * The slot keeps its settings but nothing reads them, unlike the SDK, which sends them with
     * the ad request.
     */
    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.supportDeepLink = builder.supportDeepLink;
        this.expressWidth = builder.expressWidth;
        this.expressHeight = builder.expressHeight;
        this.orientation = builder.orientation;
    }

    public static class Builder {
        private String codeId;
        private boolean supportDeepLink;
        private float expressWidth;
        private float expressHeight;
        private int orientation;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
