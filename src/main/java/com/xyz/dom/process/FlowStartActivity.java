package com.xyz.dom.process;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.xyz.dom.R;
import com.xyz.dom.bean.AppInfo;
import com.xyz.dom.process.fragment.BaseFlowFragment;
import com.xyz.dom.process.fragment.DialogLowBatteryFastFragment;
import com.xyz.dom.process.fragment.DialogLowBatteryFragment;
import com.xyz.dom.process.fragment.DialogMemoryFragment;
import com.xyz.dom.process.fragment.DialogPackageAddFragment;
import com.xyz.dom.process.fragment.DialogPackageDelFragment;
import com.xyz.dom.process.fragment.DialogStorageGrowthFastFragment;
import com.xyz.dom.process.fragment.DialogWifiFragment;
import com.xyz.dom.ui.BaseActivity;

import app.support.ActivityFixHelper;
import app.support.AdManager3;
import app.support.AppController;
import app.support.AppLogger;
import app.support.EventLogger;
import app.support.OrderRouter;
import app.support.StringDecoder;

/**
 * 流程起始页
 */
public class FlowStartActivity extends BaseActivity {
    // 传给下一个页面：是否由关闭触发
    public static String OPEN_IS_FROM_CLOSE = StringDecoder.decode("");

    public final String TAG = OrderRouter.TAG + StringDecoder.decode("") + BaseFlowActivity.class.getSimpleName() + StringDecoder.decode("") + getClass().getSimpleName();
    private static long lastStartReortTime = 0;

    public BaseFlowFragment fragment = null;

    private boolean hasStartNext;
    private boolean hasExeCountdown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == 26) {
            ActivityFixHelper.fixOrientation(this);
        }
        setContentView(R.layout.activity_flow_start);
        initView();

        if (System.currentTimeMillis() - lastStartReortTime > 2000) {
            lastStartReortTime = System.currentTimeMillis();
            EventLogger.logPageShow(mOrder, getClass().getSimpleName());
        }

        AppController.getInstance().refreshFlowState();
        // 当前流程开始
        int index = -1;
        switch (mOrder.hashCode()) {
            case -1543197397:
                if (mOrder.equals(StringDecoder.decode(""))) {
                    index = 5;
                }
                break;
            case -1414900152:
                if (mOrder.equals(StringDecoder.decode(""))) {
                    index = 8;
                }
                break;
            case -1232899056:
                if (mOrder.equals(StringDecoder.decode(""))) {
                    index = 3;
                }
                break;
            case -781942378:
                if (mOrder.equals(StringDecoder.decode(""))) {
                    index = 1;
                }
                break;
            case -439292040:
                if (mOrder.equals(StringDecoder.decode(""))) {
                    index = 6;
                }
                break;
            case 26280945:
                if (mOrder.equals(StringDecoder.decode(""))) {
                    index = 7;
                }
                break;
            case 909268114:
                if (mOrder.equals(StringDecoder.decode(""))) {
                    index = 0;
                }
                break;
            case 999912025:
                if (mOrder.equals(StringDecoder.decode(""))) {
                    index = 2;
                }
                break;
            case 1525289754:
                if (mOrder.equals(StringDecoder.decode(""))) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                AppController.getInstance().markFirstOrderShown();
                AppController.getInstance().countFirstOrderShown();
                break;
            case 1:
                AppController.getInstance().markSecondOrderShown();
                AppController.getInstance().countSecondOrderShown();
                break;
            case 2:
                AppController.getInstance().markThirdOrderShown();
                AppController.getInstance().countThirdOrderShown();
                break;
            case 3:
                AppController.getInstance().markFourthOrderShown();
                AppController.getInstance().countFourthOrderShown();
                break;
            case 4:
                AppController.getInstance().markFifthOrderShown();
                AppController.getInstance().countFifthOrderShown();
                break;
            case 5:
                AppController.getInstance().markSixthOrderShown();
                AppController.getInstance().countSixthOrderShown();
                break;
            case 6:
            case 7:
                AppController.getInstance().markSeventhOrderShown();
                AppController.getInstance().countSeventhOrderShown();
                break;
            case 8:
                AppController.getInstance().markEighthOrderShown();
                AppController.getInstance().countEighthOrderShown();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppController.getInstance().refreshFlowState();
    }

    private void initView() {
        Intent intent = getIntent();
        if (StringDecoder.decode("").equals(mOrder)) {
            fragment = DialogLowBatteryFastFragment.newInstance();
            AppController.getInstance().markLowBatteryFastShown();
        } else if (StringDecoder.decode("").equals(mOrder)) {
            fragment = DialogStorageGrowthFastFragment.newInstance(intent.getLongExtra(StringDecoder.decode(""), 0));
        } else if (StringDecoder.decode("").equals(mOrder) || StringDecoder.decode("").equals(mOrder)) {
            fragment = DialogPackageAddFragment.newInstance(intent.hasExtra(StringDecoder.decode("")) ? (AppInfo) intent.getParcelableExtra(StringDecoder.decode("")) : null, mOrder);
        } else if (StringDecoder.decode("").equals(mOrder)) {
            fragment = DialogPackageDelFragment.newInstance(intent.getStringExtra(StringDecoder.decode("")));
        } else if (StringDecoder.decode("").equals(mOrder)) {
            fragment = DialogWifiFragment.newInstance();
        } else if (StringDecoder.decode("").equals(mOrder)) {
            fragment = DialogLowBatteryFragment.newInstance();
        } else if (StringDecoder.decode("").equals(mOrder)
                || StringDecoder.decode("").equals(mOrder)
                || StringDecoder.decode("").equals(mOrder)) {
            fragment = DialogMemoryFragment.newInstance(mOrder);
        }

        if (fragment != null) {
            AppLogger.log(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode("") + mOrder);

            fragment.setOnStartNextProcessListener(new BaseFlowFragment.NextProcessListener() {
                @Override
                public void proceed(boolean isAdClose) {
                    startNextProcess(isAdClose);
                }
            });
            getSupportFragmentManager().beginTransaction().replace(R.id.scene_dialog, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (fragment != null && hasFocus && !hasExeCountdown) {
            hasExeCountdown = true;
            fragment.startCountdown();
        }
    }

    @Override
    public void onBackPressed() {
        // 不允许返回
    }

    @Override
    public void retryShowInterstitial() {
    }

    @Override
    public boolean needFinish() {
        return false;
    }

    @Override
    public void showHomeAd() {
        super.showHomeAd();
        EventLogger.logEvent(mOrder + StringDecoder.decode(""));
        startNextProcess(false);
    }

    public void startNextProcess(boolean isAdClose) {
        if (hasStartNext) {
            return;
        }
        AppLogger.log(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode("") + mOrder);
        hasStartNext = true;
        Intent intent = new Intent(this, LongFlowCleanActivity.class);

        // 把当前的Bundle传给下一个Activity
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.putBoolean(OPEN_IS_FROM_CLOSE, isAdClose);
            intent.putExtras(bundle);
        }

        AdManager3.getInstance(this).getLoader().launch(this, LongFlowCleanActivity.class, intent);
        finish();
    }
}
