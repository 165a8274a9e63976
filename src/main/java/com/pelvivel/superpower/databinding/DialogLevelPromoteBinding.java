/*
 * Binds the dialog_level_promote layout. inflate turns the layout into a view tree, and bind
 * collects a close image and three text views from it by id, then wraps them with the root. The
 * lookups run in a fixed order and stop at the first view not found. bind reports that view by
 * throwing instead of returning a partial binding.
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

/** View binding of layout dialog_level_promote (LevelPromoteDialog). */
public final class DialogLevelPromoteBinding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout only after all lookups succeed, so a root
   * of another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView rewardBtn;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView userLevel;

  private DialogLevelPromoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel, @NonNull TextView rewardBtn, @NonNull TextView tvGrade, @NonNull TextView userLevel) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rewardBtn = rewardBtn;
    this.tvGrade = tvGrade;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_level_promote, parent, false);
    // If attachToParent is true and parent is null, addView throws. The one-argument inflate
    // always passes null and false, so its root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelPromoteBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so on a break it holds the id of the missing view. For
    // example, with ivCancel and rewardBtn present but tvGrade absent, the message names tvGrade,
    // and userLevel is never searched.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rewardBtn;
      TextView rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.userLevel;
      TextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      return new DialogLevelPromoteBinding((ConstraintLayout) rootView, ivCancel, rewardBtn, tvGrade, userLevel);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
