/*
 * Binds the dialog_check layout, whose root is a FrameLayout, to two RadiusTextView buttons and
 * one TextView. Unlike the other bindings it finds the children with rootView.findViewById, using
 * the ids ax9, ax_ and axa, while the fields carry the names welcomeBtnApprove,
 * welcomeBtnNotApprove and welcomePrivacyText. bind returns a binding only when all three are
 * found.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class DialogCheckBinding implements ViewBinding {

  /**
   * The root here is a FrameLayout, so bind's cast fails with ClassCastException if the layout's
   * root element is any other type.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final RadiusTextView welcomeBtnApprove;

  @NonNull public final RadiusTextView welcomeBtnNotApprove;

  @NonNull public final TextView welcomePrivacyText;

  private DialogCheckBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView welcomeBtnApprove, @NonNull RadiusTextView welcomeBtnNotApprove,
      @NonNull TextView welcomePrivacyText) {
    this.rootView = rootView;
    this.welcomeBtnApprove = welcomeBtnApprove;
    this.welcomeBtnNotApprove = welcomeBtnNotApprove;
    this.welcomePrivacyText = welcomePrivacyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation never attaches; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // View.findViewById also tests the root itself, so a root carrying id ax9 would match and
      // then fail the RadiusTextView cast.
      id = R.id.ax9;
      RadiusTextView welcomeBtnApprove = rootView.findViewById(R.id.ax9);
      if (welcomeBtnApprove == null) {
        break missingId;
      }

      // The error path reports resource names, so a failure here names ax_, not
      // welcomeBtnNotApprove.
      id = R.id.ax_;
      RadiusTextView welcomeBtnNotApprove = rootView.findViewById(R.id.ax_);
      if (welcomeBtnNotApprove == null) {
        break missingId;
      }

      id = R.id.axa;
      TextView welcomePrivacyText = rootView.findViewById(R.id.axa);
      if (welcomePrivacyText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, matching the @NonNull fields.
      return new DialogCheckBinding((FrameLayout) rootView, welcomeBtnApprove,
          welcomeBtnNotApprove, welcomePrivacyText);
    }
    // The local String shares the label's name. Java keeps labels and variables in separate
    // namespaces, so the breaks above still target the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
