/*
 * Hosts the news fragment for the page's flow order and, when the starting intent asks for it,
 * plays the configured video ad in the ad container.
 */
package com.xyz.dom.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.pelvivel.superpower.ui.hot.HotNewsFragment;
import com.xyz.dom.R;
import com.xyz.dom.process.BaseFlowActivity;
import com.xyz.dom.process.LongFlowCleanActivity;

import app.support.AdManager3;

/**
 * The last page of an out-of-app flow (after LongFlowCleanActivity or FlowVideoActivity): the news
 * feed (HotNewsFragment) for the flow's order. When the clean page went on before its full-screen
 * video ad was ready ({@link LongFlowCleanActivity#NEED_SHOW_VIDEO}), that ad is shown here.
 */
public class FlowResultCNDCGJActivity extends BaseFlowActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_result);
        // On recreation the fragment manager restores the fragment itself; replacing it again
        // would only rebuild it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.result_container, HotNewsFragment.newInstance(true, false, true, false,
                            null, null, null, mOrder, 0, null, 0))
                    .commitAllowingStateLoss();
        }
        // Read from the intent, which survives recreation, and not guarded by savedInstanceState,
        // so a recreated page requests the ad again.
        if (getIntent().getBooleanExtra(LongFlowCleanActivity.NEED_SHOW_VIDEO, false)) {
            showFullScreenAd((FrameLayout) findViewById(R.id.ad_container), null,
                    AdManager3.getInstance(this).getSidConfig().videoSid, "");
        }
    }
}
