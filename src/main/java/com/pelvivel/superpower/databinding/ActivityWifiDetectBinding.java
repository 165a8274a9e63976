package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class ActivityWifiDetectBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView backBtn;

  @NonNull public final ConstraintLayout clContentView;

  @NonNull public final ConstraintLayout clRootView;

  @NonNull public final FrameLayout flListContainer;

  @NonNull public final ImageView lavAnim;

  @NonNull public final LottieAnimationView lavWifiUseAnim;

  @NonNull public final RecyclerView mRecyclerView;

  @NonNull public final TextView titleText;

  @NonNull public final AppCompatTextView tvScanning;

  @NonNull public final AppCompatTextView tvWifiName;

  @NonNull public final View viewTopBg;

  private ActivityWifiDetectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout clContentView,
      @NonNull ConstraintLayout clRootView, @NonNull FrameLayout flListContainer,
      @NonNull ImageView lavAnim, @NonNull LottieAnimationView lavWifiUseAnim,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView titleText,
      @NonNull AppCompatTextView tvScanning, @NonNull AppCompatTextView tvWifiName,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clContentView = clContentView;
    this.clRootView = clRootView;
    this.flListContainer = flListContainer;
    this.lavAnim = lavAnim;
    this.lavWifiUseAnim = lavWifiUseAnim;
    this.mRecyclerView = mRecyclerView;
    this.titleText = titleText;
    this.tvScanning = tvScanning;
    this.tvWifiName = tvWifiName;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiDetectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.d2;
      ImageView backBtn = rootView.findViewById(R.id.d2);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.h5;
      ConstraintLayout clContentView = rootView.findViewById(R.id.h5);
      if (clContentView == null) {
        break missingId;
      }

      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.nj;
      FrameLayout flListContainer = rootView.findViewById(R.id.nj);
      if (flListContainer == null) {
        break missingId;
      }

      id = R.id.x0;
      ImageView lavAnim = rootView.findViewById(R.id.x0);
      if (lavAnim == null) {
        break missingId;
      }

      id = R.id.xe;
      LottieAnimationView lavWifiUseAnim = rootView.findViewById(R.id.xe);
      if (lavWifiUseAnim == null) {
        break missingId;
      }

      id = R.id.a1l;
      RecyclerView mRecyclerView = rootView.findViewById(R.id.a1l);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.aix;
      TextView titleText = rootView.findViewById(R.id.aix);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.arb;
      AppCompatTextView tvScanning = rootView.findViewById(R.id.arb);
      if (tvScanning == null) {
        break missingId;
      }

      id = R.id.au3;
      AppCompatTextView tvWifiName = rootView.findViewById(R.id.au3);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.awv;
      View viewTopBg = rootView.findViewById(R.id.awv);
      if (viewTopBg == null) {
        break missingId;
      }

      return new ActivityWifiDetectBinding((ConstraintLayout) rootView, backBtn, clContentView,
          clRootView, flListContainer, lavAnim, lavWifiUseAnim, mRecyclerView, titleText,
          tvScanning, tvWifiName, viewTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
