// Stand-in for com.aries.ui.view.radius.RadiusTextView of AriesHoo's UIWidget library (served only by
// JitPack, not by Maven Central). The code uses it as a plain TextView (layouts, click listeners, text).
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RadiusTextView extends TextView {

    public RadiusTextView(Context context) {
        super(context);
    }

    /**
     * Ignores the library's corner-radius and stroke attributes.
     */
    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
