package com.pelvivel.superpower.ui.organ.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseActivity;

import java.util.Map;

import app.support.Analytics;
import app.support.DelayConfig;
import app.support.DeviceInfoProvider;
import app.support.ScreenInfo;
import app.support.SizeFormatter;
import app.support.StringDecoder;

public class MyDeviceStatusActivity extends BaseActivity implements View.OnClickListener {

    public static final String ADKEY = StringDecoder.decode("");

    public static final String PAGE_DEVICES_INFO = StringDecoder.decode("");

    private static final String TAG = MyDeviceStatusActivity.class.getSimpleName();
    private ImageView mAdIcon;
    private long[] storage;
    private int mAdKey = 0;

    private void cpuUsage() {
        ProgressBar cpuProgressBar = (ProgressBar) findViewById(R.id.ki);
        TextView cpuUsage = (TextView) findViewById(R.id.kk);
        int cpuUsagePercent = (int) (DelayConfig.getInstance().randomDelay() * 100f);
        if (cpuUsagePercent < 50) {
            cpuProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.fv));
        } else {
            cpuProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.jq));
        }
        cpuProgressBar.setProgress(cpuUsagePercent);
        cpuUsage.setText(cpuUsagePercent + StringDecoder.decode(""));
    }

    private void getCpuParams() {
        LinearLayout cpuCoreLayout = (LinearLayout) findViewById(R.id.kf);
        TextView cpuCoreTv = (TextView) findViewById(R.id.ke);
        TextView cpuFreqTv = (TextView) findViewById(R.id.kh);
        TextView cpuNameTv = (TextView) findViewById(R.id.kc);
        TextView cpuNameSummaryTv = (TextView) findViewById(R.id.kd);
        Map<String, String> devicesInfo = DeviceInfoProvider.getInstance(SuperPowerApplication.getInstance()).getInfoMap();
        String cpuFreq = devicesInfo.get(StringDecoder.decode(""));
        cpuFreqTv.setText(cpuFreq);
        cpuNameTv.setText(devicesInfo.get(StringDecoder.decode("")) + StringDecoder.decode(""));
        String cpuCpreNum = devicesInfo.get(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(cpuCpreNum)) {
            cpuCoreTv.setText(devicesInfo.get(StringDecoder.decode("")));
        } else {
            cpuCoreLayout.setVisibility(View.GONE);
        }
        cpuNameSummaryTv.setText(DeviceInfoProvider.getInstance(SuperPowerApplication.getInstance()).getCpuName());
    }

    private long getFormateBytesInMB(long bytes) {
        long formatedBytesInMB = (bytes / 1024 / 1024);
        return formatedBytesInMB;
    }

    private void getPhoneParams() {
        TextView deviceName = (TextView) findViewById(R.id.a83);
        TextView androidVersion = (TextView) findViewById(R.id.cj);
        TextView rootFlag = (TextView) findViewById(R.id.ab_);
        TextView systemVersion = (TextView) findViewById(R.id.n7);

        String devicesName = Build.MODEL;
        String manufacture = Build.MANUFACTURER;
        String release = Build.VERSION.RELEASE;
        String display = Build.DISPLAY;
        androidVersion.setText(StringDecoder.decode("") + release);
        deviceName.setText(manufacture.toUpperCase() + " " + devicesName);
        systemVersion.setText(display);


        LinearLayout osTypeLayout = (LinearLayout) findViewById(R.id.rt);
        osTypeLayout.setVisibility(View.GONE);

        boolean isRoot = DeviceInfoProvider.getInstance(SuperPowerApplication.getInstance()).isRooted();
        if (isRoot) {
            rootFlag.setText(getString(R.string.a_2));
        } else {
            rootFlag.setText(getString(R.string.a41));
        }
        View osTypeTopLine = findViewById(R.id.d3);
        View osTypeBottomLine = findViewById(R.id.nu);
        osTypeTopLine.setVisibility(View.GONE);
        osTypeBottomLine.setVisibility(View.GONE);
    }

    private void getScreenParams() {
        TextView resolution = (TextView) findViewById(R.id.ac2);
        TextView screenSize = (TextView) findViewById(R.id.abw);
        String format = getString(R.string.a_n);
        DisplayMetrics realMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(realMetrics);
        int scresenSizeHeight = realMetrics.heightPixels;
        int screenSizeWidth = ScreenInfo.getScreenWidth(this);
        String resolutionText = String.format(format, screenSizeWidth + "", scresenSizeHeight + "");
        resolution.setText(resolutionText);
        screenSize.setText(ScreenInfo.getScreenDensity() + StringDecoder.decode(""));
    }

    private void getSupportedSensors() {
        TextView acceleraterMeterTv = (TextView) findViewById(R.id.w);
        TextView magneticSensorTv = (TextView) findViewById(R.id.a1m);
        TextView pressureSensorTv = (TextView) findViewById(R.id.a7c);
        TextView proximitySensorTv = (TextView) findViewById(R.id.q9);
        TextView gyroscopeSensor = (TextView) findViewById(R.id.z5);
        TextView lightSenserTv = (TextView) findViewById(R.id.lu);
        TextView humiditySensorTv = (TextView) findViewById(R.id.ahe);

        DeviceInfoProvider provider = DeviceInfoProvider.getInstance(SuperPowerApplication.getInstance());
        if (provider.hasSensor(1)) {
            acceleraterMeterTv.setText(getString(R.string.ae9));
        } else {
            acceleraterMeterTv.setText(getString(R.string.a42));
        }
        if (provider.hasSensor(2)) {
            magneticSensorTv.setText(getString(R.string.ae9));
        } else {
            magneticSensorTv.setText(getString(R.string.a42));
        }
        if (provider.hasSensor(3)) {
            pressureSensorTv.setText(getString(R.string.ae9));
        } else {
            pressureSensorTv.setText(getString(R.string.a42));
        }

        if (provider.hasSensor(4)) {
            proximitySensorTv.setText(getString(R.string.ae9));
        } else {
            proximitySensorTv.setText(getString(R.string.a42));
        }

        if (provider.hasSensor(5)) {
            gyroscopeSensor.setText(getString(R.string.ae9));
        } else {
            gyroscopeSensor.setText(getString(R.string.a42));
        }
        if (provider.hasSensor(8)) {
            lightSenserTv.setText(getString(R.string.ae9));
        } else {
            lightSenserTv.setText(getString(R.string.a42));
        }

        if (provider.hasSensor(7)) {
            humiditySensorTv.setText(getString(R.string.ae9));
        } else {
            humiditySensorTv.setText(getString(R.string.a42));
        }
    }

    public static int getnavigationHeight(Context context) {
        int resourceId = 0;
        int rid = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        if (rid != 0) {

            resourceId = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

            return context.getResources().getDimensionPixelSize(resourceId);
        } else
            return 0;
    }

    private void initUI() {
        ImageView topBackArrowLayout = (ImageView) findViewById(R.id.d2);
        topBackArrowLayout.setOnClickListener(this);
        TextView topTitleTv = (TextView) findViewById(R.id.aix);
        topTitleTv.setText(getResources().getString(R.string.lp));

        View title = findViewById(R.id.my);
        title.setBackgroundColor(getResources().getColor(R.color.d1));

        LottieAnimationView mLang = (LottieAnimationView) findViewById(R.id.a7a);
        mLang.playAnimation();

        RelativeLayout deviceName = (RelativeLayout) findViewById(R.id.a7_);

        cpuUsage();
        ramUsage();
        storageUsage();
        getPhoneParams();

        getCpuParams();


        getStorageParams();
        getScreenParams();
        isSupportMultipleTouch();
        getSupportedSensors();
    }

    private void ramUsage() {
        ProgressBar ramProgress = (ProgressBar) findViewById(R.id.a__);
        TextView ramUsage = (TextView) findViewById(R.id.a_b);
        String memo = getString(R.string.a8k);
        long totalMemory = DeviceInfoProvider.getInstance(SuperPowerApplication.getInstance()).getTotalMemory();
        long usedMemory = totalMemory - DeviceInfoProvider.getInstance(SuperPowerApplication.getInstance()).getAvailableMemory();
        String totalMemoryFormated = SizeFormatter.format(totalMemory);
        String usedMemoryFormated = SizeFormatter.format(usedMemory);
        String memoryText = String.format(memo, usedMemoryFormated, totalMemoryFormated);
        int ramUsagePercent = (int) (DeviceInfoProvider.getInstance(SuperPowerApplication.getInstance()).getMemoryUsage() * 100f);
        ramUsage.setText(memoryText);
        if (ramUsagePercent < 50) {
            ramProgress.setProgressDrawable(getResources().getDrawable(R.drawable.fv));
        } else {
            ramProgress.setProgressDrawable(getResources().getDrawable(R.drawable.jq));
        }
        ramProgress.setProgress(ramUsagePercent);
    }

    private void storageUsage() {
        if (Environment.getExternalStorageState().equals(StringDecoder.decode(""))) {
            storage = DeviceInfoProvider.getInstance(SuperPowerApplication.getInstance()).getStorageStats();
            ProgressBar storageProgressBar = (ProgressBar) findViewById(R.id.ag_);
            TextView storageUsage = (TextView) findViewById(R.id.agb);
            String memo = getString(R.string.ady);
            String used = SizeFormatter.format(storage[2]);
            String total = SizeFormatter.format(storage[0]);
            String memoryText = String.format(memo, used, total);
            float usagePercent = storage[2] / (float) storage[0];
            storageUsage.setText(memoryText);
            int ramUsagePercent = (int) (usagePercent * 100f);
            if (ramUsagePercent < 50) {
                storageProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.fv));
            } else {
                storageProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.jq));
            }
            storageProgressBar.setProgress(ramUsagePercent);
        } else {
            storage = new long[3];
            RelativeLayout storageUsageLayout = findViewById(R.id.ag9);
            storageUsageLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.m,R.anim.p);

    }

    public void getStorageParams() {
        TextView ramTv = (TextView) findViewById(R.id.a_a);
        TextView sdCardRemainSizeTv = (TextView) findViewById(R.id.ab4);
        TextView sdCardRemainSizeTv1 = (TextView) findViewById(R.id.ac_);
        long totalRamSizeBytes = getFormateBytesInMB(DeviceInfoProvider.getInstance(SuperPowerApplication.getInstance()).getTotalMemory());
        long romSizeBytes = getFormateBytesInMB(DeviceInfoProvider.getInstance(SuperPowerApplication.getInstance()).getAvailableMemory());
        String format1 = getString(R.string.a8l);
        ramTv.setText(String.format(format1, romSizeBytes + "", totalRamSizeBytes + StringDecoder.decode("")));

        long sdCardTotalSizeBytes = getFormateBytesInMB(storage[0]);
        long sdCardRemainSizeByte = getFormateBytesInMB(storage[1]);
        format1 = getString(R.string.a_0);
        sdCardRemainSizeTv.setText(String.format(format1, sdCardRemainSizeByte + "", sdCardTotalSizeBytes + StringDecoder.decode("")));

        format1 = getString(R.string.a_0);
        sdCardRemainSizeTv1.setText(String.format(format1, sdCardRemainSizeByte + "", sdCardTotalSizeBytes + StringDecoder.decode("")));
    }

    public void isSupportMultipleTouch() {
        TextView multipleTouchTv = (TextView) findViewById(R.id.ac1);
        boolean hasMultiTouch = DeviceInfoProvider.getInstance(SuperPowerApplication.getInstance()).hasMultiTouch(this);
        if (hasMultiTouch) {
            multipleTouchTv.setText(getString(R.string.ae9));
        } else {
            multipleTouchTv.setText(getString(R.string.a42));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.d2) {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b1);
        getWindow().setStatusBarColor(getResources().getColor(R.color.d1));
        Intent intent = getIntent();
        if (intent != null) {
            mAdKey = intent.getIntExtra(ADKEY, 0);
        }
        Analytics.getInstance().logEvent(PAGE_DEVICES_INFO);
        initUI();

    }


    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.o,R.anim.n);
    }
}
