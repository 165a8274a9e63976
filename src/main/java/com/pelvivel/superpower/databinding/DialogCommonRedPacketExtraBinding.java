/*
 * Binds the dialog_common_red_packet_extra layout: a TextView held as ivCountDown, the ivOpen and
 * ivCancel images and a CardView adContainer, under a ConstraintLayout root. bind checks the four
 * children in order and returns a binding only when all exist. inflate is a thin wrapper that
 * inflates detached, attaches if asked, then binds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class DialogCommonRedPacketExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivCountDown;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final CardView adContainer;

  private DialogCommonRedPacketExtraBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivCountDown, @NonNull ImageView ivOpen, @NonNull ImageView ivCancel, @NonNull CardView adContainer) {
    this.rootView = rootView;
    this.ivCountDown = ivCountDown;
    this.ivOpen = ivOpen;
    this.ivCancel = ivCancel;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonRedPacketExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRedPacketExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_red_packet_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRedPacketExtraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so a view with this id but another type would fail at this
      // assignment with ClassCastException rather than at the null check.
      id = R.id.ivCountDown;
      TextView ivCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.adContainer;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Constructed only once all four references are non-null, which keeps the @NonNull promise
      // on the fields.
      return new DialogCommonRedPacketExtraBinding((ConstraintLayout) rootView, ivCountDown, ivOpen, ivCancel, adContainer);
    }
    // If ivCountDown and ivOpen are found but ivCancel is not, id is R.id.ivCancel and adContainer
    // is never looked up.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
