package com.xyz.dom.process;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.xyz.dom.R;
import com.xyz.dom.activity.FlowResultCNDCGJActivity;

import java.lang.ref.WeakReference;

import app.support.ActivityFixHelper;
import app.support.AdManager3;
import app.support.AppLogger;
import app.support.EventLogger;
import app.support.OrderRouter;
import app.support.StringDecoder;

public class FlowVideoActivity extends BaseFlowActivity {
    private boolean needLoadRenderAD;
    private boolean isNeedToResult = true;

    // 是否需要加载
    public static final String PARAM_NEED_LOAD_RENDER_AD = StringDecoder.decode("");
    private boolean hasStartProcess;


    private void startNextProcess(boolean isAdClose) {
        AppLogger.log(TAG, StringDecoder.decode("") + isNeedToResult + StringDecoder.decode("") + isAdClose + StringDecoder.decode("") + hasStartProcess);
        if (!hasStartProcess && isNeedToResult) {
            hasStartProcess = true;
            Intent intent = new Intent(this, FlowResultCNDCGJActivity.class);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }
            AdManager3.getInstance(this).getLoader().launch(this, FlowResultCNDCGJActivity.class, intent);
        }

        finish();
    }


    public static class AdCallback implements AdManager3.AdListener {
        public final WeakReference<FlowVideoActivity> activityRef;

        public AdCallback(FlowVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdClicked() {
            FlowVideoActivity activity = activityRef.get();
            if (activity != null) {
                EventLogger.logOrderEvent(activity.mOrder, StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }

        @Override
        public void onAdClose() {
            AppLogger.log(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode(""));
            FlowVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.startNextProcess(false);
            }
        }

        @Override
        public void onError(String s) {
            AppLogger.log(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode(""));
            FlowVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.startNextProcess(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT == 26) {
            ActivityFixHelper.fixOrientation(this);
        }

        setContentView(R.layout.activity_flow_open);
        Intent intent = getIntent();
        needLoadRenderAD = intent.getBooleanExtra(PARAM_NEED_LOAD_RENDER_AD, true);
        isNeedToResult = intent.getBooleanExtra(StringDecoder.decode(""), true);
        AdManager3 adManager = AdManager3.getInstance(this);

        EventLogger.logOrderEvent(mOrder, StringDecoder.decode(""), StringDecoder.decode(""));

        AppLogger.log(TAG, StringDecoder.decode("") + needLoadRenderAD);
        showFullScreenAd((FrameLayout) findViewById(R.id.ad_container), new AdCallback(this), adManager.getConfig().fullScreenAdId, StringDecoder.decode(""));

        if (adManager != null) {
            String unId = adManager.getConfig().interstitialAdId;
            if (!adManager.getLoader().isAdReady(unId)) {
                adManager.getLoader().preloadAd(this, new FrameLayout(this), mOrder + StringDecoder.decode(""), unId, null);
            }
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void showHomeAd() {
        super.showHomeAd();
        startNextProcess(true);
    }
}
