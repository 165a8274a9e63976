/*
 * Binds layout dialog_red_packet_loading_new: the ConstraintLayout root plus ivClose, tvTip2, the
 * ProgressBar progress, ivGongxi and tvGongxi. Either inflate overload ends in bind, which looks
 * up the five children in that order. It builds an instance only when all five are present, so
 * every public field is non-null once an object exists.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class DialogRedPacketLoadingNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView ivGongxi;

  @NonNull
  public final TextView tvGongxi;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private DialogRedPacketLoadingNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTip2, @NonNull ProgressBar progress, @NonNull ImageView ivGongxi, @NonNull TextView tvGongxi) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTip2 = tvTip2;
    this.progress = progress;
    this.ivGongxi = ivGongxi;
    this.tvGongxi = tvGongxi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketLoadingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps control of attaching here, while parent, if
    // non-null, still provides layout params.
    View root = inflater.inflate(R.layout.dialog_red_packet_loading_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketLoadingNewBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child ends the block early with id unchanged. If ivClose, tvTip2 and
    // progress exist but ivGongxi does not, the message names ivGongxi.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.progress;
      // The result is assigned to ProgressBar, so a view with this id of another type throws
      // ClassCastException.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ivGongxi;
      ImageView ivGongxi = ViewBindings.findChildViewById(rootView, id);
      if (ivGongxi == null) {
        break missingId;
      }

      id = R.id.tvGongxi;
      TextView tvGongxi = ViewBindings.findChildViewById(rootView, id);
      if (tvGongxi == null) {
        break missingId;
      }

      return new DialogRedPacketLoadingNewBinding((ConstraintLayout) rootView, ivClose, tvTip2, progress, ivGongxi, tvGongxi);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The resource name of the missing id ends the message, so the exception shows which child was
    // not found.
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
