/*
 * Stand-in for com.baidu.mobads.sdk.api.IBasicCPUData of the Baidu Mobads SDK (not served): one
 * item of Baidu's content feed (news, image, video or ad). Only the members the app calls.
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getAuthor();

    String getBrandName();

    String getUpdateTime();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    String getAdLogoUrl();

    int getDuration();

    int getPlayCounts();

    void onImpression(View view);

    void handleClick(View view);
}
