/*
 * Binds the dialog_check_in layout, whose root is a ConstraintLayout, and exposes 27 child views.
 * These are a Lottie animation lvAnima; seven same-shaped groups of a container, a TextView and a
 * marker view numbered 1 to 7; and then getRedPacket, a second Lottie view commonClickTip, the
 * TextView tvCheckinRule, the ImageView ivCancel and the CardView adContainer. bind resolves all
 * 27 in that order and passes them to the private constructor in the same order. A single absent
 * id makes bind throw a NullPointerException naming that id, and no binding is built.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class DialogCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first child bind looks up. If it is absent, the error names lvAnima even if later ids are
   * also missing.
   */
  @NonNull
  public final LottieAnimationView lvAnima;

  /**
   * checkLayout1 is typed as a plain View, like every checkLayoutN, so callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View checkLayout1;

  /**
   * checkText1 through checkText7 are the only per-group fields typed as TextView, so they are the
   * ones that take text directly.
   */
  @NonNull
  public final TextView checkText1;

  /**
   * checked1 through checked7 are typed as plain Views and are resolved right after their group's
   * text.
   */
  @NonNull
  public final View checked1;

  @NonNull
  public final View checkLayout2;

  @NonNull
  public final TextView checkText2;

  @NonNull
  public final View checked2;

  @NonNull
  public final View checkLayout3;

  @NonNull
  public final TextView checkText3;

  @NonNull
  public final View checked3;

  @NonNull
  public final View checkLayout4;

  @NonNull
  public final TextView checkText4;

  @NonNull
  public final View checked4;

  @NonNull
  public final View checkLayout5;

  @NonNull
  public final TextView checkText5;

  @NonNull
  public final View checked5;

  @NonNull
  public final View checkLayout6;

  @NonNull
  public final TextView checkText6;

  @NonNull
  public final View checked6;

  @NonNull
  public final View checkLayout7;

  @NonNull
  public final TextView checkText7;

  @NonNull
  public final View checked7;

  /**
   * getRedPacket is a View field despite its method-like name. It is read like any other field,
   * not called.
   */
  @NonNull
  public final View getRedPacket;

  /**
   * A second LottieAnimationView separate from lvAnima. Both are resolved by id and passed in
   * under their own names.
   */
  @NonNull
  public final LottieAnimationView commonClickTip;

  @NonNull
  public final TextView tvCheckinRule;

  @NonNull
  public final ImageView ivCancel;

  /**
   * adContainer is a CardView and is the last child bind looks up, so it is reported only when all
   * 26 earlier ids were found.
   */
  @NonNull
  public final CardView adContainer;

  /**
   * Takes the root plus the 27 children positionally, in bind's lookup order. Many parameters
   * share the types View and TextView, so two swapped arguments in the call would still compile
   * and wire the wrong views to fields.
   */
  private DialogCheckInBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView lvAnima, @NonNull View checkLayout1, @NonNull TextView checkText1, @NonNull View checked1, @NonNull View checkLayout2, @NonNull TextView checkText2, @NonNull View checked2, @NonNull View checkLayout3, @NonNull TextView checkText3, @NonNull View checked3, @NonNull View checkLayout4, @NonNull TextView checkText4, @NonNull View checked4, @NonNull View checkLayout5, @NonNull TextView checkText5, @NonNull View checked5, @NonNull View checkLayout6, @NonNull TextView checkText6, @NonNull View checked6, @NonNull View checkLayout7, @NonNull TextView checkText7, @NonNull View checked7, @NonNull View getRedPacket, @NonNull LottieAnimationView commonClickTip, @NonNull TextView tvCheckinRule, @NonNull ImageView ivCancel, @NonNull CardView adContainer) {
    this.rootView = rootView;
    this.lvAnima = lvAnima;
    this.checkLayout1 = checkLayout1;
    this.checkText1 = checkText1;
    this.checked1 = checked1;
    this.checkLayout2 = checkLayout2;
    this.checkText2 = checkText2;
    this.checked2 = checked2;
    this.checkLayout3 = checkLayout3;
    this.checkText3 = checkText3;
    this.checked3 = checked3;
    this.checkLayout4 = checkLayout4;
    this.checkText4 = checkText4;
    this.checked4 = checked4;
    this.checkLayout5 = checkLayout5;
    this.checkText5 = checkText5;
    this.checked5 = checked5;
    this.checkLayout6 = checkLayout6;
    this.checkText6 = checkText6;
    this.checked6 = checked6;
    this.checkLayout7 = checkLayout7;
    this.checkText7 = checkText7;
    this.checked7 = checked7;
    this.getRedPacket = getRedPacket;
    this.commonClickTip = commonClickTip;
    this.tvCheckinRule = tvCheckinRule;
    this.ivCancel = ivCancel;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the tree is attached, if at all,
    // after it is built.
    View root = inflater.inflate(R.layout.dialog_check_in, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the error path. Because id is set before each
    // lookup, the break leaves id equal to the missing view's id.
    missingId: {
      id = R.id.lvAnima;
      LottieAnimationView lvAnima = ViewBindings.findChildViewById(rootView, id);
      if (lvAnima == null) {
        break missingId;
      }

      // Each group is checked in the order container, text, marker. For group 1 that means
      // checkLayout1, then checkText1, then checked1, before group 2 starts.
      id = R.id.checkLayout1;
      View checkLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout1 == null) {
        break missingId;
      }

      id = R.id.checkText1;
      TextView checkText1 = ViewBindings.findChildViewById(rootView, id);
      if (checkText1 == null) {
        break missingId;
      }

      id = R.id.checked1;
      View checked1 = ViewBindings.findChildViewById(rootView, id);
      if (checked1 == null) {
        break missingId;
      }

      id = R.id.checkLayout2;
      View checkLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout2 == null) {
        break missingId;
      }

      id = R.id.checkText2;
      TextView checkText2 = ViewBindings.findChildViewById(rootView, id);
      if (checkText2 == null) {
        break missingId;
      }

      id = R.id.checked2;
      View checked2 = ViewBindings.findChildViewById(rootView, id);
      if (checked2 == null) {
        break missingId;
      }

      id = R.id.checkLayout3;
      View checkLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout3 == null) {
        break missingId;
      }

      id = R.id.checkText3;
      TextView checkText3 = ViewBindings.findChildViewById(rootView, id);
      if (checkText3 == null) {
        break missingId;
      }

      id = R.id.checked3;
      View checked3 = ViewBindings.findChildViewById(rootView, id);
      if (checked3 == null) {
        break missingId;
      }

      id = R.id.checkLayout4;
      View checkLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout4 == null) {
        break missingId;
      }

      // Worked case: if checkText4 is absent, the lookup returns null and bind breaks with id
      // equal to R.id.checkText4. checked4 and every later view are never searched, and the
      // message names checkText4.
      id = R.id.checkText4;
      TextView checkText4 = ViewBindings.findChildViewById(rootView, id);
      if (checkText4 == null) {
        break missingId;
      }

      id = R.id.checked4;
      View checked4 = ViewBindings.findChildViewById(rootView, id);
      if (checked4 == null) {
        break missingId;
      }

      id = R.id.checkLayout5;
      View checkLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout5 == null) {
        break missingId;
      }

      id = R.id.checkText5;
      TextView checkText5 = ViewBindings.findChildViewById(rootView, id);
      if (checkText5 == null) {
        break missingId;
      }

      id = R.id.checked5;
      View checked5 = ViewBindings.findChildViewById(rootView, id);
      if (checked5 == null) {
        break missingId;
      }

      id = R.id.checkLayout6;
      View checkLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout6 == null) {
        break missingId;
      }

      id = R.id.checkText6;
      TextView checkText6 = ViewBindings.findChildViewById(rootView, id);
      if (checkText6 == null) {
        break missingId;
      }

      id = R.id.checked6;
      View checked6 = ViewBindings.findChildViewById(rootView, id);
      if (checked6 == null) {
        break missingId;
      }

      id = R.id.checkLayout7;
      View checkLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout7 == null) {
        break missingId;
      }

      id = R.id.checkText7;
      TextView checkText7 = ViewBindings.findChildViewById(rootView, id);
      if (checkText7 == null) {
        break missingId;
      }

      // checked7 closes the seven groups. The remaining five lookups cover the controls that sit
      // outside the numbered sequence.
      id = R.id.checked7;
      View checked7 = ViewBindings.findChildViewById(rootView, id);
      if (checked7 == null) {
        break missingId;
      }

      id = R.id.getRedPacket;
      View getRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (getRedPacket == null) {
        break missingId;
      }

      // commonClickTip is resolved separately from lvAnima, so a missing second animation view
      // fails here even when the first was found.
      id = R.id.commonClickTip;
      LottieAnimationView commonClickTip = ViewBindings.findChildViewById(rootView, id);
      if (commonClickTip == null) {
        break missingId;
      }

      id = R.id.tvCheckinRule;
      TextView tvCheckinRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinRule == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // adContainer is the final required child. Passing this check is the only way to reach the
      // constructor call.
      id = R.id.adContainer;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Every local here is non-null, which backs the @NonNull fields. The cast fails with
      // ClassCastException if the layout's root element is not a ConstraintLayout.
      return new DialogCheckInBinding((ConstraintLayout) rootView, lvAnima, checkLayout1, checkText1, checked1, checkLayout2, checkText2, checked2, checkLayout3, checkText3, checked3, checkLayout4, checkText4, checked4, checkLayout5, checkText5, checked5, checkLayout6, checkText6, checked6, checkLayout7, checkText7, checked7, getRedPacket, commonClickTip, tvCheckinRule, ivCancel, adContainer);
    }
    // getResourceName turns the failing id into a full resource name, for example
    // package:id/checkText4, which is appended to the exception text.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
