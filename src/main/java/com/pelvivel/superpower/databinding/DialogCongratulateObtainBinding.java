/*
 * Gives the congratulate-obtain dialog typed access to its nine views. inflate creates the view
 * tree from dialog_congratulate_obtain and passes the root to bind. bind checks each id in turn
 * and builds the binding only when every view is found; at the first miss it throws an exception
 * that names that view. The binding keeps no state beyond the view references, and the constructor
 * sets each of them once.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Only the three-argument inflate: CongratulateObtainDialog names {@code DialogCongratulateObtainBinding::inflate}
 * with no expected type, which a second overload would make ambiguous.
 */
public final class DialogCongratulateObtainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnNowWithdrawal;

  @NonNull
  public final ConstraintLayout clRedPacket;

  @NonNull
  public final ImageView imageTopText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lavWithdrawing;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawTip;

  @NonNull
  public final View vBg;

  @NonNull
  public final TextView withdrawTextAmount;

  private DialogCongratulateObtainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnNowWithdrawal, @NonNull ConstraintLayout clRedPacket, @NonNull ImageView imageTopText, @NonNull ImageView ivClose, @NonNull LottieAnimationView lavWithdrawing, @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawTip, @NonNull View vBg, @NonNull TextView withdrawTextAmount) {
    this.rootView = rootView;
    this.btnNowWithdrawal = btnNowWithdrawal;
    this.clRedPacket = clRedPacket;
    this.imageTopText = imageTopText;
    this.ivClose = ivClose;
    this.lavWithdrawing = lavWithdrawing;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawTip = tvWithdrawTip;
    this.vBg = vBg;
    this.withdrawTextAmount = withdrawTextAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, the new root is added
   * as parent's last child after inflation, using the LayoutParams built from parent.
   */
  @NonNull
  public static DialogCongratulateObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the value returned is the layout root
    // itself rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.dialog_congratulate_obtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matches field order, from btnNowWithdrawal first to withdrawTextAmount last. A
   * view found under one of these ids but of the wrong class fails at its assignment with
   * ClassCastException, not with this method's NullPointerException.
   */
  @NonNull
  public static DialogCongratulateObtainBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block through break skips the return below. Control then falls to the
    // throw, with id holding the id that was not found.
    missingId: {
      id = R.id.btnNowWithdrawal;
      FrameLayout btnNowWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnNowWithdrawal == null) {
        break missingId;
      }

      id = R.id.clRedPacket;
      ConstraintLayout clRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (clRedPacket == null) {
        break missingId;
      }

      id = R.id.imageTopText;
      ImageView imageTopText = ViewBindings.findChildViewById(rootView, id);
      if (imageTopText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lavWithdrawing;
      LottieAnimationView lavWithdrawing = ViewBindings.findChildViewById(rootView, id);
      if (lavWithdrawing == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTip;
      TextView tvWithdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.withdrawTextAmount;
      TextView withdrawTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTextAmount == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed. The root is cast to ConstraintLayout on the
      // assumption that the layout's top element is one.
      return new DialogCongratulateObtainBinding((ConstraintLayout) rootView, btnNowWithdrawal, clRedPacket, imageTopText, ivClose, lavWithdrawing, tvWithdraw, tvWithdrawTip, vBg, withdrawTextAmount);
    }
    // For example, if only tvWithdrawTip is missing, the checks stop there and resourceName is
    // that view's full resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
