/*
 * Wraps the FrameLayout root of layout_red_packet_fly with no child fields, giving typed access to
 * the root only. The layout is inflated detached and attached by hand when asked; bind makes no
 * lookups, only a null check and a cast.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class LayoutRedPacketFlyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutRedPacketFlyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedPacketFlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedPacketFlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_red_packet_fly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedPacketFlyBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only failure bind reports itself; the message
    // comes from StringDecoder and carries no id.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // A root of any type other than FrameLayout throws ClassCastException here.
    return new LayoutRedPacketFlyBinding((FrameLayout) rootView);
  }
}
