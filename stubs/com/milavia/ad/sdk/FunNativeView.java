/*
 * Stand-in for com.milavia.ad.sdk.FunNativeView of the milavia ad SDK (not served): the frame a
 * self-render native ad is drawn in; inflate() wraps the app's ad layout in one.
 */
package com.milavia.ad.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FunNativeView extends FrameLayout {
    public FunNativeView(Context context) {
        super(context);
    }

    public static FunNativeView inflate(Context context, View content) {
        FunNativeView view = new FunNativeView(context);
        if (content != null) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            view.addView(content);
        }
        return view;
    }
}
