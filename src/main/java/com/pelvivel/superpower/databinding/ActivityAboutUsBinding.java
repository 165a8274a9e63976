package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    public final ImageView ivAboutAppIcon;
    @NonNull
    public final ImageView ivBtnBack;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout toolbar;
    @NonNull
    public final TextView tvAboutAppName;
    @NonNull
    public final TextView tvAboutPrivacyPolicy;
    @NonNull
    public final TextView tvAboutUserAgreement;
    @NonNull
    public final TextView tvAboutVersionName;
    @NonNull
    public final TextView tvOaid;

    private ActivityAboutUsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = constraintLayout;
        this.ivAboutAppIcon = imageView;
        this.ivBtnBack = imageView2;
        this.toolbar = frameLayout;
        this.tvAboutAppName = textView;
        this.tvAboutPrivacyPolicy = textView2;
        this.tvAboutUserAgreement = textView3;
        this.tvAboutVersionName = textView4;
        this.tvOaid = textView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.a2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        int i = R.id.sf;
        ImageView imageView = (ImageView) view.findViewById(R.id.sf);
        if (imageView != null) {
            i = R.id.su;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.su);
            if (imageView2 != null) {
                i = R.id.aj1;
                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.aj1);
                if (frameLayout != null) {
                    i = R.id.ak_;
                    TextView textView = (TextView) view.findViewById(R.id.ak_);
                    if (textView != null) {
                        i = R.id.aka;
                        TextView textView2 = (TextView) view.findViewById(R.id.aka);
                        if (textView2 != null) {
                            i = R.id.akc;
                            TextView textView3 = (TextView) view.findViewById(R.id.akc);
                            if (textView3 != null) {
                                i = R.id.akd;
                                TextView textView4 = (TextView) view.findViewById(R.id.akd);
                                if (textView4 != null) {
                                    i = R.id.apm;
                                    TextView textView5 = (TextView) view.findViewById(R.id.apm);
                                    if (textView5 != null) {
                                        return new ActivityAboutUsBinding((ConstraintLayout) view, imageView, imageView2, frameLayout, textView, textView2, textView3, textView4, textView5);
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
