/*
 * Wires the image, the RedPacketFlyView and the tab container of dialog_fly_red_pkg to typed
 * fields. inflate produces the layout's root and hands it to bind. bind resolves ivRedPacket,
 * redPacketFly and tabContainer in that order and returns a binding only if all three exist;
 * otherwise it throws with the resource name of the first missing view.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.view.RedPacketFlyView;

import app.support.StringDecoder;

public final class DialogFlyRedPkgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedPacket;

  /**
   * Typed as the app's own RedPacketFlyView, so the layout must use that class, or a subclass, for
   * this id; any other view class fails in bind with ClassCastException.
   */
  @NonNull
  public final RedPacketFlyView redPacketFly;

  @NonNull
  public final FrameLayout tabContainer;

  private DialogFlyRedPkgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRedPacket, @NonNull RedPacketFlyView redPacketFly, @NonNull FrameLayout tabContainer) {
    this.rootView = rootView;
    this.ivRedPacket = ivRedPacket;
    this.redPacketFly = redPacketFly;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static DialogFlyRedPkgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlyRedPkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fly_red_pkg, parent, false);
    // Only reached when the caller asked for attachment, so parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlyRedPkgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found, for
    // example redPacketFly when both it and tabContainer are missing.
    missingId: {
      id = R.id.ivRedPacket;
      ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.redPacketFly;
      RedPacketFlyView redPacketFly = ViewBindings.findChildViewById(rootView, id);
      if (redPacketFly == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; the layout's top element must be one.
      return new DialogFlyRedPkgBinding((ConstraintLayout) rootView, ivRedPacket, redPacketFly, tabContainer);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
