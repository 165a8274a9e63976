/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTImage of the Pangle (CSJ) ad SDK (not served): an
 * image of a native ad.
 */
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    boolean isValid();

    String getImageUrl();
}
