/*
 * Stand-in for com.milavia.ad.sdk.internal.api.utils.GlideHelper of the milavia ad SDK (not
 * served): loads an image URL into an ImageView, here with the served Glide.
 */
package com.milavia.ad.sdk.internal.api.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class GlideHelper {
    private static final GlideHelper INSTANCE = new GlideHelper();

    private GlideHelper() {
    }

    public static GlideHelper get() {
        return INSTANCE;
    }

    public void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }
}
