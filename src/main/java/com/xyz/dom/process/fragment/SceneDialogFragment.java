/*
 * Template for a set of dialogs: subclasses supply the icon, title, description, button text and
 * colour. onViewCreated binds these into one layout, sets the button's countdown text and shows a
 * self-rendered ad for the flow order. The countdown starts only when the base class calls
 * startCountdown, and each tick rewrites the button text. Finishing, tapping accept or tapping
 * close all lead to goToNextProcess, which cancels the timer first so that it cannot fire again.
 * Destroying the view also cancels it.
 */
package com.xyz.dom.process.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.xyz.dom.R;
import com.xyz.dom.ui.BaseActivity;
import com.xyz.dom.widget.RippleTextView;

import app.support.AdManager3;
import app.support.AppController;

/**
 * The shape shared by FlowStartActivity's package-added, package-removed, storage-growth and WiFi
 * dialogs (layout dialog_fragment_scene): an icon, a title and a description, an accept button that
 * counts down (AppController's countdown) and then goes on, a close button, and the flows' native ad.
 * The flow order is the one of the page that shows the dialog.
 */
public abstract class SceneDialogFragment extends BaseFlowFragment implements View.OnClickListener {
    private static final long TIME_DOWN_INTERVAL = 1000L;

    private RippleTextView tvAccelerate;

    /**
     * Created with the fragment, so the countdown length is read from AppController when the
     * fragment is constructed, not when the countdown starts.
     */
    private final CountDownTimer countDownTimer =
            new CountDownTimer(AppController.getInstance().getCountdownSeconds() * 1000L, TIME_DOWN_INTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Shows seconds rounded up: with 5 s, the first tick at about 4999 ms gives 4
                    // + 1 = 5, and the final second shows 1.
                    tvAccelerate.setText(getString(buttonText(), millisUntilFinished / 1000 + 1));
                }

                @Override
                public void onFinish() {
                    // Running out has the same effect as tapping accept.
                    goToNextProcess(false);
                }
            };

    @DrawableRes
    protected abstract int icon();

    protected abstract String title();

    protected abstract String description();

    /** The accept button's text; it gets the seconds left. */
    @StringRes
    protected abstract int buttonText();

    @ColorRes
    protected abstract int buttonColor();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BaseActivity) {
            mOrder = ((BaseActivity) getActivity()).mOrder;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_scene, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) view.findViewById(R.id.iv_low_battery)).setImageResource(icon());
        ((TextView) view.findViewById(R.id.tv_low_battery_tip)).setText(title());
        ((TextView) view.findViewById(R.id.tv_low_battery_des)).setText(description());
        tvAccelerate = view.findViewById(R.id.tv_accelerate);
        // Before the first tick the button shows the full count.
        tvAccelerate.setText(getString(buttonText(), AppController.getInstance().getCountdownSeconds()));
        tvAccelerate.setRpBackgroundColor(buttonColor());
        tvAccelerate.setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        FrameLayout adContainer = view.findViewById(R.id.ad_container);
        showSelfRenderAd(AdManager3.getInstance(requireActivity()).getAdConfig().adKey, adContainer, mOrder);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_accelerate) {
            goToNextProcess(false);
        } else if (v.getId() == R.id.iv_close) {
            // Close passes true, where accept and the timeout pass false.
            goToNextProcess(true);
        }
    }

    @Override
    public void goToNextProcess(boolean isFakeNative) {
        // Cancelled before moving on so that a later tick or onFinish cannot call goToNextProcess
        // a second time.
        countDownTimer.cancel();
        super.goToNextProcess(isFakeNative);
    }

    @Override
    public void startCountdown() {
        super.startCountdown();
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticks from writing into the button of a destroyed view.
        countDownTimer.cancel();
    }
}
