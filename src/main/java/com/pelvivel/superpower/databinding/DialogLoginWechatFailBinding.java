/*
 * Binds the dialog_login_wechat_fail layout to fields for its two LinearLayout groups, a retry
 * text, a close image and a tips text. inflate creates the tree and defers to bind. bind looks up
 * the five children in the order they are listed and builds the holder only when all of them are
 * found. The first absent child ends bind with an exception, so a caller never receives a binding
 * that has an empty field.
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

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of layout dialog_login_wechat_fail (LoginWxFailDialog). */
public final class DialogLoginWechatFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so this is a container, and callers get LinearLayout methods without a
   * cast.
   */
  @NonNull
  public final LinearLayout abandonLoginLayout;

  @NonNull
  public final TextView btnLoginAgain;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final LinearLayout topTextLayout;

  private DialogLoginWechatFailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout abandonLoginLayout, @NonNull TextView btnLoginAgain, @NonNull ImageView ivCancel, @NonNull TextView textTips, @NonNull LinearLayout topTextLayout) {
    this.rootView = rootView;
    this.abandonLoginLayout = abandonLoginLayout;
    this.btnLoginAgain = btnLoginAgain;
    this.ivCancel = ivCancel;
    this.textTips = textTips;
    this.topTextLayout = topTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginWechatFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginWechatFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below, and only on request.
    View root = inflater.inflate(R.layout.dialog_login_wechat_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginWechatFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its id first, and the first null lookup leaves the labeled block with
      // that id. So when abandonLoginLayout is missing, the other four views are never searched.
      id = R.id.abandonLoginLayout;
      LinearLayout abandonLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (abandonLoginLayout == null) {
        break missingId;
      }

      id = R.id.btnLoginAgain;
      TextView btnLoginAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginAgain == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.textTips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.topTextLayout;
      LinearLayout topTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTextLayout == null) {
        break missingId;
      }

      // All five views exist at this point. The root cast still throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new DialogLoginWechatFailBinding((ConstraintLayout) rootView, abandonLoginLayout, btnLoginAgain, ivCancel, textTips, topTextLayout);
    }
    // The thrown message ends with the resource name of the id left by the step that failed.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
