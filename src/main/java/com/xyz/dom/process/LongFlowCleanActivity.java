package com.xyz.dom.process;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.xyz.dom.R;
import com.xyz.dom.activity.FlowResultCNDCGJActivity;

import java.lang.ref.WeakReference;

import app.support.ActivityFixHelper;
import app.support.AdEventDispatcher;
import app.support.AdManager3;
import app.support.AdManager3.AdCallbackExtended;
import app.support.AdManager3.AdHost;
import app.support.AdManager3.AdListener;
import app.support.AppController;
import app.support.AppLogger;
import app.support.EventLogger;
import app.support.OrderRouter;
import app.support.StringDecoder;

/* 长流程清理 */
public class LongFlowCleanActivity extends BaseFlowActivity {
    public static final String LONG_FLOW = StringDecoder.decode("");

    public static final String NEED_SHOW_VIDEO = StringDecoder.decode("");

    /** 用于通知流程关闭的广播 */
    public static final String FLOW_ANIM_CLOSE_ACTION = StringDecoder.decode("");

    private static final int TIME_DOWN_INTERVAL = 1000;// 定时器间隔1s

    private int totalTime = AppController.getInstance().getCleanDurationSeconds() * 1000; // 总时长 ms

    private boolean allowShowVideoAd = false; // 允许显示全屏广告(定时结束后可直接显示, 动画时长不够,等待广告加载完成后, 立即显示)
    private boolean hasStartNextProcess = false; // 已展示下一流程, 结束本流程

    private TextView tvTip; // 提示语
    private FrameLayout mAdContainer; // 广告容器
    private LottieAnimationView cleanAnimation; // 清理动画

    private FlowCloseReceiver broadcastReceiver;

    private String mVideoSid; // 全屏广告位

    private CountDownTimer countDownTimer = new CountDownTimer(totalTime, TIME_DOWN_INTERVAL) {
        @Override
        public void onTick(long millisUntilFinished) {
            AppLogger.log(TAG, StringDecoder.decode("") + millisUntilFinished + StringDecoder.decode("") + totalTime);
            // 已过最短等待时长且全屏广告就绪时提前进入下一流程
            if (totalTime - millisUntilFinished >= AppController.getInstance().getMinVideoDelaySeconds() * 1000L &&
                    AdManager3.getInstance(LongFlowCleanActivity.this).getAdHost().isAdReady(mVideoSid)) {
                allowShowVideoAd = true;
                startVideoOrResultActivity();
            }
        }

        @Override
        public void onFinish() {
            AppLogger.log(TAG, StringDecoder.decode("") + allowShowVideoAd);
            allowShowVideoAd = true;
            startVideoOrResultActivity();
        }
    };

    private void adIsReadyToNextProcess() {
        if (allowShowVideoAd)
            startVideoOrResultActivity();
    }

    private void initUI() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        EventLogger.logEvent(mOrder, StringDecoder.decode(""), StringDecoder.decode(""));

        String bannerSid = AdManager3.getInstance(this).getSidConfig().bannerSid;
        mAdContainer = findViewById(R.id.ad_layout);
        mAdContainer.setTag(LONG_FLOW);

        AdHost adHost = AdManager3.getInstance(this).getAdHost();
        if (!adHost.isAdReady(bannerSid)) {
            adHost.loadBanner(this, mAdContainer, bannerSid, mOrder + StringDecoder.decode(""),
                    null, new AdClickListener(this, bannerSid));
        } else {
            adHost.showBanner(this, mAdContainer, bannerSid, mOrder + StringDecoder.decode(""));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        tvTip = findViewById(R.id.tip_text);
        cleanAnimation = findViewById(R.id.clean_lottie);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);

        /* 判断加载动画 */
        String animationJsonName = StringDecoder.decode("");
        String imagePath = StringDecoder.decode("");
        int resId = R.string.five_trash_clean_ing;

        if (StringDecoder.decode("").equals(mOrder)) {
            animationJsonName = StringDecoder.decode("");
            imagePath = StringDecoder.decode("");
            resId = R.string.five_trash_boost_ing;
        }

        else if (StringDecoder.decode("").equals(mOrder) ||
                StringDecoder.decode("").equals(mOrder)) {
            animationJsonName = StringDecoder.decode("");
            imagePath = StringDecoder.decode("");
            resId = R.string.five_trash_battery_ing;
        } else if (StringDecoder.decode("").equals(mOrder)) {
            animationJsonName = StringDecoder.decode("");
            imagePath = StringDecoder.decode("");
            resId = R.string.five_trash_net_ing;
        } else if (StringDecoder.decode("").equals(mOrder)) {
            animationJsonName = StringDecoder.decode("");
            imagePath = StringDecoder.decode("");
            resId = R.string.five_trash_boost_ing;
        } else if (StringDecoder.decode("").equals(mOrder)) {
            // 也用默认动画
            resId = R.string.cpu_cooling;
        } else if (StringDecoder.decode("").equals(mOrder)) {
            animationJsonName = StringDecoder.decode("");
            imagePath = StringDecoder.decode("");

            String charging = getIntent().getStringExtra(StringDecoder.decode(""));
            if (StringDecoder.decode("").equals(charging)) {
                resId = R.string.five_trash_recharging_tip;
            } else if (StringDecoder.decode("").equals(charging)) {
                resId = R.string.five_trash_recharge_protect_tip;
            }
        }
        tvTip.setText(resId);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        /* 修改Json资源 */
        cleanAnimation.setAnimation(animationJsonName);
        cleanAnimation.setImageAssetsFolder(imagePath);
        cleanAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (null != countDownTimer) countDownTimer.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }); // 监听开始
        cleanAnimation.playAnimation(); // 开始播放动画

        /* 请求广告 */
        mVideoSid = AdManager3.getInstance(this).getSidConfig().videoSid;
        if (!adHost.isAdReady(mVideoSid)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            loadFullScreenAd(mVideoSid, new AdLoadCallback(this, mVideoSid));
        } else {
            adIsReadyToNextProcess(); // 广告已加载
        }
    }

    private void onCloseClicked(View view) {
        showHomeAd();
    }

    private void startVideoOrResultActivity() {
        AppLogger.log(TAG, StringDecoder.decode("") + allowShowVideoAd);
        if (!allowShowVideoAd || hasStartNextProcess) return;

        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        hasStartNextProcess = true;
        allowShowVideoAd = false;

        boolean adReady = !TextUtils.isEmpty(mVideoSid) && AdManager3.getInstance(this).getAdHost().isAdReady(mVideoSid);
        if (null != countDownTimer) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (adReady) {
            Intent intent = new Intent(LongFlowCleanActivity.this, FlowVideoActivity.class);
            Bundle extras = getIntent().getExtras();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            if (extras != null) intent.putExtras(extras);
            intent.putExtra(StringDecoder.decode(""), false);

            AdManager3.getInstance(this).getAdHost().launchActivity(LongFlowCleanActivity.this, FlowVideoActivity.class, intent);
            finish();
        } else {
            Intent intent = new Intent(this, FlowResultCNDCGJActivity.class);
            intent.putExtra(NEED_SHOW_VIDEO, true);
            Bundle extras = getIntent().getExtras();
            if (null != extras) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                intent.putExtras(extras);
            }

            AdManager3.getInstance(this).getAdHost().launchActivity(LongFlowCleanActivity.this, FlowResultCNDCGJActivity.class, intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityFixHelper.fix(this);
        }
        setContentView(R.layout.activity_long_flow_clean);
        broadcastReceiver = new FlowCloseReceiver(LongFlowCleanActivity.this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(FLOW_ANIM_CLOSE_ACTION);
        registerReceiver(broadcastReceiver, filter);

        initUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (null != broadcastReceiver) unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void showHomeAd() {
        super.showHomeAd();
        if (!hasStartNextProcess) {
            allowShowVideoAd = true;
            startVideoOrResultActivity();
        }
    }

    @Override
    public void onBackPressed() {
    }

    public static class AdClickListener implements AdCallbackExtended {
        public final WeakReference<LongFlowCleanActivity> activityRef;

        public AdClickListener(LongFlowCleanActivity activity, String sid) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onAdLoaded() {

        }

        @Override
        public void onLoadError(int i, String s) {

        }

        @Override
        public void onShowError(int i, String s) {

        }

        @Override
        public void onAdShown() {

        }

        @Override
        public void onRewardVerify(boolean b) {

        }

        @Override
        public void onAdClicked() {
            LongFlowCleanActivity activity = activityRef.get();
            if (null != activity) {
                EventLogger.logEvent(activity.mOrder, StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }

        @Override
        public void onAdClose() {

        }
    }

    public static class AdLoadCallback implements AdListener {

        public final WeakReference<LongFlowCleanActivity> activityRef;
        public final String videoSid;

        public AdLoadCallback(LongFlowCleanActivity activity, String videoSid) {
            this.activityRef = new WeakReference<>(activity);
            this.videoSid = videoSid;
        }

        @Override
        public void onAdLoaded() {
            AppLogger.log(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode("") + videoSid);
            LongFlowCleanActivity activity = activityRef.get();
            if (null != activity) {
                activity.adIsReadyToNextProcess();
            }
        }

        @Override
        public void onShow() {
            AppLogger.log(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode("") + videoSid);
        }

        @Override
        public void onAdClose() {
            AppLogger.log(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode("") + videoSid);
        }

        @Override
        public void onError(String msg) {
            AppLogger.log(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode("") + msg + StringDecoder.decode("") + videoSid);
            LongFlowCleanActivity activity = activityRef.get();
            if (null != activity) {
                activity.startVideoOrResultActivity();
            }
        }

        @Override
        public void onAdClicked() {
            AdEventDispatcher.dispatchAdClicked(this);
        }
    }

    public static class FlowCloseReceiver extends BroadcastReceiver {

        public final WeakReference<LongFlowCleanActivity> activityRef;

        public FlowCloseReceiver(LongFlowCleanActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringDecoder.decode("").equals(action)) {
                LongFlowCleanActivity activity = activityRef.get();
                if (null != activity) {
                    AppLogger.log(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode(""));
                    activity.finish();
                }
            }
        }
    }
}
