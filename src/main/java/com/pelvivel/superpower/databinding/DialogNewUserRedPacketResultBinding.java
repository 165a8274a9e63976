/*
 * Binds the dialog_new_user_red_packet_result layout, which has eleven children. Among them are a
 * nested binding for an included progress layout, two RunningTextView fields, a RedPacketFlyView
 * and two plain Views. inflate builds the tree and hands its root to bind, which searches each
 * child by id in the order of declaration. bind converts the included layout's root into a
 * LayoutProgressBinding and calls the private constructor only once all children are found. A
 * missing child ends bind with an exception that names it, so a returned binding is always
 * complete.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.view.RedPacketFlyView;
import com.pelvivel.superpower.view.RunningTextView;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of layout dialog_new_user_red_packet_result (NewUserRedPacketResultDialog). */
public final class DialogNewUserRedPacketResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final LottieAnimationView commonClickTip;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivRedPackets;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  /**
   * Typed as the project's RedPacketFlyView. bind only locates it and calls nothing on it.
   */
  @NonNull
  public final RedPacketFlyView redPacketFly;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout, bound separately from rootView.
   */
  @NonNull
  public final ConstraintLayout topRedPkgLayout;

  @NonNull
  public final RunningTextView tvAmount;

  @NonNull
  public final RunningTextView tvRedPacketsCash;

  /**
   * A plain View field. bind checks no type beyond View, so any widget under this id is accepted.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vBtn;

  private DialogNewUserRedPacketResultBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adContainer, @NonNull LottieAnimationView commonClickTip, @NonNull ImageView ivCancel, @NonNull ImageView ivRedPackets, @NonNull LayoutProgressBinding layoutProgress, @NonNull RedPacketFlyView redPacketFly, @NonNull ConstraintLayout topRedPkgLayout, @NonNull RunningTextView tvAmount, @NonNull RunningTextView tvRedPacketsCash, @NonNull View vBg, @NonNull View vBtn) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.commonClickTip = commonClickTip;
    this.ivCancel = ivCancel;
    this.ivRedPackets = ivRedPackets;
    this.layoutProgress = layoutProgress;
    this.redPacketFly = redPacketFly;
    this.topRedPkgLayout = topRedPkgLayout;
    this.tvAmount = tvAmount;
    this.tvRedPacketsCash = tvRedPacketsCash;
    this.vBg = vBg;
    this.vBtn = vBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserRedPacketResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserRedPacketResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false sets up the root's layout params while leaving it
    // detached until the next step. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_user_red_packet_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserRedPacketResultBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block carries the id of the view just searched, and that is the id
    // the message below names.
    missingId: {
      id = R.id.adContainer;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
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

      id = R.id.ivRedPackets;
      ImageView ivRedPackets = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPackets == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      // The include's root is taken as a plain View. The null check covers it, and
      // LayoutProgressBinding.bind builds the nested binding from it.
      View layoutProgressView = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressView == null) {
        break missingId;
      }
      LayoutProgressBinding layoutProgress = LayoutProgressBinding.bind(layoutProgressView);

      id = R.id.redPacketFly;
      RedPacketFlyView redPacketFly = ViewBindings.findChildViewById(rootView, id);
      if (redPacketFly == null) {
        break missingId;
      }

      id = R.id.topRedPkgLayout;
      ConstraintLayout topRedPkgLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRedPkgLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      RunningTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvRedPacketsCash;
      RunningTextView tvRedPacketsCash = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketsCash == null) {
        break missingId;
      }

      id = R.id.vBg;
      // The lookup is typed as View, so this step can break only on a missing id, never on a type
      // mismatch.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vBtn;
      View vBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBtn == null) {
        break missingId;
      }

      // Reached after all eleven lookups succeed. The cast of the root is the last step that can
      // fail.
      return new DialogNewUserRedPacketResultBinding((ConstraintLayout) rootView, adContainer, commonClickTip, ivCancel, ivRedPackets, layoutProgress, redPacketFly, topRedPkgLayout, tvAmount, tvRedPacketsCash, vBg, vBtn);
    }
    // For example, if vBg exists but vBtn does not, id is R.id.vBtn, and its resource name ends
    // the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
