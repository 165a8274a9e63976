/*
 * Binds the views of the dialog_large_withdrawal_fail layout to typed fields. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up three child views by id
 * and wraps them, with the root, in an immutable holder. Callers show getRoot as the dialog
 * content and reach the button, the close image and the text through the public fields. If any
 * child is missing, bind throws, so a returned binding always has every field set.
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

/** View binding of layout dialog_large_withdrawal_fail (LargeAmountWithdrawalFailDialog). */
public final class DialogLargeWithdrawalFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so every instance comes from bind after all three views have been found.
   */
  private DialogLargeWithdrawalFailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnComplete, @NonNull ImageView ivCancel, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivCancel = ivCancel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLargeWithdrawalFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLargeWithdrawalFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false leaves
    // attaching to the next step. That step calls addView on the parent, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_large_withdrawal_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLargeWithdrawalFailBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, control breaks out of this block with id still naming that view.
    // For example, if btnComplete is found but ivCancel is not, id stays R.id.ivCancel, and that
    // resource's name ends the exception message.
    missingId: {
      id = R.id.btnComplete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogLargeWithdrawalFailBinding((ConstraintLayout) rootView, btnComplete, ivCancel, tvContent);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
