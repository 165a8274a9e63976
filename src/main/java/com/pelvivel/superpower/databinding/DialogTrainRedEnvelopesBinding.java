package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class DialogTrainRedEnvelopesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView ivCountDown;

  @NonNull
  public final ImageView ivIconWithdrawal;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView topText;

  @NonNull
  public final TextView tvRedNumber;

  @NonNull
  public final TextView tvTrainWithdrawProgress;

  private DialogTrainRedEnvelopesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivCancel, @NonNull ImageView ivCar, @NonNull TextView ivCountDown,
      @NonNull ImageView ivIconWithdrawal, @NonNull ImageView ivOpen,
      @NonNull LottieAnimationView pbLoading, @NonNull ProgressBar progress,
      @NonNull ImageView topText, @NonNull TextView tvRedNumber,
      @NonNull TextView tvTrainWithdrawProgress) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
    this.ivCancel = ivCancel;
    this.ivCar = ivCar;
    this.ivCountDown = ivCountDown;
    this.ivIconWithdrawal = ivIconWithdrawal;
    this.ivOpen = ivOpen;
    this.pbLoading = pbLoading;
    this.progress = progress;
    this.topText = topText;
    this.tvRedNumber = tvRedNumber;
    this.tvTrainWithdrawProgress = tvTrainWithdrawProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainRedEnvelopesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_container;
      CardView adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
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

      id = R.id.sw;
      ImageView ivCar = rootView.findViewById(R.id.sw);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.t9;
      TextView ivCountDown = rootView.findViewById(R.id.t9);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.ts;
      ImageView ivIconWithdrawal = rootView.findViewById(R.id.ts);
      if (ivIconWithdrawal == null) {
        break missingId;
      }

      id = R.id.uj;
      ImageView ivOpen = rootView.findViewById(R.id.uj);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.a7s;
      LottieAnimationView pbLoading = rootView.findViewById(R.id.a7s);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.aje;
      ImageView topText = rootView.findViewById(R.id.aje);
      if (topText == null) {
        break missingId;
      }

      id = R.id.aqr;
      TextView tvRedNumber = rootView.findViewById(R.id.aqr);
      if (tvRedNumber == null) {
        break missingId;
      }

      id = R.id.atd;
      TextView tvTrainWithdrawProgress = rootView.findViewById(R.id.atd);
      if (tvTrainWithdrawProgress == null) {
        break missingId;
      }

      return new DialogTrainRedEnvelopesBinding((ConstraintLayout) rootView, adContainer,
          contentLayout, ivCancel, ivCar, ivCountDown, ivIconWithdrawal, ivOpen, pbLoading, progress,
          topText, tvRedNumber, tvTrainWithdrawProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
