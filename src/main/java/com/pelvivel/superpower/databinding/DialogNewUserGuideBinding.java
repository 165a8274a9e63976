/*
 * Binds the dialog_new_user_guide layout, exposing two images, two LinearLayouts, a Lottie
 * animation and a text view found under the root. inflate builds the tree from the layout, and
 * bind gathers the six views by id in a fixed order. bind throws at the first view that is
 * missing, so callers never receive a binding with an absent view. getRoot returns the
 * ConstraintLayout that the layout's top element was cast to.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of layout dialog_new_user_guide (NewUserGuideDialog). */
public final class DialogNewUserGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPrivacySelect;

  /**
   * Typed as LinearLayout despite its name, so only View and LinearLayout methods are reachable
   * without a cast.
   */
  @NonNull
  public final LinearLayout btnWechatLogin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout loginLayout;

  /**
   * A LottieAnimationView. bind only finds it and starts no animation.
   */
  @NonNull
  public final LottieAnimationView lottieGuide;

  @NonNull
  public final TextView textWechatLonginPrivacy;

  private DialogNewUserGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPrivacySelect, @NonNull LinearLayout btnWechatLogin, @NonNull ImageView ivClose, @NonNull LinearLayout loginLayout, @NonNull LottieAnimationView lottieGuide, @NonNull TextView textWechatLonginPrivacy) {
    this.rootView = rootView;
    this.btnPrivacySelect = btnPrivacySelect;
    this.btnWechatLogin = btnWechatLogin;
    this.ivClose = ivClose;
    this.loginLayout = loginLayout;
    this.lottieGuide = lottieGuide;
    this.textWechatLonginPrivacy = textWechatLonginPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root the right layout params without
    // adding it. The next step adds it when asked, and at that point the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_new_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPrivacySelect;
      // The lookup result is assigned to ImageView through a generic return. A view of another
      // type with this id therefore throws ClassCastException rather than breaking out.
      ImageView btnPrivacySelect = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacySelect == null) {
        break missingId;
      }

      id = R.id.btnWechatLogin;
      LinearLayout btnWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.lottieGuide;
      LottieAnimationView lottieGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieGuide == null) {
        break missingId;
      }

      id = R.id.textWechatLonginPrivacy;
      TextView textWechatLonginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textWechatLonginPrivacy == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded. The cast of rootView is the last check.
      return new DialogNewUserGuideBinding((ConstraintLayout) rootView, btnPrivacySelect, btnWechatLogin, ivClose, loginLayout, lottieGuide, textWechatLonginPrivacy);
    }
    // The resource name of the first missing view ends the exception message. For example, a
    // layout without ivClose yields that id's name, and loginLayout and the views after it are
    // never searched.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
