/*
 * Gives flow pages two ad calls through AdManager3: one loads and shows a full-screen ad in a
 * given container, and the other only preloads it. Both tag the request with the page's flow
 * order.
 */
package com.xyz.dom.process;

import android.widget.FrameLayout;

import com.xyz.dom.ui.BaseActivity;

import app.support.AdManager3;
import app.support.OrderRouter;
import app.support.StringDecoder;

/** Base of the flow pages that show a full-screen ad (video, clean). */
public class BaseFlowActivity extends BaseActivity {
    /**
     * Built per instance, so it ends with the runtime subclass's simple name and not only the
     * base's.
     */
    public final String TAG = OrderRouter.TAG + StringDecoder.decode("") + BaseFlowActivity.class.getSimpleName() + StringDecoder.decode("") + getClass().getSimpleName();

    /** Loads (if needed) and shows the full-screen ad {@code sid} in {@code container}. */
    public void showFullScreenAd(FrameLayout container, AdManager3.AdListener listener, String sid, String scene) {
        AdManager3.getInstance(this).getAdHost().loadAndShowFullScreen(this, container, sid, mOrder + scene, listener);
    }

    /** Loads the full-screen ad {@code sid} without showing it; {@code listener} hears the load. */
    public void loadFullScreenAd(String sid, AdManager3.AdListener listener) {
        // Preloads into a fresh FrameLayout that is never attached to the page.
        AdManager3.getInstance(this).getLoader().preloadAd(this, new FrameLayout(this), mOrder + StringDecoder.decode(""), sid, listener);
    }
}
