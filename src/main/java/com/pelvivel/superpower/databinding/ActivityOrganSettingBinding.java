/*
 * Binds the settings screen layout, activity_organ_setting, whose LinearLayout root holds a back
 * ImageView, four FrameLayout rows, two RelativeLayout rows, a SwitchCompat and two TextViews.
 * inflate builds the view tree and then calls bind, which resolves every child once and stores it
 * in a final field, so later code reads fields rather than repeating lookups. bind either returns
 * a binding with all ten views present or throws, so no field is ever null.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class ActivityOrganSettingBinding implements ViewBinding {

  /**
   * Held privately and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivBack;

  @NonNull public final FrameLayout rfAboutUs;

  @NonNull public final FrameLayout rfFeedBack;

  @NonNull public final FrameLayout rfPrivacy;

  @NonNull public final FrameLayout rfUserAgree;

  @NonNull public final RelativeLayout rlAdSw;

  @NonNull public final RelativeLayout rlIbu;

  @NonNull public final SwitchCompat swAd;

  @NonNull public final TextView tvIbuStatus;

  @NonNull public final TextView tvOpenIbu;

  private ActivityOrganSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout rfAboutUs, @NonNull FrameLayout rfFeedBack,
      @NonNull FrameLayout rfPrivacy, @NonNull FrameLayout rfUserAgree,
      @NonNull RelativeLayout rlAdSw, @NonNull RelativeLayout rlIbu, @NonNull SwitchCompat swAd,
      @NonNull TextView tvIbuStatus, @NonNull TextView tvOpenIbu) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rfAboutUs = rfAboutUs;
    this.rfFeedBack = rfFeedBack;
    this.rfPrivacy = rfPrivacy;
    this.rfUserAgree = rfUserAgree;
    this.rlAdSw = rlAdSw;
    this.rlIbu = rlIbu;
    this.swAd = swAd;
    this.tvIbuStatus = tvIbuStatus;
    this.tvOpenIbu = tvOpenIbu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the common case: with no parent, the root gets no layout params from a container
   * and is not attached.
   */
  @NonNull
  public static ActivityOrganSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_organ_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganSettingBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a break leaves the block, it names the view
    // that was not found; for example, if ivBack and rfAboutUs resolve but rfFeedBack does not, id
    // equals R.id.rfFeedBack when the exception is built.
    int id;
    missingId: {
      id = R.id.ivBack;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and its generic result is cast to the declared type of the variable, so a view of
      // another class with this id fails with ClassCastException instead of breaking out.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.rfAboutUs;
      FrameLayout rfAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rfAboutUs == null) {
        break missingId;
      }
      id = R.id.rfFeedBack;
      FrameLayout rfFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rfFeedBack == null) {
        break missingId;
      }
      id = R.id.rfPrivacy;
      FrameLayout rfPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rfPrivacy == null) {
        break missingId;
      }
      id = R.id.rfUserAgree;
      FrameLayout rfUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (rfUserAgree == null) {
        break missingId;
      }
      id = R.id.rlAdSw;
      RelativeLayout rlAdSw = ViewBindings.findChildViewById(rootView, id);
      if (rlAdSw == null) {
        break missingId;
      }
      id = R.id.rlIbu;
      RelativeLayout rlIbu = ViewBindings.findChildViewById(rootView, id);
      if (rlIbu == null) {
        break missingId;
      }
      id = R.id.swAd;
      SwitchCompat swAd = ViewBindings.findChildViewById(rootView, id);
      if (swAd == null) {
        break missingId;
      }
      id = R.id.tvIbuStatus;
      TextView tvIbuStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIbuStatus == null) {
        break missingId;
      }
      id = R.id.tvOpenIbu;
      TextView tvOpenIbu = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenIbu == null) {
        break missingId;
      }
      // Reached only when all ten lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityOrganSettingBinding((LinearLayout) rootView, ivBack, rfAboutUs,
          rfFeedBack, rfPrivacy, rfUserAgree, rlAdSw, rlIbu, swAd, tvIbuStatus, tvOpenIbu);
    }
    // getResourceName turns the numeric id into its package:type/name form, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
