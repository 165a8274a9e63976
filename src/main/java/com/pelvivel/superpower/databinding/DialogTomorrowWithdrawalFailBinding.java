package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class DialogTomorrowWithdrawalFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final LottieAnimationView commonClickTip;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView withdrawTextOptionsSecond;

  private DialogTomorrowWithdrawalFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnComplete, @NonNull LottieAnimationView commonClickTip,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivCancel,
      @NonNull TextView topText, @NonNull TextView withdrawTextOptionsSecond) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.commonClickTip = commonClickTip;
    this.contentLayout = contentLayout;
    this.ivCancel = ivCancel;
    this.topText = topText;
    this.withdrawTextOptionsSecond = withdrawTextOptionsSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTomorrowWithdrawalFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTomorrowWithdrawalFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTomorrowWithdrawalFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ee;
      TextView btnComplete = rootView.findViewById(R.id.ee);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.common_click_tip;
      LottieAnimationView commonClickTip = rootView.findViewById(R.id.common_click_tip);
      if (commonClickTip == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.sv;
      ImageView ivCancel = rootView.findViewById(R.id.sv);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.aje;
      TextView topText = rootView.findViewById(R.id.aje);
      if (topText == null) {
        break missingId;
      }

      id = R.id.ayc;
      TextView withdrawTextOptionsSecond = rootView.findViewById(R.id.ayc);
      if (withdrawTextOptionsSecond == null) {
        break missingId;
      }

      return new DialogTomorrowWithdrawalFailBinding((ConstraintLayout) rootView, btnComplete,
          commonClickTip, contentLayout, ivCancel, topText, withdrawTextOptionsSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
