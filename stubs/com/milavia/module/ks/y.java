// Stand-in for the Kuaishou (ks) channel module of the ad SDK: its native express ad view,
// which the minified module names `y` (not served, not rebuilt). Only what the code calls.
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

    /** The views that take the ad's clicks: the whole express view. */
    public List<View> getClickViews() {
        return Collections.singletonList(this);
    }
}
