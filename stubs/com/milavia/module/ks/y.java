/*
 * Stand-in for com.milavia.module.ks.y, the (obfuscated) express ad view of the milavia ad SDK's
 * Kuaishou channel module (not served): a frame holding the ad, which names its clickable views.
 */
package com.milavia.module.ks;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

public class y extends FrameLayout {
    public y(Context context) {
        super(context);
    }

    public List<View> getClickViews() {
        return Collections.<View>singletonList(this);
    }
}
