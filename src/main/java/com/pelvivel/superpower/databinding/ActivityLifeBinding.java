/*
 * Binds the life-tips layout to two required children: a back image and a RecyclerView for the
 * list. inflate creates the tree and delegates to bind. bind fails on the first child not found
 * under the root. The RecyclerView is handed out bare, so its adapter and layout manager are
 * supplied by the caller after binding.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of the life-tips page (layout activity_life): back and the tips list. */
public final class ActivityLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityLifeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned object stays the layout root, while the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_life, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // ivBack is checked before recyclerView. If both are absent, the reported name is ivBack's.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ActivityLifeBinding((LinearLayout) rootView, ivBack, recyclerView);
    }
    // The message carries the resource name of whichever id the failed lookup left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
