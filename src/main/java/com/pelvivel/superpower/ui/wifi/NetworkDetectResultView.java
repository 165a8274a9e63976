/*
 * Adds nothing to WifiTestResultAdView and exposes only its single-context constructor.
 */
package com.pelvivel.superpower.ui.wifi;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelvivel.superpower.view.render.WifiTestResultAdView;

/**
 * The native ad of the network security result page (SecurityResultActivity): the WiFi test
 * result's ad view (the same self-render layout, R.layout.hs) under the name the page uses.
 */
public class NetworkDetectResultView extends WifiTestResultAdView {

    /**
     * With no AttributeSet constructor, this view can only be created in code, not inflated from
     * XML.
     */
    public NetworkDetectResultView(@NonNull Context context) {
        super(context);
    }
}
