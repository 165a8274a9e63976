/*
 * Wraps the dialog_ad_box_withdraw_superpower layout, whose root is a ConstraintLayout, and
 * exposes only that root because the binding holds no child views. Both inflate overloads build
 * the view tree and pass it to bind, which checks for null and casts.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class DialogAdBoxWithdrawSuperpowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogAdBoxWithdrawSuperpowerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBoxWithdrawSuperpowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBoxWithdrawSuperpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without attaching it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_ad_box_withdraw_superpower, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that flag needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBoxWithdrawSuperpowerBinding bind(@NonNull View rootView) {
    // The binding has no child views to look up, so this null check is bind's only test before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    return new DialogAdBoxWithdrawSuperpowerBinding((ConstraintLayout) rootView);
  }
}
