/*
 * Wraps an inflated page shell whose root is a FrameLayout, with no children looked up, so the
 * binding holds only that root. Both inflate overloads end in bind, which checks for null and then
 * casts.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of the hot-news page shell (layout fragment_hot_news): one frame, aa9, for the page. */
public final class FragmentHotNewsBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  private FragmentHotNewsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, and the parent is passed only so the
    // root's layout params are built for it. If attachToParent is true, the parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hot_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotNewsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // Throws ClassCastException if the given view is not a FrameLayout.
    return new FragmentHotNewsBinding((FrameLayout) rootView);
  }
}
