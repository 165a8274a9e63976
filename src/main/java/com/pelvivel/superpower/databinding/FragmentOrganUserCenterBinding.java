/*
 * Wraps an inflated fragment_organ_user_center layout and holds typed, non-null references to its
 * seventeen named children plus the root. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and hand it to bind, or by calling bind on a view that
 * already holds the layout. bind looks up every child by id. It then builds the holder in one
 * constructor call, or throws naming the first id it could not find. All fields are final and set
 * once, so the binding holds no other state.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of the organ-mode "Me" tab (fragment_organ_user_center): user info (icon, name, id; group1 / group2 the two variants of the id line), cash and red-packet lines, the withdraw button, the rows (feedback, privacy policy, user agreement, contact us, about us; the logcat row stays hidden) and the settings gear. */
public final class FragmentOrganUserCenterBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout whose
   * root has another type fails there with a ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clAboutUs;

  @NonNull public final ConstraintLayout clContactUs;

  @NonNull public final ConstraintLayout clFeedback;

  @NonNull public final ConstraintLayout clLogcat;

  @NonNull public final ConstraintLayout clPrivacyPolicy;

  @NonNull public final ConstraintLayout clUserAgreement;

  /**
   * Typed as plain View, so any view class carrying this id is accepted; group2 and userInfo are
   * held the same way.
   */
  @NonNull public final View group1;

  @NonNull public final View group2;

  @NonNull public final ImageView ivSetting;

  @NonNull public final TextView tvAboutId;

  @NonNull public final TextView tvAboutId1;

  @NonNull public final TextView tvClickIncarnate;

  @NonNull public final TextView tvMyCashNumber;

  @NonNull public final TextView tvRedPacket;

  @NonNull public final ImageView userIcon;

  @NonNull public final View userInfo;

  @NonNull public final TextView userName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them without further checks.
   */
  private FragmentOrganUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAboutUs,
      @NonNull ConstraintLayout clContactUs,
      @NonNull ConstraintLayout clFeedback,
      @NonNull ConstraintLayout clLogcat,
      @NonNull ConstraintLayout clPrivacyPolicy,
      @NonNull ConstraintLayout clUserAgreement,
      @NonNull View group1,
      @NonNull View group2,
      @NonNull ImageView ivSetting,
      @NonNull TextView tvAboutId,
      @NonNull TextView tvAboutId1,
      @NonNull TextView tvClickIncarnate,
      @NonNull TextView tvMyCashNumber,
      @NonNull TextView tvRedPacket,
      @NonNull ImageView userIcon,
      @NonNull View userInfo,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.clAboutUs = clAboutUs;
    this.clContactUs = clContactUs;
    this.clFeedback = clFeedback;
    this.clLogcat = clLogcat;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clUserAgreement = clUserAgreement;
    this.group1 = group1;
    this.group2 = group2;
    this.ivSetting = ivSetting;
    this.tvAboutId = tvAboutId;
    this.tvAboutId1 = tvAboutId1;
    this.tvClickIncarnate = tvClickIncarnate;
    this.tvMyCashNumber = tvMyCashNumber;
    this.tvRedPacket = tvRedPacket;
    this.userIcon = userIcon;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentOrganUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so that bind receives the layout's own root.
    // Inflating with true would return the parent instead. Passing parent still lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_organ_user_center, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganUserCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return, and control falls
    // to the throw with id still holding the id that failed. For example, if clFeedback is absent,
    // the checks for clAboutUs and clContactUs pass, id becomes R.id.clFeedback, and the later
    // lookups never run.
    missingId: {
      id = R.id.clAboutUs;
      // findChildViewById searches only the root's descendants, not the root itself. It returns
      // null when the root is not a ViewGroup, so in that case this first check fails.
      ConstraintLayout clAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (clAboutUs == null) {
        break missingId;
      }

      id = R.id.clContactUs;
      ConstraintLayout clContactUs = ViewBindings.findChildViewById(rootView, id);
      if (clContactUs == null) {
        break missingId;
      }

      id = R.id.clFeedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.clLogcat;
      ConstraintLayout clLogcat = ViewBindings.findChildViewById(rootView, id);
      if (clLogcat == null) {
        break missingId;
      }

      id = R.id.clPrivacyPolicy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.clUserAgreement;
      ConstraintLayout clUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clUserAgreement == null) {
        break missingId;
      }

      id = R.id.group1;
      View group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      View group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tvAboutId;
      TextView tvAboutId = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutId == null) {
        break missingId;
      }

      id = R.id.tvAboutId1;
      TextView tvAboutId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutId1 == null) {
        break missingId;
      }

      id = R.id.tvClickIncarnate;
      TextView tvClickIncarnate = ViewBindings.findChildViewById(rootView, id);
      if (tvClickIncarnate == null) {
        break missingId;
      }

      id = R.id.tvMyCashNumber;
      TextView tvMyCashNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCashNumber == null) {
        break missingId;
      }

      id = R.id.tvRedPacket;
      TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userInfo;
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every constructor argument is
      // non-null.
      return new FragmentOrganUserCenterBinding((ConstraintLayout) rootView, clAboutUs, clContactUs, clFeedback, clLogcat, clPrivacyPolicy, clUserAgreement, group1, group2, ivSetting, tvAboutId, tvAboutId1, tvClickIncarnate, tvMyCashNumber, tvRedPacket, userIcon, userInfo, userName);
    }
    // getResourceName turns the numeric id back into its full package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is followed by that name, and the exception is thrown rather than
    // returning a partly filled binding.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
