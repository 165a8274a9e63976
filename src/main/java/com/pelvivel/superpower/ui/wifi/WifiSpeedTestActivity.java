package com.pelvivel.superpower.ui.wifi;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ad.FLAdLoader;
import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.ui.wifi.SecurityResultActivity;
import com.pelvivel.superpower.ui.wifi.speedtest.SpeedTestService;

import org.json.JSONException;
import org.json.JSONObject;

import app.support.NotifyReceiver;
import app.support.DialogFactory;
import app.support.EventTracker;
import app.support.BaseFragmentHelper;
import app.support.AppPrefs2;
import app.support.CheckableManager;
import app.support.EntranceType;
import app.support.SafetyViewHolder;
import app.support.NetworkUtils3;
import app.support.SafetyLevel;
import app.support.StringDecoder;
import app.support.TabFactory;
import app.support.TaskManager;
import app.support.DialogConfig;

public class WifiSpeedTestActivity extends BaseActivity {
    private TextView mSpeed;
    private TextView mUnit;
    private ViewGroup mModuleLayout;
    private SafetyViewHolder mModuleManager;
    private TaskManager mTaskManager;
    private SafetyLevel mState;
    private CheckableManager mCheckableManager;
    private View mDashboard;
    private BroadcastReceiver mConnectivityReceiver;
    private ProcessPoints mProcessPoints1;
    private ProcessPoints mProcessPoints2;
    private Handler mHandler;
    private boolean mIsSwitching2Result;
    private String mNetworkType;
    private String mDownloadSpeed;
    private String mUploadSpeed;
    private EntranceType entranceType = EntranceType.OUTER_FUNC;
    public LottieAnimationView lavLoad;

    private int latency;
    private String stdDev;
    private String packetsLoss;
    private long mDownloadSpeedBit;
    private long muploadSpeedBit;

    private String downloadUnit;
    private String uploadUnit;

    public SpeedTestService speedTestService;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            SpeedTestService.LocalBinder binder = (SpeedTestService.LocalBinder) iBinder;
            speedTestService = binder.getSpeedTestService();

            // 绑定成功后启动测试
            if (speedTestService != null) {
                speedTestService.startTests();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (action.equals(StringDecoder.decode(""))) {
                latency = intent.getIntExtra(StringDecoder.decode(""), 0);
                stdDev = intent.getStringExtra(StringDecoder.decode(""));
                packetsLoss = intent.getStringExtra(StringDecoder.decode(""));
            } else if (action.equals(StringDecoder.decode(""))) {
                mState = SafetyLevel.Unavailable;
                switch2result();
            } else if (action.equals(StringDecoder.decode("")) || action.equals(StringDecoder.decode(""))) {
                mSpeed.setText(intent.getStringExtra(StringDecoder.decode("")));
                mUnit.setText(intent.getStringExtra(StringDecoder.decode("")));
            } else if (action.equals(StringDecoder.decode(""))) {
                mDownloadSpeed = intent.getStringExtra(StringDecoder.decode(""));
                downloadUnit = intent.getStringExtra(StringDecoder.decode(""));
                mSpeed.setText(mDownloadSpeed);
                mUnit.setText(downloadUnit);
                mDownloadSpeedBit = intent.getLongExtra(StringDecoder.decode(""),0);

                mCheckableManager.setChecked(6, true);
                mModuleManager.showSecondaryInfo(mDownloadSpeed,downloadUnit);
                mProcessPoints2.startAnimation(600);
                lavLoad.setAnimation(StringDecoder.decode(""));
                lavLoad.setImageAssetsFolder(StringDecoder.decode(""));
                lavLoad.playAnimation();
            } else if (action.equals(StringDecoder.decode(""))) {
                mCheckableManager.startChecking(6);
                mModuleManager.startSecondaryProgress();
            } else if (action.equals(StringDecoder.decode(""))) {
                mUploadSpeed = intent.getStringExtra(StringDecoder.decode(""));
                uploadUnit = intent.getStringExtra(StringDecoder.decode(""));
                mSpeed.setText(mUploadSpeed);
                mUnit.setText(uploadUnit);
                muploadSpeedBit = intent.getLongExtra(StringDecoder.decode(""),0);
                mCheckableManager.setChecked(7,true);
                mModuleManager.showTertiaryInfo(mUploadSpeed, uploadUnit);
                mHandler.postDelayed(() -> switch2result(), 500);
            } else if (action.equals(StringDecoder.decode(""))) {
                mCheckableManager.startChecking(7);
                mModuleManager.startTertiaryProgress();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bp);
        BaseFragmentHelper.setup(this, false, false);
        findViewById(R.id.d2).setOnClickListener(this::onBackClicked);
        ((TextView) findViewById(R.id.aix)).setText(R.string.a27);
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(stringExtra)) {
                entranceType = EntranceType.valueOf(stringExtra);
            }
        }

        Intent bindIntent = new Intent(this, SpeedTestService.class);

        bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        initView();
        initData();
        if (AppPrefs2.getNotifyFlag(SuperPowerApplication.getInstance())) {
            AppPrefs2.setNotifyFlag(this, false);
            Intent intent1 = new Intent(this,NotifyReceiver.class);
            intent1.setAction(StringDecoder.decode(""));
            intent1.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            sendBroadcast(intent1);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        registerReceiver(broadcastReceiver, filter);
    }

    private void initData() {
        // 测试广告位预加载
        FLAdLoader.buildLoader(this, StringDecoder.decode(""), "", "", StringDecoder.decode("")).loadAd(this);
        mNetworkType = String.valueOf(NetworkUtils3.getNetworkType(this));
        mConnectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(!NetworkUtils3.isNetworkConnected(context)) {
                    mState = SafetyLevel.Unavailable;
                    switch2result();
                }
            }
        };
        registerReceiver(mConnectivityReceiver, new IntentFilter(StringDecoder.decode("")));
        mHandler = new Handler();
        if (NetworkUtils3.isNetworkConnected(this)) {
            mTaskManager = TabFactory.createTabs(NetworkUtils3.isWifiNetwork(this));
        } else {
            mState = SafetyLevel.Unavailable;
            switch2result();
        }
    }

    private void initView() {
        mDashboard = findViewById(R.id.kt);
        mSpeed = mDashboard.findViewById(R.id.af7);
        mUnit = mDashboard.findViewById(R.id.av0);
        mCheckableManager = new CheckableManager(findViewById(R.id.gl));

        mModuleLayout = (ViewGroup) findViewById(R.id.a4i);
        mModuleManager = new SafetyViewHolder(mModuleLayout);
        mModuleLayout.setTransitionName(StringDecoder.decode(""));
        mModuleLayout.setTransitionGroup(true);

        mProcessPoints1 = findViewById(R.id.a8v);
        mProcessPoints2 = findViewById(R.id.a8w);
        lavLoad = findViewById(R.id.x7);
        new Handler().postDelayed(this::startSpeedTest, 600);
        mState = SafetyLevel.Safe;
        lavLoad.playAnimation();
        mProcessPoints1.startAnimation(600);
        mDashboard.setVisibility(View.VISIBLE);
        mModuleManager.updatePrimaryStatus(mState);
    }

    private void startSpeedTest() {
        if(speedTestService!=null){
            speedTestService.startDownloadTest();
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    // 停止测试并退出
    private void stopTestAndExit() throws Exception {
        mTaskManager.cancel();
        if(speedTestService!=null){
            speedTestService.cancelTests();
        }
        EventTracker.getInstance(this).track(StringDecoder.decode(""), StringDecoder.decode(""));
        finish();
    }

    // 跳转结果页，只执行一次
    private void switch2result() {
        if (mIsSwitching2Result) return;
        mIsSwitching2Result = true;
        int[] loc = new int[2];
        findViewById(R.id.a4i).getLocationInWindow(loc);
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), mNetworkType);
            json.put(StringDecoder.decode(""), mState.key);
            EventTracker.getInstance(this).track(StringDecoder.decode(""), json.toString());
        } catch (JSONException e) {

        }
        Intent i = new Intent(this, SecurityResultActivity.class);
        i.putExtra(StringDecoder.decode(""),mDownloadSpeed); // 下载速度
        i.putExtra(StringDecoder.decode(""),mUploadSpeed); // 上传速度
        i.putExtra(StringDecoder.decode(""),downloadUnit);
        i.putExtra(StringDecoder.decode(""),uploadUnit);
        i.putExtra(StringDecoder.decode(""), loc[1]);

        i.putExtra(StringDecoder.decode(""),mDownloadSpeedBit);
        i.putExtra(StringDecoder.decode(""),muploadSpeedBit);

        i.putExtra(StringDecoder.decode(""), entranceType.name()); // 入口类型
        i.putExtra(StringDecoder.decode(""),latency);
        i.putExtra(StringDecoder.decode(""),stdDev);
        i.putExtra(StringDecoder.decode(""),packetsLoss);
        startActivity(i);
        finish();
    }

    @Override
    public void onBackPressed() {
        showExitHintDialog();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mConnectivityReceiver);
        unregisterReceiver(broadcastReceiver);
        unbindService(serviceConnection);
        if (mTaskManager != null) {
            mTaskManager.cancel();
        }
        super.onDestroy();
    }

    public void showExitHintDialog() {
        DialogConfig dialog = new DialogConfig();
        dialog.setContext(this);
        dialog.setTitle(getResources().getString(R.string.nc));
        dialog.setMessage(getResources().getString(R.string.n_));
        dialog.setPositiveText(getResources().getString(R.string.nb));
        dialog.setNegativeText(getResources().getString(R.string.na));
        dialog.setOnPositiveClick(this::stopTestAndExit);
        dialog.setOnNegativeClick(null);
        DialogFactory.show2(dialog).show();
    }
}
