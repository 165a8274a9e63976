/*
 * Binds layout dialog_sport_permission_request to fields for tvConfirm and tvRefused; its root is
 * a LinearLayout rather than a ConstraintLayout. The inflate overloads produce the tree and
 * delegate to bind. bind returns an instance only when both TextViews are present, and getRoot
 * exposes the LinearLayout type.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of the sport-permission request dialog (layout dialog_sport_permission_request): refuse and confirm. */
public final class DialogSportPermissionRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRefused;

  /**
   * Private, so every instance passes through bind's checks.
   */
  private DialogSportPermissionRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm, @NonNull TextView tvRefused) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvRefused = tvRefused;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it, but attachToRoot stays false and
    // attaching is done below.
    View root = inflater.inflate(R.layout.dialog_sport_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportPermissionRequestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRefused;
      TextView tvRefused = ViewBindings.findChildViewById(rootView, id);
      if (tvRefused == null) {
        break missingId;
      }

      // The root cast is to LinearLayout; binding a tree with another root type throws
      // ClassCastException.
      return new DialogSportPermissionRequestBinding((LinearLayout) rootView, tvConfirm, tvRefused);
    }
    // id still holds the lookup that failed, for example tvRefused when tvConfirm was found.
    // getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
