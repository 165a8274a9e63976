/*
 * Binds the dialog_lav_large_red_packet layout, whose one tracked child is a LottieAnimationView.
 * inflate creates the tree and hands its root to bind, which finds the animation by id and returns
 * a holder that exposes it beside the root.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class DialogLavLargeRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavLargeRedPacket;

  private DialogLavLargeRedPacketBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView lavLargeRedPacket) {
    this.rootView = rootView;
    this.lavLargeRedPacket = lavLargeRedPacket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLavLargeRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLavLargeRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only to get layout params, and is attached by hand
    // below. That attach throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_lav_large_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLavLargeRedPacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lavLargeRedPacket;
      // The generic lookup is assigned straight to LottieAnimationView, so a view of another type
      // under this id causes a ClassCastException instead of a null.
      LottieAnimationView lavLargeRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (lavLargeRedPacket == null) {
        break missingId;
      }

      return new DialogLavLargeRedPacketBinding((ConstraintLayout) rootView, lavLargeRedPacket);
    }
    // Reached when the animation view is absent. The NullPointerException message ends with the
    // resource name of that id.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
