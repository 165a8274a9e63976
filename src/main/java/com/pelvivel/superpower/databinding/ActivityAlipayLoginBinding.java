package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class ActivityAlipayLoginBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flIcon;
    @NonNull
    public final ImageView ivHeadBg;
    @NonNull
    public final ImageView ivLoginToWithdraw;
    @NonNull
    public final ImageView ivNewuserTip;
    @NonNull
    public final LinearLayout llAlipayLogin;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvNewuserRewardNum;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvTipNewuser;
    @NonNull
    public final TextView tvUnit;

    private ActivityAlipayLoginBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.flIcon = frameLayout;
        this.ivHeadBg = imageView;
        this.ivLoginToWithdraw = imageView2;
        this.ivNewuserTip = imageView3;
        this.llAlipayLogin = linearLayout;
        this.toolbar = view;
        this.tvNewuserRewardNum = textView;
        this.tvSkip = textView2;
        this.tvTipNewuser = textView3;
        this.tvUnit = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAlipayLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAlipayLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.a3, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityAlipayLoginBinding bind(@NonNull View view) {
        int i = R.id.ni;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.ni);
        if (frameLayout != null) {
            i = R.id.tp;
            ImageView imageView = (ImageView) view.findViewById(R.id.tp);
            if (imageView != null) {
                i = R.id.u8;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.u8);
                if (imageView2 != null) {
                    i = R.id.uf;
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.uf);
                    if (imageView3 != null) {
                        i = R.id.zf;
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.zf);
                        if (linearLayout != null) {
                            i = R.id.aj1;
                            View findViewById = view.findViewById(R.id.aj1);
                            if (findViewById != null) {
                                i = R.id.apg;
                                TextView textView = (TextView) view.findViewById(R.id.apg);
                                if (textView != null) {
                                    i = R.id.as1;
                                    TextView textView2 = (TextView) view.findViewById(R.id.as1);
                                    if (textView2 != null) {
                                        i = R.id.at0;
                                        TextView textView3 = (TextView) view.findViewById(R.id.at0);
                                        if (textView3 != null) {
                                            i = R.id.atf;
                                            TextView textView4 = (TextView) view.findViewById(R.id.atf);
                                            if (textView4 != null) {
                                                return new ActivityAlipayLoginBinding((ConstraintLayout) view, frameLayout, imageView, imageView2, imageView3, linearLayout, findViewById, textView, textView2, textView3, textView4);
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
