package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class DialogCommonRedPacketOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final View bgRedPkg;

  @NonNull
  public final View bgRedPkgNoProgress;

  @NonNull
  public final LottieAnimationView commonClickTip;

  @NonNull
  public final LottieAnimationView commonClickTipNoProgress;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView ivCountDown;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivOpenNoProgress;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final ConstraintLayout layoutWithdrawal03TaskProgress;

  @NonNull
  public final View lottieBg;

  @NonNull
  public final TextView progressTextTitle;

  @NonNull
  public final ProgressBar progressWithdrawal03Task;

  @NonNull
  public final Space space;

  @NonNull
  public final View topTextCashRedEnvelopes;

  @NonNull
  public final TextView tvCashNumberRedEnvelopes;

  @NonNull
  public final TextView tvCashNumberUnit;

  @NonNull
  public final TextView tvWithdraw03TaskProgress;

  @NonNull
  public final View vBg;

  private DialogCommonRedPacketOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull View bgRedPkg, @NonNull View bgRedPkgNoProgress,
      @NonNull LottieAnimationView commonClickTip,
      @NonNull LottieAnimationView commonClickTipNoProgress,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivCancel,
      @NonNull TextView ivCountDown, @NonNull ImageView ivOpen, @NonNull ImageView ivOpenNoProgress,
      @NonNull ImageView ivVideoIcon, @NonNull ConstraintLayout layoutWithdrawal03TaskProgress,
      @NonNull View lottieBg, @NonNull TextView progressTextTitle,
      @NonNull ProgressBar progressWithdrawal03Task, @NonNull Space space,
      @NonNull View topTextCashRedEnvelopes, @NonNull TextView tvCashNumberRedEnvelopes,
      @NonNull TextView tvCashNumberUnit, @NonNull TextView tvWithdraw03TaskProgress,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bgRedPkg = bgRedPkg;
    this.bgRedPkgNoProgress = bgRedPkgNoProgress;
    this.commonClickTip = commonClickTip;
    this.commonClickTipNoProgress = commonClickTipNoProgress;
    this.contentLayout = contentLayout;
    this.ivCancel = ivCancel;
    this.ivCountDown = ivCountDown;
    this.ivOpen = ivOpen;
    this.ivOpenNoProgress = ivOpenNoProgress;
    this.ivVideoIcon = ivVideoIcon;
    this.layoutWithdrawal03TaskProgress = layoutWithdrawal03TaskProgress;
    this.lottieBg = lottieBg;
    this.progressTextTitle = progressTextTitle;
    this.progressWithdrawal03Task = progressWithdrawal03Task;
    this.space = space;
    this.topTextCashRedEnvelopes = topTextCashRedEnvelopes;
    this.tvCashNumberRedEnvelopes = tvCashNumberRedEnvelopes;
    this.tvCashNumberUnit = tvCashNumberUnit;
    this.tvWithdraw03TaskProgress = tvWithdraw03TaskProgress;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRedPacketOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      CardView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.dg;
      View bgRedPkg = rootView.findViewById(id);
      if (bgRedPkg == null) {
        break missingId;
      }

      id = R.id.dh;
      View bgRedPkgNoProgress = rootView.findViewById(id);
      if (bgRedPkgNoProgress == null) {
        break missingId;
      }

      id = R.id.common_click_tip;
      LottieAnimationView commonClickTip = rootView.findViewById(id);
      if (commonClickTip == null) {
        break missingId;
      }

      id = R.id.je;
      LottieAnimationView commonClickTipNoProgress = rootView.findViewById(id);
      if (commonClickTipNoProgress == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.sv;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.t9;
      TextView ivCountDown = rootView.findViewById(id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.uj;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.uk;
      ImageView ivOpenNoProgress = rootView.findViewById(id);
      if (ivOpenNoProgress == null) {
        break missingId;
      }

      id = R.id.w8;
      ImageView ivVideoIcon = rootView.findViewById(id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.yp;
      ConstraintLayout layoutWithdrawal03TaskProgress = rootView.findViewById(id);
      if (layoutWithdrawal03TaskProgress == null) {
        break missingId;
      }

      id = R.id.a14;
      View lottieBg = rootView.findViewById(id);
      if (lottieBg == null) {
        break missingId;
      }

      id = R.id.a9d;
      TextView progressTextTitle = rootView.findViewById(id);
      if (progressTextTitle == null) {
        break missingId;
      }

      id = R.id.a9e;
      ProgressBar progressWithdrawal03Task = rootView.findViewById(id);
      if (progressWithdrawal03Task == null) {
        break missingId;
      }

      id = R.id.aex;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.ajg;
      View topTextCashRedEnvelopes = rootView.findViewById(id);
      if (topTextCashRedEnvelopes == null) {
        break missingId;
      }

      id = R.id.ale;
      TextView tvCashNumberRedEnvelopes = rootView.findViewById(id);
      if (tvCashNumberRedEnvelopes == null) {
        break missingId;
      }

      id = R.id.ald;
      TextView tvCashNumberUnit = rootView.findViewById(id);
      if (tvCashNumberUnit == null) {
        break missingId;
      }

      id = R.id.au6;
      TextView tvWithdraw03TaskProgress = rootView.findViewById(id);
      if (tvWithdraw03TaskProgress == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      return new DialogCommonRedPacketOpenBinding((ConstraintLayout) rootView, adContainer,
          bgRedPkg, bgRedPkgNoProgress, commonClickTip, commonClickTipNoProgress, contentLayout,
          ivCancel, ivCountDown, ivOpen, ivOpenNoProgress, ivVideoIcon,
          layoutWithdrawal03TaskProgress, lottieBg, progressTextTitle, progressWithdrawal03Task,
          space, topTextCashRedEnvelopes, tvCashNumberRedEnvelopes, tvCashNumberUnit,
          tvWithdraw03TaskProgress, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
