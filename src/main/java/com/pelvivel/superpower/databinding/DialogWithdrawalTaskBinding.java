/*
 * Binds R.layout.dialog_withdrawal_task, whose root is a ConstraintLayout, into sixteen typed
 * references. These include a CardView, a Group, two LottieAnimationViews, three RunningTextViews,
 * a plain View, and the nested binding layoutProgress. The single inflate overload inflates the
 * tree and passes it to bind. bind looks up each id in field order and returns a new holder only
 * when all are found; the first null jumps to a NullPointerException naming that id.
 * layoutProgress differs from the rest: its root view is found by id and then handed to
 * LayoutProgressBinding.bind, so the nested binding is built partway through this one.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.view.RunningTextView;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of layout dialog_withdrawal_task (WithdrawalTaskDialog). */
public final class DialogWithdrawalTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView referenced by id; this binding only holds it and adds nothing to it.
   */
  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ConstraintLayout clContentReal;

  @NonNull
  public final LottieAnimationView commonClickTip;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group gContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * A nested binding rather than a view; it is built from the subtree whose root has id
   * R.id.layoutProgress.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final RunningTextView tvAmount;

  @NonNull
  public final TextView tvAmountPlaceHolder;

  @NonNull
  public final RunningTextView tvAmountReal;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCoinToMoney;

  @NonNull
  public final RunningTextView tvGoldCoin;

  @NonNull
  public final TextView tvProgressTip;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final LottieAnimationView withdrawStart;

  private DialogWithdrawalTaskBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adContainer, @NonNull ConstraintLayout clContentReal, @NonNull LottieAnimationView commonClickTip, @NonNull Group gContent, @NonNull ImageView ivClose, @NonNull LayoutProgressBinding layoutProgress, @NonNull RunningTextView tvAmount, @NonNull TextView tvAmountPlaceHolder, @NonNull RunningTextView tvAmountReal, @NonNull TextView tvBtn, @NonNull TextView tvCoinToMoney, @NonNull RunningTextView tvGoldCoin, @NonNull TextView tvProgressTip, @NonNull TextView tvUnit, @NonNull View vBg, @NonNull LottieAnimationView withdrawStart) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.clContentReal = clContentReal;
    this.commonClickTip = commonClickTip;
    this.gContent = gContent;
    this.ivClose = ivClose;
    this.layoutProgress = layoutProgress;
    this.tvAmount = tvAmount;
    this.tvAmountPlaceHolder = tvAmountPlaceHolder;
    this.tvAmountReal = tvAmountReal;
    this.tvBtn = tvBtn;
    this.tvCoinToMoney = tvCoinToMoney;
    this.tvGoldCoin = tvGoldCoin;
    this.tvProgressTip = tvProgressTip;
    this.tvUnit = tvUnit;
    this.vBg = vBg;
    this.withdrawStart = withdrawStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload; callers with no container pass null and false.
   */
  @NonNull
  public static DialogWithdrawalTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_withdrawal_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalTaskBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block past the constructor, leaving id set to the id
    // that was not found.
    missingId: {
      id = R.id.adContainer;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.clContentReal;
      ConstraintLayout clContentReal = ViewBindings.findChildViewById(rootView, id);
      if (clContentReal == null) {
        break missingId;
      }

      id = R.id.commonClickTip;
      LottieAnimationView commonClickTip = ViewBindings.findChildViewById(rootView, id);
      if (commonClickTip == null) {
        break missingId;
      }

      id = R.id.gContent;
      Group gContent = ViewBindings.findChildViewById(rootView, id);
      if (gContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      // Found as a plain View because only its subtree is needed. A null here is reported as
      // layoutProgress before the nested bind is tried.
      View layoutProgressView = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressView == null) {
        break missingId;
      }
      // LayoutProgressBinding.bind is given only layoutProgressView, and its result is stored
      // whole in the layoutProgress field.
      LayoutProgressBinding layoutProgress = LayoutProgressBinding.bind(layoutProgressView);

      id = R.id.tvAmount;
      RunningTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountPlaceHolder;
      TextView tvAmountPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvAmountReal;
      RunningTextView tvAmountReal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReal == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvCoinToMoney;
      TextView tvCoinToMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinToMoney == null) {
        break missingId;
      }

      id = R.id.tvGoldCoin;
      RunningTextView tvGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCoin == null) {
        break missingId;
      }

      id = R.id.tvProgressTip;
      TextView tvProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTip == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vBg;
      // The lookup is typed as View, so it places no requirement on the widget class.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.withdrawStart;
      LottieAnimationView withdrawStart = ViewBindings.findChildViewById(rootView, id);
      if (withdrawStart == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new DialogWithdrawalTaskBinding((ConstraintLayout) rootView, adContainer, clContentReal, commonClickTip, gContent, ivClose, layoutProgress, tvAmount, tvAmountPlaceHolder, tvAmountReal, tvBtn, tvCoinToMoney, tvGoldCoin, tvProgressTip, tvUnit, vBg, withdrawStart);
    }
    // Reached only through a break; the message ends with the missing id's package:type/name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
