/*
 * Holds typed references into R.layout.dialog_withdrawal_channel: the ConstraintLayouts clAlipay
 * and clWechat, the ImageViews ivAlipayTip, ivClose and ivWechatTip, and the TextView tvBtn.
 * Inflating always goes through bind. bind checks the six ids in field order and constructs the
 * binding only when each is found; otherwise it throws a NullPointerException carrying the missing
 * id's resource name. The fields are final and set once, so a binding stays tied to the one view
 * tree it was built from.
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

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of layout dialog_withdrawal_channel (WithdrawalChannelDialog). */
public final class DialogWithdrawalChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ImageView ivAlipayTip;

  /**
   * Looked up by R.id.iv_close, a snake_case id, unlike the camelCase ids behind the other fields;
   * renaming either the field or the id needs the lookup below changed with it.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWechatTip;

  @NonNull
  public final TextView tvBtn;

  private DialogWithdrawalChannelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clWechat, @NonNull ImageView ivAlipayTip, @NonNull ImageView ivClose, @NonNull ImageView ivWechatTip, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.clWechat = clWechat;
    this.ivAlipayTip = ivAlipayTip;
    this.ivClose = ivClose;
    this.ivWechatTip = ivWechatTip;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without attaching the view. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_withdrawal_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalChannelBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, so when several ids are absent the exception names the
    // earliest. For example, a layout missing both ivAlipayTip and tvBtn reports ivAlipayTip.
    missingId: {
      id = R.id.clAlipay;
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.clWechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.ivAlipayTip;
      ImageView ivAlipayTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayTip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWechatTip;
      ImageView ivWechatTip = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatTip == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type fails with
      // ClassCastException.
      return new DialogWithdrawalChannelBinding((ConstraintLayout) rootView, clAlipay, clWechat, ivAlipayTip, ivClose, ivWechatTip, tvBtn);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
