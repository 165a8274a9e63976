package com.xyz.dom.process.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xyz.dom.R;
import com.xyz.dom.widget.RippleTextView;

import org.jetbrains.annotations.NotNull;

import app.support.AdManager3;
import app.support.AppController;
import app.support.AppLogger;
import app.support.EventLogger;
import app.support.StringDecoder;

@SuppressWarnings({"unused", "deprecation"})
public class DialogMemoryFragment extends BaseFlowFragment implements View.OnClickListener {
    private static final long TIME_DOWN_TOTAL = AppController.getInstance().getCountdownSeconds() * 1000L;
    private static final long TIME_DOWN_INTERVAL = 1000L;
    private int btnString = R.string.to_opt_phone;
    public LinearLayout llDialog;
    public ImageView mLowBatteryIv;
    public TextView lowBatteryTip;
    public RippleTextView tvAccelerate;
    private final CountDownTimer countDownTimer = new CountDownTimer(TIME_DOWN_TOTAL, TIME_DOWN_INTERVAL) {
        public String lastText;
        @Override
        public void onTick(long millisUntilFinished) {
            String text = getString(btnString, millisUntilFinished / 1000 + 1);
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

    private void stopAnimation() {
        this.tvAccelerate.cancelAnimation();
    }

    public static DialogMemoryFragment newInstance(String order) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), order);
        DialogMemoryFragment fragment = new DialogMemoryFragment();
        fragment.setArguments(bundle);
        return fragment;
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
        if (getArguments() != null) {
            mOrder = getArguments().getString(StringDecoder.decode(""));
            AppLogger.log(TAG, StringDecoder.decode("") + mOrder);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_memory, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        countDownTimer.cancel();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        llDialog = view.findViewById(R.id.scanning_trash_layout);
        mLowBatteryIv = view.findViewById(R.id.iv_low_battery);
        lowBatteryTip = view.findViewById(R.id.tv_low_battery_tip);
        tvAccelerate = view.findViewById(R.id.tv_accelerate);
        tvAccelerate.setOnClickListener(this);
        mAdContainer = view.findViewById(R.id.ad_container);
        int resId = R.drawable.ic_phone;
        String title = getString(R.string.phone_not_work);
        String des = getString(R.string.phone_not_work);
        int color = R.color.color_999999;
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        if (mOrder.equals(StringDecoder.decode(""))) {
            resId = R.drawable.ic_memory;
            title = getString(R.string.memory_not_enough);
            des = getString(R.string.memory_many_apps);
            color = R.color.color_FF824A;
            btnString = R.string.to_boost;
        } else if (mOrder.equals(StringDecoder.decode(""))) {
            resId = R.drawable.ic_cpu;
            title = getString(R.string.temp_high);
            des = getString(R.string.device_temp_high);
            color = R.color.color_FF6F5D;
            btnString = R.string.unlock_boot_app_btn_text_tempature_up_time;
        } else if (mOrder.equals(StringDecoder.decode(""))) {
            title = getString(R.string.phone_not_work);
            des = getString(R.string.opt_phone);
            color = R.color.color_FAB209;
            btnString = R.string.to_opt_phone;
        }
        mLowBatteryIv.setImageResource(resId);
        lowBatteryTip.setText(title);
        TextView description = view.findViewById(R.id.tv_low_battery_des);
        description.setText(des);
        tvAccelerate.setRpBackgroundColor(color);
        tvAccelerate.post(() -> stopAnimation());
        showSelfRenderAd(AdManager3.getInstance(requireActivity()).getAdConfig().adKey, mAdContainer, mOrder);
    }


    @Override
    public void startCountdown() {
        super.startCountdown();
        countDownTimer.start();
    }
}
