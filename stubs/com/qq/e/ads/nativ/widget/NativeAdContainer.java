/*
 * Stand-in for com.qq.e.ads.nativ.widget.NativeAdContainer of the Tencent GDT (Youlianghui) ad
 * SDK (not served): the frame a GDT self-render native ad must be drawn in.
 */
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }

    public NativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
