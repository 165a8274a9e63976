/*
 * Stand-in for com.milavia.ad.sdk.FunAdSlot of the milavia ad SDK (not served): the request for
 * one slot id, with the express size and the number of ads wanted.
 */
package com.milavia.ad.sdk;

public final class FunAdSlot {
    private final String sid;
    private final int expressWidth;
    private final int expressHeight;
    private final int adCount;

    private FunAdSlot(Builder builder) {
        this.sid = builder.sid;
        this.expressWidth = builder.expressWidth;
        this.expressHeight = builder.expressHeight;
        this.adCount = builder.adCount;
    }

    public String getSid() {
        return sid;
    }

    public int getExpressWidth() {
        return expressWidth;
    }

    public int getExpressHeight() {
        return expressHeight;
    }

    int getAdCount() {
        return adCount;
    }

    public static final class Builder {
        private String sid;
        private int expressWidth;
        private int expressHeight;
        private int adCount = 1;

        public Builder setSid(String sid) {
            this.sid = sid;
            return this;
        }

        public Builder setExpressWidth(int width) {
            this.expressWidth = width;
            return this;
        }

        public Builder setExpressHeight(int height) {
            this.expressHeight = height;
            return this;
        }

        public Builder setAdCount(int count) {
            this.adCount = count;
            return this;
        }

        public FunAdSlot build() {
            return new FunAdSlot(this);
        }
    }
}
