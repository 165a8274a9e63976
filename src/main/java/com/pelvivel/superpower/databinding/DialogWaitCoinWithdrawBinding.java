package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class DialogWaitCoinWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnKnown;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout layoutCountDown;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvCoinMoney;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvTip;

  private DialogWaitCoinWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnKnown, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivTitle, @NonNull LinearLayout layoutCountDown,
      @NonNull ConstraintLayout llContent, @NonNull TextView tvCoinMoney,
      @NonNull TextView tvCountDownTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnKnown = btnKnown;
    this.contentLayout = contentLayout;
    this.ivTitle = ivTitle;
    this.layoutCountDown = layoutCountDown;
    this.llContent = llContent;
    this.tvCoinMoney = tvCoinMoney;
    this.tvCountDownTime = tvCountDownTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitCoinWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ek;
      ImageView btnKnown = rootView.findViewById(R.id.ek);
      if (btnKnown == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.w0;
      ImageView ivTitle = rootView.findViewById(R.id.w0);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.xu;
      LinearLayout layoutCountDown = rootView.findViewById(R.id.xu);
      if (layoutCountDown == null) {
        break missingId;
      }

      id = R.id.zk;
      ConstraintLayout llContent = rootView.findViewById(R.id.zk);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.amk;
      TextView tvCoinMoney = rootView.findViewById(R.id.amk);
      if (tvCoinMoney == null) {
        break missingId;
      }

      id = R.id.amw;
      TextView tvCountDownTime = rootView.findViewById(R.id.amw);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.asw;
      TextView tvTip = rootView.findViewById(R.id.asw);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogWaitCoinWithdrawBinding((ConstraintLayout) rootView, btnKnown,
          contentLayout, ivTitle, layoutCountDown, llContent, tvCoinMoney, tvCountDownTime, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
