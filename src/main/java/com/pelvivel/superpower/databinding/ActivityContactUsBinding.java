/*
 * Binds the contact-us layout, whose only required child is the back button. inflate creates the
 * tree without attaching it through LayoutInflater and then calls bind. bind returns a holder only
 * if that child exists under the root, and otherwise throws.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of the contact-us page (activity_contact_us): the back button. */
public final class ActivityContactUsBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ivBtnBack;

  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtnBack) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // A true attachToParent requires a non-null parent. The root is added after inflation, so the
    // returned binding still wraps the layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // With a single lookup, the labeled block has one exit to the throw: ivBtnBack being absent.
    missingId: {
      id = R.id.ivBtnBack;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, ivBtnBack);
    }
    // The thrown message ends with the resource name of ivBtnBack, the only id that can reach this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
