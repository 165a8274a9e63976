/*
 * Binds the eight-glasses-of-water layout: a back image plus eight SwitchCompat views held in
 * separate fields sw1 to sw8. inflate builds the tree and passes its root to bind. bind checks the
 * back image first and then the switches in numeric order, building the holder only when all nine
 * views exist. Code that reads or toggles the switches goes through these fields, so renaming or
 * removing a switch in the layout breaks binding at runtime.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of the eight-glasses-of-water page (layout activity_eight_water): back, and one switch a glass. */
public final class ActivityEightWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The switches are distinct fields, not an array. Code that walks all eight must name each
   * field, and adding a ninth needs a new field, constructor parameter and lookup.
   */
  @NonNull
  public final SwitchCompat sw1;

  @NonNull
  public final SwitchCompat sw2;

  @NonNull
  public final SwitchCompat sw3;

  @NonNull
  public final SwitchCompat sw4;

  @NonNull
  public final SwitchCompat sw5;

  @NonNull
  public final SwitchCompat sw6;

  @NonNull
  public final SwitchCompat sw7;

  @NonNull
  public final SwitchCompat sw8;

  /**
   * Argument order must match the field order exactly, because all eight switches share one type
   * and a swap would still compile.
   */
  private ActivityEightWaterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull SwitchCompat sw1, @NonNull SwitchCompat sw2, @NonNull SwitchCompat sw3, @NonNull SwitchCompat sw4, @NonNull SwitchCompat sw5, @NonNull SwitchCompat sw6, @NonNull SwitchCompat sw7, @NonNull SwitchCompat sw8) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.sw1 = sw1;
    this.sw2 = sw2;
    this.sw3 = sw3;
    this.sw4 = sw4;
    this.sw5 = sw5;
    this.sw6 = sw6;
    this.sw7 = sw7;
    this.sw8 = sw8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEightWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEightWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below, so the
    // method always returns the layout root.
    View root = inflater.inflate(R.layout.activity_eight_water, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEightWaterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in a fixed order: ivBack, then sw1 to sw8. If both sw3 and sw6 are absent, id is
    // R.id.sw3 at the break, so only sw3 is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sw1;
      SwitchCompat sw1 = ViewBindings.findChildViewById(rootView, id);
      if (sw1 == null) {
        break missingId;
      }

      id = R.id.sw2;
      SwitchCompat sw2 = ViewBindings.findChildViewById(rootView, id);
      if (sw2 == null) {
        break missingId;
      }

      id = R.id.sw3;
      SwitchCompat sw3 = ViewBindings.findChildViewById(rootView, id);
      if (sw3 == null) {
        break missingId;
      }

      id = R.id.sw4;
      SwitchCompat sw4 = ViewBindings.findChildViewById(rootView, id);
      if (sw4 == null) {
        break missingId;
      }

      id = R.id.sw5;
      SwitchCompat sw5 = ViewBindings.findChildViewById(rootView, id);
      if (sw5 == null) {
        break missingId;
      }

      id = R.id.sw6;
      SwitchCompat sw6 = ViewBindings.findChildViewById(rootView, id);
      if (sw6 == null) {
        break missingId;
      }

      id = R.id.sw7;
      SwitchCompat sw7 = ViewBindings.findChildViewById(rootView, id);
      if (sw7 == null) {
        break missingId;
      }

      id = R.id.sw8;
      SwitchCompat sw8 = ViewBindings.findChildViewById(rootView, id);
      if (sw8 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires a LinearLayout root.
      return new ActivityEightWaterBinding((LinearLayout) rootView, ivBack, sw1, sw2, sw3, sw4, sw5, sw6, sw7, sw8);
    }
    // Builds the exception message from the resource name of the first missing view, taken from
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
