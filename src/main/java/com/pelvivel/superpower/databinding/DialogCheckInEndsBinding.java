/*
 * Gives typed references to the views of the dialog_check_in_ends layout, so callers never look
 * them up by id. inflate turns the layout into a view tree and passes it to bind. bind finds the
 * tvKnow text view, the ivCheckInEndsClose image and the adContainer card beneath the
 * ConstraintLayout root, then builds the binding. Both creation paths end in bind, so the same
 * presence check covers every instance.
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

public final class DialogCheckInEndsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final ImageView ivCheckInEndsClose;

  @NonNull
  public final CardView adContainer;

  private DialogCheckInEndsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvKnow, @NonNull ImageView ivCheckInEndsClose, @NonNull CardView adContainer) {
    this.rootView = rootView;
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
  public static DialogCheckInEndsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInEndsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, with
    // attaching left false. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_check_in_ends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInEndsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new DialogCheckInEndsBinding((ConstraintLayout) rootView, tvKnow, ivCheckInEndsClose, adContainer);
    }
    // id still holds the last lookup tried, which is the one that failed. For example, if tvKnow
    // and ivCheckInEndsClose are found but adContainer is not, the message ends with adContainer's
    // resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
