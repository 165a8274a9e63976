/*
 * Wraps the inflated activity_organ_main_new layout, a FrameLayout root holding one FrameLayout
 * child, so callers reach that child through the final field ns instead of searching for it.
 * Callers either inflate the layout here or hand an already inflated root to bind.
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

public final class ActivityOrganMainNewBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final FrameLayout ns;

  private ActivityOrganMainNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ns) {
    this.rootView = rootView;
    this.ns = ns;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; adding happens below only when asked, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_organ_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganMainNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ns;
      // View.findViewById also checks rootView itself before its children, so a root carrying the
      // ns id would match here.
      FrameLayout ns = rootView.findViewById(R.id.ns);
      if (ns == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityOrganMainNewBinding((FrameLayout) rootView, ns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
