/*
 * Binds the dialog_common_red_pkg_result layout, with eleven children under a ConstraintLayout
 * root. The children are a nested contentLayout, two RunningTextView fields, the ivDoubleTips and
 * ivDoubleTipsFake images, two Group helpers, two progress bars, the
 * layoutWithdrawal03TaskProgress layout and an ivClose image. inflate goes through bind, which
 * resolves each child in field order and fails on the first one missing, so a returned binding
 * holds all eleven. RunningTextView is a project view class bound by id exactly like the platform
 * views.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.view.RunningTextView;

import app.support.StringDecoder;

public final class DialogCommonRedPkgResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RunningTextView tvRedPacketsCash;

  @NonNull
  public final RunningTextView tvGoldCoinCash;

  @NonNull
  public final ImageView ivDoubleTips;

  @NonNull
  public final ImageView ivDoubleTipsFake;

  /**
   * A ConstraintLayout Group applies visibility to the views it references, so this one field lets
   * callers show or hide that whole set together.
   */
  @NonNull
  public final Group gDoubleView;

  @NonNull
  public final Group gTopUpView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout layoutWithdrawal03TaskProgress;

  @NonNull
  public final ProgressBar progressWithdrawal03Task;

  @NonNull
  public final ImageView ivClose;

  /**
   * Twelve parameters including the root. The order must match the call in bind, because types
   * repeat: three ConstraintLayouts counting the root, two RunningTextViews, three ImageViews, two
   * Groups and two ProgressBars. A transposition would still compile.
   */
  private DialogCommonRedPkgResultBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull RunningTextView tvRedPacketsCash, @NonNull RunningTextView tvGoldCoinCash, @NonNull ImageView ivDoubleTips, @NonNull ImageView ivDoubleTipsFake, @NonNull Group gDoubleView, @NonNull Group gTopUpView, @NonNull ProgressBar progress, @NonNull ConstraintLayout layoutWithdrawal03TaskProgress, @NonNull ProgressBar progressWithdrawal03Task, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvRedPacketsCash = tvRedPacketsCash;
    this.tvGoldCoinCash = tvGoldCoinCash;
    this.ivDoubleTips = ivDoubleTips;
    this.ivDoubleTipsFake = ivDoubleTipsFake;
    this.gDoubleView = gDoubleView;
    this.gTopUpView = gTopUpView;
    this.progress = progress;
    this.layoutWithdrawal03TaskProgress = layoutWithdrawal03TaskProgress;
    this.progressWithdrawal03Task = progressWithdrawal03Task;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonRedPkgResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRedPkgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_red_pkg_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRedPkgResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvRedPacketsCash;
      // The found view is assigned to the RunningTextView type. A plain TextView with this id
      // would pass the null check but fail this assignment with ClassCastException.
      RunningTextView tvRedPacketsCash = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketsCash == null) {
        break missingId;
      }

      id = R.id.tvGoldCoinCash;
      RunningTextView tvGoldCoinCash = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCoinCash == null) {
        break missingId;
      }

      id = R.id.ivDoubleTips;
      ImageView ivDoubleTips = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleTips == null) {
        break missingId;
      }

      id = R.id.ivDoubleTipsFake;
      ImageView ivDoubleTipsFake = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleTipsFake == null) {
        break missingId;
      }

      id = R.id.gDoubleView;
      // A Group is found like any view because it is a View subclass placed in the layout. Its id
      // must be present even though it draws nothing itself.
      Group gDoubleView = ViewBindings.findChildViewById(rootView, id);
      if (gDoubleView == null) {
        break missingId;
      }

      id = R.id.gTopUpView;
      Group gTopUpView = ViewBindings.findChildViewById(rootView, id);
      if (gTopUpView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.layoutWithdrawal03TaskProgress;
      ConstraintLayout layoutWithdrawal03TaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawal03TaskProgress == null) {
        break missingId;
      }

      id = R.id.progressWithdrawal03Task;
      ProgressBar progressWithdrawal03Task = ViewBindings.findChildViewById(rootView, id);
      if (progressWithdrawal03Task == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, so no field of the new binding is
      // null.
      return new DialogCommonRedPkgResultBinding((ConstraintLayout) rootView, contentLayout, tvRedPacketsCash, tvGoldCoinCash, ivDoubleTips, ivDoubleTipsFake, gDoubleView, gTopUpView, progress, layoutWithdrawal03TaskProgress, progressWithdrawal03Task, ivClose);
    }
    // If only ivClose, the last lookup, is absent, ten lookups succeed before id settles on
    // R.id.ivClose, which the message then names.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
