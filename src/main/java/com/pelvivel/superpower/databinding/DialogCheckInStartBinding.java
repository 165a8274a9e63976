/*
 * Gives typed, final references to the five views of the dialog_check_in_start layout, all under a
 * ConstraintLayout root. Both inflate overloads go through bind. bind resolves each child by id in
 * field order and either returns a complete binding or throws, so a returned binding never holds a
 * null view.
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

public final class DialogCheckInStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvCheck1;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final ImageView ivCheckInEndsClose;

  @NonNull
  public final CardView adContainer;

  private DialogCheckInStartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvStartDay, @NonNull TextView tvCheck1, @NonNull TextView tvKnow, @NonNull ImageView ivCheckInEndsClose, @NonNull CardView adContainer) {
    this.rootView = rootView;
    this.tvStartDay = tvStartDay;
    this.tvCheck1 = tvCheck1;
    this.tvKnow = tvKnow;
    this.ivCheckInEndsClose = ivCheckInEndsClose;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // comes back without them and whatever later holds it must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_in_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvStartDay;
      TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = R.id.tvCheck1;
      TextView tvCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck1 == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.ivCheckInEndsClose;
      ImageView ivCheckInEndsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckInEndsClose == null) {
        break missingId;
      }

      id = R.id.adContainer;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type throws
      // ClassCastException here even when every child was found.
      return new DialogCheckInStartBinding((ConstraintLayout) rootView, tvStartDay, tvCheck1, tvKnow, ivCheckInEndsClose, adContainer);
    }
    // If the first four lookups succeed and adContainer is missing, id equals R.id.adContainer
    // here. getResourceName turns it into the package:type/entry name that is appended to the
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
