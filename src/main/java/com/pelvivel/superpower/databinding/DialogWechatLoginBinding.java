/*
 * Binds layout dialog_wechat_login to its ConstraintLayout root and four children:
 * btnPrivacySelect, btnWechatLogin, ivClose and textWechatLonginPrivacy. The inflate overloads
 * create the tree and call bind, which checks the four ids in that order. Only when all are found
 * does it construct the immutable instance; otherwise it throws, naming the first missing id.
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

/** View binding of layout dialog_wechat_login (WechatLoginDialog). */
public final class DialogWechatLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns each lookup to the field's type, so the layout must use an ImageView for
   * btnPrivacySelect and a TextView for btnWechatLogin.
   */
  @NonNull
  public final ImageView btnPrivacySelect;

  @NonNull
  public final TextView btnWechatLogin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textWechatLonginPrivacy;

  private DialogWechatLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPrivacySelect, @NonNull TextView btnWechatLogin, @NonNull ImageView ivClose, @NonNull TextView textWechatLonginPrivacy) {
    this.rootView = rootView;
    this.btnPrivacySelect = btnPrivacySelect;
    this.btnWechatLogin = btnWechatLogin;
    this.ivClose = ivClose;
    this.textWechatLonginPrivacy = textWechatLonginPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent, if given, only shapes its layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_wechat_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatLoginBinding bind(@NonNull View rootView) {
    int id;
    // A break here leaves id on the failed lookup. With btnPrivacySelect and btnWechatLogin
    // present but ivClose absent, the error names ivClose and textWechatLonginPrivacy is never
    // looked up.
    missingId: {
      id = R.id.btnPrivacySelect;
      ImageView btnPrivacySelect = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacySelect == null) {
        break missingId;
      }

      id = R.id.btnWechatLogin;
      TextView btnWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textWechatLonginPrivacy;
      TextView textWechatLonginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textWechatLonginPrivacy == null) {
        break missingId;
      }

      return new DialogWechatLoginBinding((ConstraintLayout) rootView, btnPrivacySelect, btnWechatLogin, ivClose, textWechatLonginPrivacy);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
