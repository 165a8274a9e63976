/*
 * Binds R.layout.dialog_withdrawal_adjust, whose root is a ConstraintLayout, into one immutable
 * holder of three TextViews. inflate creates the tree and hands it to bind. bind resolves btnLeft,
 * btnRight and tvContent in that order and throws a NullPointerException naming the first one that
 * is absent, so a returned binding never has a null field.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of layout dialog_withdrawal_adjust (WithdrawalAdjustDialog). */
public final class DialogWithdrawalAdjustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView tvContent;

  private DialogWithdrawalAdjustBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays detached until the explicit addView
    // below. That call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_withdrawal_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalAdjustBinding bind(@NonNull View rootView) {
    int id;
    // Only a complete set of lookups reaches the return. For example, a layout lacking tvContent
    // finds btnLeft and btnRight, then breaks out with id equal to R.id.tvContent, and that name
    // is reported.
    missingId: {
      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogWithdrawalAdjustBinding((ConstraintLayout) rootView, btnLeft, btnRight, tvContent);
    }
    // The missing id's resource name is appended to the decoded prefix to form the exception
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
