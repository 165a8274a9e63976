/*
 * Binds the BMI screen layout to typed fields. inflate builds the view tree and hands its root to
 * bind. bind looks up each of the eleven required children by id and builds the immutable holder
 * only when all of them are found. Callers then read the public final fields and getRoot, and no
 * view is looked up again after binding, so each field keeps pointing at the same view for the
 * life of the binding.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.view.BmiRulerView;

import app.support.StringDecoder;

/** View binding of the BMI calculator (layout activity_bmi): gender, age, height and weight inputs, the result texts and the BMI and body-fat rulers. */
public final class ActivityBmiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final BmiRulerView rlBfp;

  @NonNull
  public final BmiRulerView rlBmi;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBodyState;

  @NonNull
  public final TextView tvClcBmi;

  @NonNull
  public final TextView tvMenSelect;

  @NonNull
  public final TextView tvWomenSelect;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityBmiBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull EditText etAge, @NonNull EditText etHeight, @NonNull EditText etWeight, @NonNull BmiRulerView rlBfp, @NonNull BmiRulerView rlBmi, @NonNull TextView tvBmi, @NonNull TextView tvBodyState, @NonNull TextView tvClcBmi, @NonNull TextView tvMenSelect, @NonNull TextView tvWomenSelect) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.etAge = etAge;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.rlBfp = rlBfp;
    this.rlBmi = rlBmi;
    this.tvBmi = tvBmi;
    this.tvBodyState = tvBodyState;
    this.tvClcBmi = tvClcBmi;
    this.tvMenSelect = tvMenSelect;
    this.tvWomenSelect = tvWomenSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. attachToParent
    // is passed as false because with true LayoutInflater returns the parent instead of the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_bmi, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true. The one-argument overload
      // pairs its null parent only with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every successful lookup falls through to the return inside the block. Any break skips to the
    // throw below with id still holding the missing child. For example, if etHeight is absent,
    // backBtn and etAge are found, id becomes R.id.etHeight, and the break reports that name.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.etAge;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.rlBfp;
      BmiRulerView rlBfp = ViewBindings.findChildViewById(rootView, id);
      if (rlBfp == null) {
        break missingId;
      }

      id = R.id.rlBmi;
      BmiRulerView rlBmi = ViewBindings.findChildViewById(rootView, id);
      if (rlBmi == null) {
        break missingId;
      }

      id = R.id.tvBmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tvBodyState;
      TextView tvBodyState = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyState == null) {
        break missingId;
      }

      id = R.id.tvClcBmi;
      TextView tvClcBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvClcBmi == null) {
        break missingId;
      }

      id = R.id.tvMenSelect;
      TextView tvMenSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvMenSelect == null) {
        break missingId;
      }

      id = R.id.tvWomenSelect;
      TextView tvWomenSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvWomenSelect == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException.
      return new ActivityBmiBinding((LinearLayout) rootView, backBtn, etAge, etHeight, etWeight, rlBfp, rlBmi, tvBmi, tvBodyState, tvClcBmi, tvMenSelect, tvWomenSelect);
    }
    // The exception message ends with the resource name of the missing id, resolved through the
    // root's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
