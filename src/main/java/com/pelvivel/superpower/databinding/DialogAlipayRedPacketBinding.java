/*
 * Binds dialog_alipay_red_packet by finding the close icon ivClose, the TextView tvContinue and
 * the plain View vBg below its ConstraintLayout root. bind looks them up in a fixed order and
 * builds the binding only when all three exist; otherwise it throws, naming the first missing id.
 * The fields are final, so a binding stays tied to the one view tree it was built from.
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

/** View binding of layout dialog_alipay_red_packet (AlipayRedPacketDialog). */
public final class DialogAlipayRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final View vBg;

  private DialogAlipayRedPacketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvContinue, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContinue = tvContinue;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlipayRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlipayRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind can check the tree first. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_alipay_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlipayRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivClose, tvContinue, vBg. If both ivClose and vBg are absent, the
    // error names ivClose, since the search stops at the first failure.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // vBg is typed as a plain View, so callers get only View methods unless they cast.
      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root fails
      // here with ClassCastException.
      return new DialogAlipayRedPacketBinding((ConstraintLayout) rootView, ivClose, tvContinue, vBg);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
