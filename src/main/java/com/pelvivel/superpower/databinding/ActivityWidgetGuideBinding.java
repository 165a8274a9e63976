package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class ActivityWidgetGuideBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView activityTitleBar;

  @NonNull public final ImageButton ivBack;

  @NonNull public final ImageView ivGuide1;

  @NonNull public final ImageView ivGuide2;

  @NonNull public final ImageView ivGuide3;

  @NonNull public final LottieAnimationView lavGuide;

  @NonNull public final LinearLayout llAnim;

  @NonNull public final ConstraintLayout llCoin;

  @NonNull public final LinearLayout llGoToTop;

  @NonNull public final NestedScrollView scrollWidget;

  @NonNull public final TextView tvGetCoin;

  @NonNull public final TextView tvGuide1;

  @NonNull public final TextView tvGuide2;

  @NonNull public final TextView tvGuide3;

  @NonNull public final TextView tvGuideTitle;

  @NonNull public final View viewStatusBar;

  private ActivityWidgetGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityTitleBar, @NonNull ImageButton ivBack,
      @NonNull ImageView ivGuide1, @NonNull ImageView ivGuide2, @NonNull ImageView ivGuide3,
      @NonNull LottieAnimationView lavGuide, @NonNull LinearLayout llAnim,
      @NonNull ConstraintLayout llCoin, @NonNull LinearLayout llGoToTop,
      @NonNull NestedScrollView scrollWidget, @NonNull TextView tvGetCoin,
      @NonNull TextView tvGuide1, @NonNull TextView tvGuide2, @NonNull TextView tvGuide3,
      @NonNull TextView tvGuideTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.activityTitleBar = activityTitleBar;
    this.ivBack = ivBack;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuide3 = ivGuide3;
    this.lavGuide = lavGuide;
    this.llAnim = llAnim;
    this.llCoin = llCoin;
    this.llGoToTop = llGoToTop;
    this.scrollWidget = scrollWidget;
    this.tvGetCoin = tvGetCoin;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.tvGuideTitle = tvGuideTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ba;
      TextView activityTitleBar = rootView.findViewById(R.id.ba);
      if (activityTitleBar == null) {
        break missingId;
      }

      id = R.id.sr;
      ImageButton ivBack = rootView.findViewById(R.id.sr);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tm;
      ImageView ivGuide1 = rootView.findViewById(R.id.tm);
      if (ivGuide1 == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivGuide2 = rootView.findViewById(R.id.tn);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.to;
      ImageView ivGuide3 = rootView.findViewById(R.id.to);
      if (ivGuide3 == null) {
        break missingId;
      }

      id = R.id.x3;
      LottieAnimationView lavGuide = rootView.findViewById(R.id.x3);
      if (lavGuide == null) {
        break missingId;
      }

      id = R.id.zg;
      LinearLayout llAnim = rootView.findViewById(R.id.zg);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.zi;
      ConstraintLayout llCoin = rootView.findViewById(R.id.zi);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.zl;
      LinearLayout llGoToTop = rootView.findViewById(R.id.zl);
      if (llGoToTop == null) {
        break missingId;
      }

      id = R.id.ac8;
      NestedScrollView scrollWidget = rootView.findViewById(R.id.ac8);
      if (scrollWidget == null) {
        break missingId;
      }

      id = R.id.anq;
      TextView tvGetCoin = rootView.findViewById(R.id.anq);
      if (tvGetCoin == null) {
        break missingId;
      }

      id = R.id.ao4;
      TextView tvGuide1 = rootView.findViewById(R.id.ao4);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.ao5;
      TextView tvGuide2 = rootView.findViewById(R.id.ao5);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.ao6;
      TextView tvGuide3 = rootView.findViewById(R.id.ao6);
      if (tvGuide3 == null) {
        break missingId;
      }

      id = R.id.ao7;
      TextView tvGuideTitle = rootView.findViewById(R.id.ao7);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.aws;
      View viewStatusBar = rootView.findViewById(R.id.aws);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new ActivityWidgetGuideBinding((ConstraintLayout) rootView, activityTitleBar, ivBack,
          ivGuide1, ivGuide2, ivGuide3, lavGuide, llAnim, llCoin, llGoToTop, scrollWidget,
          tvGetCoin, tvGuide1, tvGuide2, tvGuide3, tvGuideTitle, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
