/*
 * Binds the common_title_bar layout, a FrameLayout root with a back ImageView and a title
 * TextView, giving callers typed fields for both. bind uses View.findViewById, which also checks
 * the root view itself before its descendants.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class CommonTitleBarBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView ivBtnBack;

  @NonNull public final TextView tvTitle;

  private CommonTitleBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBtnBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by inflate itself, so bind always receives the title bar root,
    // which must be a FrameLayout for the cast at the end.
    View root = inflater.inflate(R.layout.common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Assigning id before each lookup lets the exception name whichever view was absent: a
      // missing tvTitle leaves id as R.id.tvTitle.
      id = R.id.ivBtnBack;
      ImageView ivBtnBack = rootView.findViewById(R.id.ivBtnBack);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonTitleBarBinding((FrameLayout) rootView, ivBtnBack, tvTitle);
    }
    // getResourceName renders the id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
