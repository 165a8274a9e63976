package com.xyz.dom.process.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xyz.dom.R;

import org.jetbrains.annotations.NotNull;

import app.support.ActivityFixHelper;
import app.support.AdManager3;
import app.support.AppController;
import app.support.AppLogger;
import app.support.EventLogger;
import app.support.StringDecoder;

@SuppressWarnings({"unused", "deprecation"})
public class DialogLowBatteryFragment extends BaseFlowFragment implements View.OnClickListener {
    private static final long TIME_DOWN_TOTAL = AppController.getInstance().getCountdownSeconds() * 1000L;
    private static final long TIME_DOWN_INTERVAL = 1000L;
    public ConstraintLayout llDialog;
    public ImageView mLowBatteryIv;
    public TextView lowBatteryTip;
    public TextView tvAccelerate;
    private TextView tvBatteryLevel;
    private final CountDownTimer countDownTimer = new CountDownTimer(TIME_DOWN_TOTAL, TIME_DOWN_INTERVAL) {
        public String lastText;
        @Override
        public void onTick(long millisUntilFinished) {
            String text = getString(R.string.now_save_battery, millisUntilFinished / 1000 + 1);
            lastText = text;
            tvAccelerate.setText(text);
        }

        @Override
        public void onFinish() {
            EventLogger.reportDisplay(mOrder + StringDecoder.decode(""));
            AppLogger.log(TAG, StringDecoder.decode("") + mOrder);
            goToNextProcess(false);
        }
    };


    public static DialogLowBatteryFragment newInstance() {
        return new DialogLowBatteryFragment();
    }

    @Override
    public void goToNextProcess(boolean isFakeNative) {
        countDownTimer.cancel();
        super.goToNextProcess(isFakeNative);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_accelerate) {
            EventLogger.reportDisplay(mOrder + StringDecoder.decode(""));
            goToNextProcess(false);
        } else if (v.getId() == R.id.iv_close) {
            EventLogger.reportDisplay(mOrder + StringDecoder.decode(""));
            goToNextProcess(true);
        }
        AppLogger.log(TAG, StringDecoder.decode("") + mOrder);
    }

    private FrameLayout mAdContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOrder = StringDecoder.decode("");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_low_battery, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        countDownTimer.cancel();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int batteryLevel = ActivityFixHelper.getBatteryLevel(getContext());
        llDialog = view.findViewById(R.id.scanning_trash_layout);
        mLowBatteryIv = view.findViewById(R.id.iv_low_battery);
        lowBatteryTip = view.findViewById(R.id.tv_low_battery_tip);
        tvAccelerate = view.findViewById(R.id.tv_accelerate);
        tvAccelerate.setOnClickListener(this);
        mAdContainer = view.findViewById(R.id.ad_container);
        tvBatteryLevel = view.findViewById(R.id.tv_battery_level);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        mAdContainer.setTag(mOrder);
        if (AppController.getInstance().getRenderType() == 1) {
            showSelfRenderAd(AdManager3.getInstance(requireActivity()).getAdConfig().adKey, mAdContainer, mOrder);
        } else {
            AdManager3.getInstance(requireActivity()).getAdHost().showAd(requireActivity(), mAdContainer, AdManager3.getInstance(requireActivity()).getAdConfig().adKey, mOrder);
        }
        tvBatteryLevel.setText(getString(R.string.low_battery_level, batteryLevel));
        if (batteryLevel < 30 && batteryLevel > 20) {
            AppController.getInstance().markBatteryThirty();
            mLowBatteryIv.setImageResource(R.drawable.icon_normal_battery_thirty);
            tvAccelerate.setBackgroundResource(R.drawable.bg_tv_low_battery_thirty);
            lowBatteryTip.setText(R.string.low_battery_normal_thirty_str);
        } else if (batteryLevel < 20 && batteryLevel > 10) {
            AppController.getInstance().markBatteryTwenty();
            tvAccelerate.setBackgroundResource(R.drawable.bg_tv_low_battery_twenty);
            mLowBatteryIv.setImageResource(R.drawable.icon_battery_twenty);
            lowBatteryTip.setText(R.string.low_battery_normal_twenty_str);
        } else if (batteryLevel <= 10) {
            AppController.getInstance().markBatteryTen();
            tvAccelerate.setBackgroundResource(R.drawable.bg_tv_low_battery_ten);
            mLowBatteryIv.setImageResource(R.drawable.icon_battery_ten);
            lowBatteryTip.setText(R.string.low_battery_normal_ten_str);
        }
    }


    @Override
    public void startCountdown() {
        super.startCountdown();
        countDownTimer.start();
    }
}
