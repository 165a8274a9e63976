package com.pelvivel.superpower.ui;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.ad.FLAdLoader;
import com.fast.flow.ssllb.R;
import com.milavia.ad.sdk.FunAdSdk;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.databinding.ActivitySplashBinding;
import com.pelvivel.superpower.ui.AlipayLoginActivity;
import com.pelvivel.superpower.ui.main.MainActivity;
import com.pelvivel.superpower.ui.organ.OrganMainActivity;
import com.pelvivel.superpower.ui.privacy.CheckDialog;
import com.pelvivel.superpower.ui.privacy.ConcealDialog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.support.ActivityWatcher;
import app.support.AdCallback;
import app.support.AdError2;
import app.support.AdRequestQueue;
import app.support.AdSlots;
import app.support.AdStatsReporter;
import app.support.AppSettings2;
import app.support.CacheTimeStore;
import app.support.ColorResolver;
import app.support.EventReporter;
import app.support.EventTracker;
import app.support.LayoutHelper;
import app.support.PageTracker;
import app.support.RiskManager;
import app.support.ScreenUtils;
import app.support.StringDecoder;
import kotlin.Unit;

@BindStatusBar
public class SplashActivity extends BaseActivity {

    public static final String ARGS_NOTIFY_ID = StringDecoder.decode("");
    public static final String ARGS_NOTIFY_REPORT_TAG = StringDecoder.decode("");
    public static final String EXTRA_DEST_INTENT = StringDecoder.decode("");

    public static final String BACK_TO_APP = StringDecoder.decode("");

    public static final String TAG = SplashActivity.class.getSimpleName();

    public static final int MSG_ENTER_TO_MAIN = 10001;

    public boolean mSplashAdShow;//splash广告是否显示
    public boolean mSplashAdNoInit;//splash广告是否未初始化
    public String mSplashOnCreateTime;

    private static long TOTAL_COUNT = 10 * 1000L;
    private static final long COUNTDOWN_INTERVAL = 50L;
    private boolean isRequestAd = false;
    private boolean isBackToApp = false;
    private final AtomicBoolean isNavigateToMain = new AtomicBoolean(false);
    private List<FLAdLoader> mAdList = new CopyOnWriteArrayList<>();
    private FLAdLoader adSlot;
    private RiskManager.RiskConfig splashLevel;//启动页风控配置
    private ActivitySplashBinding binding;
    private boolean hasShowSplash = false;
    private SplashHandler mHandler;
    private CountDownTimer countDownTimer;
    private boolean isCountDownFinish = false;

    private Intent buildAlipayOrMainIntent() {
        Intent intent;
        if (splashLevel == null) {
            splashLevel = RiskManager.getConfig(AdSlots.NotifyType.SPLASH_RISK);
        }

        if (AppSettings2.isSoundEnabled() || !splashLevel.isDismissable) {
            intent = buildMainIntent();
        } else {
            AppSettings2.setWifiOnly2(true);
            intent = new Intent(SplashActivity.this, AlipayLoginActivity.class);
        }


        return intent;
    }

    private Intent resolveDestIntent() {
        Intent target = getIntent().getParcelableExtra(EXTRA_DEST_INTENT);
        if (target == null) {
            return null;
        }
        target.setSelector(null);
        ComponentName component = target.resolveActivity(getPackageManager());
        if (component == null || !getPackageName().equals(component.getPackageName())) {
            return null;
        }
        target.setComponent(component);
        target.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        return target;
    }

    private Intent buildMainIntent() {
        Intent intent = new Intent(this, MainActivity.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    private void initView() {
        if (!SuperPowerApplication.resetPrivacyFlag()) {
            reportSplashStart();
        }
        PageTracker.track(StringDecoder.decode(""));
        if (SuperPowerApplication.resetPrivacyFlag()) {
            countDownTimer = new SplashCountDownTimer(TOTAL_COUNT, COUNTDOWN_INTERVAL, this);
            countDownTimer.start();
        } else {
            splashLevel = RiskManager.getConfig(AdSlots.NotifyType.SPLASH_RISK);
            TOTAL_COUNT = splashLevel.lastTime * 1000L;
            countDownTimer = new SplashCountDownTimer(TOTAL_COUNT, COUNTDOWN_INTERVAL, this);
            countDownTimer.start();
            Intent intent = getIntent();
            if (intent.hasExtra(ARGS_NOTIFY_ID)) {
                int id = intent.getIntExtra(ARGS_NOTIFY_ID, -1);
                if (id != -1) {
                    NotificationManager nm = (NotificationManager) getSystemService(StringDecoder.decode(""));
                    nm.cancel(id);
                }
            }
            String reportTag = intent.getStringExtra(ARGS_NOTIFY_REPORT_TAG);
            if (!TextUtils.isEmpty(reportTag)) {
                EventTracker.report(reportTag);
            }
            if (SuperPowerApplication.getInstance().adSdkInitialized) {
                requestAd();
            }
            ActivityWatcher.INSTANCE.attach(this);
        }
        binding.pbSplashLoadAd.setVisibility(View.VISIBLE);
        binding.tvGetStepCount.setVisibility(View.VISIBLE);
    }

    public void navigationToActivity() {
        realNavigationToActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSplashOnCreateTime = String.valueOf(System.currentTimeMillis());
        mSplashAdShow = false;
        mSplashAdNoInit = false;
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CacheTimeStore.getInstance().setLaunched(true);
        CacheTimeStore.getInstance().setLaunchCount((CacheTimeStore.getInstance().getLaunchCount() + 1));
        isBackToApp = getIntent().getBooleanExtra(BACK_TO_APP, false);
        LayoutHelper.with(this)
                .useTransparentBar()
                .setStatusBarView(R.id.aj1)
                .setDarkFont(false)
                .applyPending()
                .setNavigationDarkIcon(false)
                .applyPending()
                .apply();
        mHandler = new SplashHandler(this);
        ConcealDialog concealDialog = new ConcealDialog();
        final CheckDialog checkDialog = CheckDialog.newInstance();
        concealDialog.setPositiveListener((dialog, which) -> onPrivacyAgreed(dialog, which));
        concealDialog.setNegativeListener((dialog, which) -> showCheckDialogAgain(checkDialog, dialog, which));
        checkDialog.onAgree(d -> onCheckAgreed(d));
        checkDialog.onRefuse(d -> onCheckRefused(d));
        if (!CacheTimeStore.getInstance().isPrivacyAgreed()) {
            concealDialog.show(getSupportFragmentManager(), "" + System.currentTimeMillis());
        } else {
            if (!SuperPowerApplication.resetPrivacyFlag()) {
                SuperPowerApplication.getInstance().initAppOnce();
            }
            initView();
        }
    }

    private void showCheckDialogAgain(CheckDialog checkDialog, DialogInterface dialog, int which) {
        dialog.dismiss();
        checkDialog.show(getSupportFragmentManager(), "" + System.currentTimeMillis());
    }

    private Unit onCheckAgreed(CheckDialog d) {
        SuperPowerApplication.getInstance().initAfterPrivacyAgreed();
        initView();
        AppSettings2.setStaleMs(System.currentTimeMillis());
        return null;
    }


    private void onPrivacyAgreed(DialogInterface dialog, int which) {
        SuperPowerApplication.getInstance().initAfterPrivacyAgreed();

        initView();
        AppSettings2.setStaleMs(System.currentTimeMillis());
    }

    private Unit onCheckRefused(CheckDialog d) {
        finish();
        return null;
    }

    private void reportSplashStart() {
        String fromScene = getIntent().getStringExtra(StringDecoder.decode(""));
        if (TextUtils.isEmpty(fromScene)) {
            fromScene = getIntent().getStringExtra(StringDecoder.decode(""));
        }
        EventReporter.instance.splashShowAsync(fromScene);
    }

    private void requestAd() {
        if (!SuperPowerApplication.resetPrivacyFlag()) {
            isRequestAd = true;
            loadSplashAd();
            loadNativeAd();
        }
    }

    private void showSplashAd() {
        if (hasShowSplash) {
            return;
        }
        hasShowSplash = true;
        binding.adView.removeAllViews();
        binding.adView.post(() -> showSplashAdView());
    }

    private void showSplashAdView() {
        adSlot.tryShowAd(this, binding.adView);
    }

    /**
     * 加载原生广告
     */
    private void loadNativeAd() {
        if (FunAdSdk.getAdFactory().isAdReady(AdSlots.splashNativeSid())) {
            return;
        }
        FLAdLoader loader = new FLAdLoader.Builder(this)
                .setHeight(ColorResolver.getDimensionPixel(R.dimen.ab6))
                .setSid(AdSlots.splashNativeSid())
                .setAdCount(1)
                .setPage(StringDecoder.decode(""))
                .build();
        loader.setCallback(new AdCallback() {
            @Override
            public void onAdLoadFailed(AdError2 e) {
                super.onAdLoadFailed(e);
                toLoadHighPriceAd(loader);
            }

            @Override
            public void onAdLoaded(boolean isPool) {
                super.onAdLoaded(isPool);
                toLoadHighPriceAd(loader);
            }
        });
        loader.loadAd(this);
    }

    private void loadSplashAd() {
        if (!SuperPowerApplication.getInstance().adSdkInitialized) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        int height = ScreenUtils.getHeightDp(this);
        int width = ScreenUtils.getWidthDp(this);
        String fromScene = StringDecoder.decode("");
        String tFrom = getIntent().getStringExtra(StringDecoder.decode(""));
        if (tFrom != null) {
            fromScene = tFrom;
        }

        FLAdLoader.Builder loaderBuilder = new FLAdLoader.Builder(this)
                .setHeightDp(height)
                .setWidthDp(width)
                .setSid(StringDecoder.decode(""))
                .setPage(StringDecoder.decode(""))
                .setScene(fromScene);
        adSlot = loaderBuilder.build();
        SplashAdCallback callback = new SplashAdCallback(this);
        adSlot.setCallback(callback);
        boolean adSourceReady = FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""));
        if (adSourceReady) {
            showSplashAd();
        } else {
            adSlot.loadFresh(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void preLoadAd() {
        if (!SuperPowerApplication.getInstance().adSdkInitialized) {
            return;
        }
        if (!FunAdSdk.getAdFactory().isAdReady(AdSlots.preloadNativeSid())) {
            final FLAdLoader clamLoader = FLAdLoader.buildLoader(
                    SuperPowerApplication.getInstance(),
                    StringDecoder.decode(""),
                    "",
                    "",
                    AdSlots.preloadNativeSid());
            clamLoader.loadAdWithListener(SplashActivity.this, new AdCallback() {
                @Override
                public void onAdLoadFailed(AdError2 e) {
                    super.onAdLoadFailed(e);
                    toLoadHighPriceAd(clamLoader);
                }

                @Override
                public void onAdLoaded(boolean isPool) {
                    super.onAdLoaded(isPool);
                    toLoadHighPriceAd(clamLoader);
                }
            });
        }

        if (!FunAdSdk.getAdFactory().isAdReady(AdSlots.preloadExpressSid())) {
            if (AdStatsReporter.isNotExcluded(AdSlots.preloadExpressSid())) {
                final FLAdLoader expressLoader = FLAdLoader.buildLoader(
                        SuperPowerApplication.getInstance(),
                        StringDecoder.decode(""),
                        "",
                        "",
                        AdSlots.preloadExpressSid());
                expressLoader.loadExpressAd(SplashActivity.this, new AdCallback() {
                    @Override
                    public void onAdLoadFailed(AdError2 e) {
                        super.onAdLoadFailed(e);
                        toLoadHighPriceAd(expressLoader);
                    }

                    @Override
                    public void onAdLoaded(boolean isPool) {
                        super.onAdLoaded(isPool);
                        toLoadHighPriceAd(expressLoader);
                    }
                });
            }
        }

        if (RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG).isVisible) {
            if (!FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
                if (AdStatsReporter.isNotExcluded(StringDecoder.decode(""))) {
                    AdRequestQueue.getInstance().enqueue(
                            SuperPowerApplication.lastSceneActivityRef.get(),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""));
                }
            }

            if (!FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
                if (AdStatsReporter.isNotExcluded(StringDecoder.decode(""))) {
                    FLAdLoader chaonengLoader = FLAdLoader.buildLoader(
                            SuperPowerApplication.getInstance(),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    chaonengLoader.loadAdWithListener(SuperPowerApplication.lastSceneActivityRef.get(), null);
                }
            }
        }

        if (!FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            if (AdStatsReporter.isNotExcluded(StringDecoder.decode(""))) {
                FLAdLoader searchLoader = FLAdLoader.buildLoader(
                        SuperPowerApplication.getInstance(),
                        StringDecoder.decode(""),
                        "",
                        "",
                        StringDecoder.decode(""));
                searchLoader.loadAdWithListener(SplashActivity.this, null);
            }
        }

        if (!FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            if (AdStatsReporter.isNotExcluded(StringDecoder.decode(""))) {
                FLAdLoader insertDiffLoader = FLAdLoader.buildLoader(
                        SuperPowerApplication.getInstance(),
                        StringDecoder.decode(""),
                        "",
                        "",
                        StringDecoder.decode(""));
                insertDiffLoader.loadAdWithListener(SplashActivity.this, null);
            }
        }

    }

    public void realNavigationToActivity() {
        if (!isBackToApp && !isNavigateToMain.getAndSet(true)) {
            if (!SuperPowerApplication.resetPrivacyFlag()) {
                SuperPowerApplication.getInstance().initAppOnce();
                Intent targetIntent = getIntent().hasExtra(EXTRA_DEST_INTENT) ? resolveDestIntent() : null;
                if (targetIntent != null) {
                    if (AppSettings2.isRedRiskPackage()) {
                        startActivities(new Intent[]{
                                buildMainIntent(),
                                targetIntent,
                        });
                    } else if (AppSettings2.getAutoUpdate()) {
                        startActivities(new Intent[]{
                                buildMainIntent(),
                                targetIntent,
                        });
                    } else {
                        startActivities(new Intent[]{
                                buildAlipayOrMainIntent(),
                                targetIntent,
                        });
                    }
                } else {
                    if (AppSettings2.isRedRiskPackage()) {
                        startActivity(buildAlipayOrMainIntent());
                    } else if (AppSettings2.getAutoUpdate()) {
                        startActivity(buildMainIntent());
                    } else {
                        startActivity(buildAlipayOrMainIntent());
                    }
                }
            } else {
                startActivity(new Intent(this, OrganMainActivity.class));
            }
        }
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashActivity.this.finish();
            }
        }, 1000);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.o, R.anim.n);
    }

    public void toLoadHighPriceAd(final FLAdLoader fLoader) {
        mAdList.add(fLoader);
        if (mAdList.size() == 3) {
            FLAdLoader expressLoader1 = FLAdLoader.buildLoader(
                    SuperPowerApplication.getInstance(),
                    StringDecoder.decode(""),
                    "",
                    "",
                    AdSlots.highPriceExpressSid());
            expressLoader1.loadExpressAd(SplashActivity.this, null);
            FLAdLoader expressLoader2 = FLAdLoader.buildLoader(
                    SuperPowerApplication.getInstance(),
                    StringDecoder.decode(""),
                    "",
                    "",
                    AdSlots.highPriceNativeSid());
            expressLoader2.loadAdWithListener(SplashActivity.this, null);
        }
    }

    // 启动页屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    public static class SplashCountDownTimer extends CountDownTimer {

        public final WeakReference<SplashActivity> activityRef;

        public SplashCountDownTimer(long millisInFuture, long countDownInterval, SplashActivity activity) {
            super(millisInFuture, countDownInterval);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            SplashActivity activity = activityRef.get();
            if (activity == null || activity.binding == null) {
                return;
            }
            float remainRatio = (1.0f * millisUntilFinished) / TOTAL_COUNT;
            int progress = (int) ((1.0f - remainRatio) * 100 + 1);
            activity.binding.pbSplashLoadAd.setProgress(progress);
            if (!activity.isRequestAd && SuperPowerApplication.getInstance().adSdkInitialized && !SuperPowerApplication.resetPrivacyFlag()) {
                SuperPowerApplication.getInstance().initAppOnce();
                activity.binding.getRoot().post(() -> activity.requestAd());
            }
        }

        @Override
        public void onFinish() {
            SplashActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.isCountDownFinish = true;
            if (activity.adSlot != null) {
                if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
                    activity.showSplashAd();
                } else {
                    activity.mHandler.sendEmptyMessage(MSG_ENTER_TO_MAIN);
                }
            } else {
                activity.mHandler.sendEmptyMessage(MSG_ENTER_TO_MAIN);
            }
        }
    }

    public static class SplashHandler extends Handler {
        public final WeakReference<SplashActivity> activityWeakReference;

        public SplashHandler(SplashActivity activity) {
            super(Looper.getMainLooper());
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SplashActivity activity;
            switch (msg.what) {
                case MSG_ENTER_TO_MAIN:
                    activity = activityWeakReference.get();
                    if (activity != null) {
                        activity.navigationToActivity();
                    }
                    break;
            }
        }
    }

    public static class SplashAdCallback extends AdCallback {

        public final WeakReference<SplashActivity> activityRef;

        public SplashAdCallback(SplashActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onAdLoaded(boolean isPool) {
            super.onAdLoaded(isPool);
            SplashActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (activity.binding == null) {
                return;
            }
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
                activity.countDownTimer = null;
            }
            if (!activity.isCountDownFinish) {
                activity.showSplashAd();
            }
            activity.binding.pbSplashLoadAd.setVisibility(View.GONE);
            activity.binding.tvGetStepCount.setVisibility(View.GONE);
            if (SuperPowerApplication.coldStart) {
                SuperPowerApplication.coldStart = false;
                activity.preLoadAd();
            }
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            SplashActivity activity = activityRef.get();
            if (activity != null) {
                activity.mHandler.sendEmptyMessage(MSG_ENTER_TO_MAIN);
            }
        }

        @Override
        public void onAdShowFailed(AdError2 e) {
            super.onAdShowFailed(e);
            SplashActivity activity = activityRef.get();
            if (activity != null) {
                activity.mHandler.sendEmptyMessage(MSG_ENTER_TO_MAIN);
                if (activity.countDownTimer != null) {
                    activity.countDownTimer.cancel();
                    activity.countDownTimer = null;
                }
            }
        }

        @Override
        public void onAdShown() {
            super.onAdShown();
            SplashActivity activity = activityRef.get();
            if (activity != null) {
                if (activity.countDownTimer != null) {
                    activity.countDownTimer.cancel();
                    activity.countDownTimer = null;
                }
            }
        }

        @Override
        public void onAdLoadFailed(AdError2 e) {
            super.onAdLoadFailed(e);
            SplashActivity activity = activityRef.get();
            if (activity != null) {
                if (SuperPowerApplication.coldStart) {
                    SuperPowerApplication.coldStart = false;
                    activity.preLoadAd();
                }
                activity.mHandler.sendEmptyMessage(MSG_ENTER_TO_MAIN);
                if (activity.countDownTimer != null) {
                    activity.countDownTimer.cancel();
                    activity.countDownTimer = null;
                }
            }
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
        }
    }
}
