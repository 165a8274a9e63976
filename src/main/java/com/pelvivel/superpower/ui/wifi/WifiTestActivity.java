package com.pelvivel.superpower.ui.wifi;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ad.FLAdLoader;
import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.view.render.WifiTestResultAdView;

import app.support.EventTracker;
import app.support.NativeAdViewWrapper;
import app.support.BaseFragmentHelper;
import app.support.AppPrefs2;
import app.support.CheckableManager;
import app.support.NetworkUtils3;
import app.support.TaskResult;
import app.support.StringDecoder;
import app.support.TaskCallback;
import app.support.TabFactory;
import app.support.TaskManager;
import app.support.ToastUtils;
import app.support.ScreenInfo;

@BindStatusBar
public class WifiTestActivity extends BaseActivity {

    public static final String IS_FROM_AUTO_INTO = StringDecoder.decode("");

    public static final String NET_DETECT_RESULT = StringDecoder.decode("");
    private CheckableManager mCheckableManager;
    private  TaskManager mTaskManager;

    private ConstraintLayout clRootView;
    private LottieAnimationView lavWifiDetect;

    private ConstraintLayout flContent;
    //广告容器
    private FrameLayout flAdContainer;
    //标记检测是否已经完成
    private boolean isFinish = false;

    // true: 从自动拉起入口进入，false：正常拉起入口进入
    private boolean mIsFromAutoInto;

    // 用户点击次数
    private int mUserClickTimes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bq);
        BaseFragmentHelper.setup(this, false, false);

        mIsFromAutoInto = getIntent().getBooleanExtra(IS_FROM_AUTO_INTO, false);
        mUserClickTimes = AppPrefs2.getUserClickTimes();
        initData();
        initView();
    }

    private void initData() {
        if(NetworkUtils3.isNetworkConnected(this)) {
            mTaskManager = TabFactory.createTabs(NetworkUtils3.isWifiNetwork(this));
        }
    }

    private void initView() {
        clRootView = (ConstraintLayout) findViewById(R.id.iv);
        lavWifiDetect = (LottieAnimationView) findViewById(R.id.xd);
        flContent = (ConstraintLayout) findViewById(R.id.nm);
        flAdContainer = (FrameLayout) findViewById(R.id.nd);
        mCheckableManager = new CheckableManager(findViewById(R.id.gl));

        if (mUserClickTimes <= 1) {
            ((TextView) (findViewById(R.id.aj1).findViewById(R.id.aix))).setText(R.string.dl);
        } else {
            ((TextView) (findViewById(R.id.aj1).findViewById(R.id.aix))).setText(R.string.a1p);
        }
        findViewById(R.id.aj1).setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
        findViewById(R.id.aj1).findViewById(R.id.d2).setOnClickListener(this::onBackClicked);

        // 测试广告位预加载
        FLAdLoader.buildLoader(this, StringDecoder.decode(""), "", "", StringDecoder.decode("")).loadAd(this);
        startSecurityCheck();
        lavWifiDetect.playAnimation();
    }

    /**
     * 返回事件
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }


    private void loadResultAd() {
        FLAdLoader.Builder b = new FLAdLoader.Builder(this);
        b.setAdCount(ScreenInfo.getScreenWidth());
        b.setSid(StringDecoder.decode(""));
        b.setPage(StringDecoder.decode(""));
        FLAdLoader ad = b.build();
        NativeAdViewWrapper adViewWrapper = new NativeAdViewWrapper(new WifiTestResultAdView(this));
        ad.loadAndShowNative(this, flAdContainer, adViewWrapper);
    }
    private void showAd() {
        flAdContainer.post(() -> loadResultAd());
    }

    private void startSecurityCheck() {
        if (mTaskManager == null) {
            isFinish = true;
            return;
        }
        mTaskManager.setCallback(new TaskCallback() {
            private final int stepCount = mTaskManager.getTaskCount();
            private int completedCount = 0;
            private boolean hasFailure = false;

            @Override
            public void onStepResult(int index, TaskResult taskResult) {
                runOnUiThread(() -> onStepFinished(taskResult, index));
            }

            @Override
            public void onStepUpdated(int i, TaskResult taskResult) {
            }

            @Override
            public void onStepSkipped(int i) {

            }

            @Override
            public void onStepStarted(int index) {
                runOnUiThread(() -> resetStep(index));
            }

            private void resetStep(int index) {
                mCheckableManager.startChecking(index);
            }

            private void onStepFinished(TaskResult taskResult, int index) {
                boolean passed = ((Boolean) taskResult.value).booleanValue();
                hasFailure |= (boolean) taskResult.value;
                mCheckableManager.setChecked(index, passed);
                ++completedCount;
                if (completedCount == stepCount) {
                    isFinish = true;
                    lavWifiDetect.setVisibility(View.GONE);
                    lavWifiDetect.cancelAnimation();

                    clRootView.setBackgroundColor(Color.WHITE);
                    flAdContainer.setVisibility(View.VISIBLE);
                    flContent.setVisibility(View.VISIBLE);
                    FLAdLoader.buildLoader(WifiTestActivity.this, StringDecoder.decode(""), "", "", StringDecoder.decode("")).showIfReady(WifiTestActivity.this);
                    showAd();
                    EventTracker.getInstance(WifiTestActivity.this).track(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }
        });
        mTaskManager.start();
    }

    @Override
    public void onBackPressed() {
        //如果是自动拉起，且当前页面还未检测完成，点击返回需要toast提示
        if (mIsFromAutoInto && !isFinish) {
            if (mUserClickTimes <= 1) {
                ToastUtils.show(getString(R.string.um));
            } else {
                ToastUtils.show(getString(R.string.fz));
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lavWifiDetect != null && lavWifiDetect.isAnimating()) {
            lavWifiDetect.cancelAnimation();
        }
    }
}
