/*
 * Stand-in for com.baidu.mobads.sdk.api.ExpressResponse of the Baidu Mobads SDK (not served): an
 * express (template) ad: its own view, the listener told about clicks and exposure, and the
 * activity its clicks open pages from. Only the members the app calls.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.view.View;

public interface ExpressResponse {
    View getExpressAdView();

    void setInteractionListener(ExpressInteractionListener listener);

    void bindInteractionActivity(Activity activity);

    interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();
    }
}
