package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class ActivitySplashBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final FrameLayout adView;

  @NonNull public final ConstraintLayout clSplashBottom;

  @NonNull public final ImageView ivSplashAppIcon;

  @NonNull public final ProgressBar pbSplashLoadAd;

  @NonNull public final View toolbar;

  @NonNull public final TextView tvGetStepCount;

  @NonNull public final TextView tvSplashAppName;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull ConstraintLayout clSplashBottom, @NonNull ImageView ivSplashAppIcon,
      @NonNull ProgressBar pbSplashLoadAd, @NonNull View toolbar,
      @NonNull TextView tvGetStepCount, @NonNull TextView tvSplashAppName) {
    this.rootView = rootView;
    this.adView = adView;
    this.clSplashBottom = clSplashBottom;
    this.ivSplashAppIcon = ivSplashAppIcon;
    this.pbSplashLoadAd = pbSplashLoadAd;
    this.toolbar = toolbar;
    this.tvGetStepCount = tvGetStepCount;
    this.tvSplashAppName = tvSplashAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.c_;
      FrameLayout adView = rootView.findViewById(R.id.c_);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ig;
      ConstraintLayout clSplashBottom = rootView.findViewById(R.id.ig);
      if (clSplashBottom == null) {
        break missingId;
      }

      id = R.id.vg;
      ImageView ivSplashAppIcon = rootView.findViewById(R.id.vg);
      if (ivSplashAppIcon == null) {
        break missingId;
      }

      id = R.id.a7v;
      ProgressBar pbSplashLoadAd = rootView.findViewById(R.id.a7v);
      if (pbSplashLoadAd == null) {
        break missingId;
      }

      id = R.id.aj1;
      View toolbar = rootView.findViewById(R.id.aj1);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ans;
      TextView tvGetStepCount = rootView.findViewById(R.id.ans);
      if (tvGetStepCount == null) {
        break missingId;
      }

      id = R.id.as2;
      TextView tvSplashAppName = rootView.findViewById(R.id.as2);
      if (tvSplashAppName == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, adView, clSplashBottom,
          ivSplashAppIcon, pbSplashLoadAd, toolbar, tvGetStepCount, tvSplashAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
