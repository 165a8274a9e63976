/*
 * Binds R.layout.dialog_withdrawal_success into five typed references: three TextViews, an
 * ImageView and a LottieAnimationView. inflate builds the tree and delegates to bind. bind finds
 * each descendant in a fixed order and constructs the holder only when none is missing; if one is
 * missing, it throws a NullPointerException whose message ends in that view's resource name. The
 * same id name withdrawTextOptionsSecond appears in other layouts, but a lookup here only ever
 * searches this root's subtree.
 */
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
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class DialogWithdrawalSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnComplete;

  /**
   * Declared as a LottieAnimationView, so the view with this id must be one; the generic lookup
   * below returns it already typed, and a different view class would fail with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView commonClickTip;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView withdrawTextOptionsSecond;

  private DialogWithdrawalSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnComplete, @NonNull LottieAnimationView commonClickTip, @NonNull ImageView ivCancel, @NonNull TextView topText, @NonNull TextView withdrawTextOptionsSecond) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.commonClickTip = commonClickTip;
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
  public static DialogWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_withdrawal_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each null check jump straight to the throw, with id left at the
    // failed lookup; lookups start below rootView, not at rootView itself.
    missingId: {
      id = R.id.btnComplete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.commonClickTip;
      LottieAnimationView commonClickTip = ViewBindings.findChildViewById(rootView, id);
      if (commonClickTip == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.withdrawTextOptionsSecond;
      TextView withdrawTextOptionsSecond = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTextOptionsSecond == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new DialogWithdrawalSuccessBinding((ConstraintLayout) rootView, btnComplete, commonClickTip, ivCancel, topText, withdrawTextOptionsSecond);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
