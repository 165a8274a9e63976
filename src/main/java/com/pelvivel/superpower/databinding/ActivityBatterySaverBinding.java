package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.ui.organ.AppIconListView;

import app.support.StringDecoder;

public final class ActivityBatterySaverBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView clearLottie;
    @NonNull
    public final HeaderBarBinding headerBar;
    @NonNull
    public final AppIconListView mAppIconListView;
    @NonNull
    public final TextView mCloseAppText;
    @NonNull
    public final LottieAnimationView middleLottie;
    @NonNull
    public final FrameLayout resultContainer;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LottieAnimationView scanLottie;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView tvAppStop;
    @NonNull
    public final TextView tvBatterySize;
    @NonNull
    public final TextView tvTrashUnit;

    private ActivityBatterySaverBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull HeaderBarBinding headerBarBinding, @NonNull AppIconListView appIconListView, @NonNull TextView textView, @NonNull LottieAnimationView lottieAnimationView2, @NonNull FrameLayout frameLayout, @NonNull LottieAnimationView lottieAnimationView3, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = constraintLayout;
        this.clearLottie = lottieAnimationView;
        this.headerBar = headerBarBinding;
        this.mAppIconListView = appIconListView;
        this.mCloseAppText = textView;
        this.middleLottie = lottieAnimationView2;
        this.resultContainer = frameLayout;
        this.scanLottie = lottieAnimationView3;
        this.tipText = textView2;
        this.tvAppStop = textView3;
        this.tvBatterySize = textView4;
        this.tvTrashUnit = textView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBatterySaverBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBatterySaverBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.a9, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityBatterySaverBinding bind(@NonNull View view) {
        int i = R.id.j3;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.j3);
        if (lottieAnimationView != null) {
            i = R.id.qd;
            View findViewById = view.findViewById(R.id.qd);
            if (findViewById != null) {
                HeaderBarBinding bind = HeaderBarBinding.bind(findViewById);
                i = R.id.a1j;
                AppIconListView appIconListView = (AppIconListView) view.findViewById(R.id.a1j);
                if (appIconListView != null) {
                    i = R.id.a1k;
                    TextView textView = (TextView) view.findViewById(R.id.a1k);
                    if (textView != null) {
                        i = R.id.a4g;
                        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) view.findViewById(R.id.a4g);
                        if (lottieAnimationView2 != null) {
                            i = R.id.aa9;
                            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.aa9);
                            if (frameLayout != null) {
                                i = R.id.abq;
                                LottieAnimationView lottieAnimationView3 = (LottieAnimationView) view.findViewById(R.id.abq);
                                if (lottieAnimationView3 != null) {
                                    i = R.id.aiq;
                                    TextView textView2 = (TextView) view.findViewById(R.id.aiq);
                                    if (textView2 != null) {
                                        i = R.id.akv;
                                        TextView textView3 = (TextView) view.findViewById(R.id.akv);
                                        if (textView3 != null) {
                                            i = R.id.akz;
                                            TextView textView4 = (TextView) view.findViewById(R.id.akz);
                                            if (textView4 != null) {
                                                i = R.id.ate;
                                                TextView textView5 = (TextView) view.findViewById(R.id.ate);
                                                if (textView5 != null) {
                                                    return new ActivityBatterySaverBinding((ConstraintLayout) view, lottieAnimationView, bind, appIconListView, textView, lottieAnimationView2, frameLayout, lottieAnimationView3, textView2, textView3, textView4, textView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }
}
