package com.pelvivel.superpower.ui.wifi.detect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.FLAdLoader;
import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.support.EventTracker;
import app.support.BaseFragmentHelper;
import app.support.StringDecoder;
import app.support.DeviceInfo2;
import app.support.StreamUtils3;
import app.support.WifiUtils;

@BindStatusBar
public class WifiDetectActivity extends BaseActivity {

    public static final String TAG = WifiDetectActivity.class.getSimpleName();


    public static final String IP_V4_REGEX = null;
    public static final String IP_V6_REGEX = null;

    private ImageView ivClose;
    private AppCompatTextView tvWifiName;
    private AppCompatTextView tvScanning;
    private View topView;
    private RecyclerView mRecyclerView;
    private WifiDetectAdapter mAdapter;
    private FrameLayout flListContainer;
    private LottieAnimationView lavWifiUseAnim;
    private ConstraintLayout clRootView;
    private ConstraintLayout clContentView;

    private List<DeviceInfo2> deviceList;


    private DeviceInfo2 getCurrentDeviceInfo() {
        DeviceInfo2 info = new DeviceInfo2(WifiUtils.getIpAddress(), WifiUtils.getMacAddress());
        info.setManufacturer(android.os.Build.MANUFACTURER);
        info.setModel(android.os.Build.MODEL);
        info.setCurrent(true);
        return info;
    }

    private List<DeviceInfo2> getDeviceList() {
        List<DeviceInfo2> devices = new ArrayList<>();
        DeviceInfo2 current = getCurrentDeviceInfo();
        devices.add(current);

        BufferedReader br = null;
        try {
            Process p = Runtime.getRuntime().exec(StringDecoder.decode(""));
            p.waitFor();
            int exitValue = p.exitValue();
            if (exitValue != 0) {
                throw new Exception(StringDecoder.decode(""));
            }
            br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            br.readLine();
            for (String line = br.readLine(); line != null; line = br.readLine()) {
                int endIpIndex = line.indexOf(" ");
                String ip = line.substring(0, endIpIndex);
                Pattern mp = Pattern.compile(StringDecoder.decode(""));
                Matcher m = mp.matcher(line);
                if (m.find()) {
                    String mac = m.group(1);
                    if (!mac.equals(StringDecoder.decode("")))
                        devices.add(new DeviceInfo2(ip, mac.toUpperCase(Locale.US)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            StreamUtils3.closeQuietly(br);
        }
        return devices;
    }

    private int getDevicesCount() {
        int adapterItemCount = mAdapter.getItemCount();
        if (adapterItemCount > 0) {
            DeviceInfo2 item = mAdapter.getItem(0);
            if (item.getAd() != null) {
                adapterItemCount--;
            }
        } else {
            adapterItemCount = 0;
        }
        return adapterItemCount;
    }


    private void initView() {
        FLAdLoader.buildLoader(this, StringDecoder.decode(""), "", "", StringDecoder.decode(""))
                .loadAd(this);
        clRootView = findViewById(R.id.i_);
        ivClose = findViewById(R.id.d2);
        tvWifiName = findViewById(R.id.au3);
        tvScanning = findViewById(R.id.arb);
        mRecyclerView = findViewById(R.id.a1l);
        flListContainer = findViewById(R.id.nj);
        lavWifiUseAnim = findViewById(R.id.xe);
        topView = findViewById(R.id.awv);
        clContentView = findViewById(R.id.h5);

        lavWifiUseAnim.playAnimation();
        lavWifiUseAnim.setRepeatCount(1);
        lavWifiUseAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lavWifiUseAnim.setVisibility(View.GONE);
                clRootView.setBackgroundColor(Color.WHITE);
                clContentView.setVisibility(View.VISIBLE);
                topView.setVisibility(View.VISIBLE);
                FLAdLoader.buildLoader(WifiDetectActivity.this, StringDecoder.decode(""), "", "", StringDecoder.decode(""))
                        .showIfReady(WifiDetectActivity.this);

                EventTracker.getInstance(WifiDetectActivity.this)
                        .trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WifiDetectAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setList(deviceList);

        WifiInfo wifiInfo = WifiUtils.getWifiInfo();
        tvWifiName.setText(wifiInfo.getSSID().replace(StringDecoder.decode(""), ""));
        tvScanning.setText(getString(R.string.aoh, getDevicesCount()));
        ivClose.setOnClickListener(view -> onCloseClick(view));
    }


    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bo);
        BaseFragmentHelper.setupStatusBar(this, false, false);
        deviceList = getDeviceList();
        initView();
    }

    @Override
    public void onDestroy() {
        if (lavWifiUseAnim != null && lavWifiUseAnim.isAnimating()) {
            lavWifiUseAnim.cancelAnimation();
        }
        super.onDestroy();
    }
}
