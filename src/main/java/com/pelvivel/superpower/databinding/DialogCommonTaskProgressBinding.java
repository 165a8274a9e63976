/*
 * Binds the views of the dialog_common_task_progress layout so callers reach them as typed final
 * fields instead of through findViewById. inflate builds the view tree and passes its root to
 * bind. bind looks up every required id under that root and stops at the first one that is
 * missing; only when all are found does it call the private constructor, so a returned binding
 * never holds a null field. The nested layoutProgress view gets its own LayoutProgressBinding in
 * the same pass.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of layout dialog_common_task_progress (CommonTaskProgressDialog). */
public final class DialogCommonTaskProgressBinding implements ViewBinding {
  /**
   * The root of the layout. The cast in bind requires dialog_common_task_progress to have a
   * ConstraintLayout at its top; any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoComplete;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout contentLayoutExtraComplete;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds a LayoutProgressBinding rather than a plain View, so the included layout's views are
   * reached through this field's own fields.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final LottieAnimationView pbLoading2;

  @NonNull
  public final ProgressBar progressTask03;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskProgressMax;

  @NonNull
  public final View vBg;

  private DialogCommonTaskProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGoComplete, @NonNull TextView btnKnow, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout contentLayoutExtraComplete, @NonNull ImageView ivClose, @NonNull LayoutProgressBinding layoutProgress, @NonNull LottieAnimationView pbLoading, @NonNull LottieAnimationView pbLoading2, @NonNull ProgressBar progressTask03, @NonNull TextView tvTaskProgress, @NonNull TextView tvTaskProgressMax, @NonNull View vBg) {
    this.rootView = rootView;
    this.btnGoComplete = btnGoComplete;
    this.btnKnow = btnKnow;
    this.contentLayout = contentLayout;
    this.contentLayoutExtraComplete = contentLayoutExtraComplete;
    this.ivClose = ivClose;
    this.layoutProgress = layoutProgress;
    this.pbLoading = pbLoading;
    this.pbLoading2 = pbLoading2;
    this.progressTask03 = progressTask03;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskProgressMax = tvTaskProgressMax;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attachToRoot false, then adds the root by hand, so bind always receives
   * the layout's own root and never parent. parent must not be null when attachToParent is true,
   * because addView is called on it directly.
   */
  @NonNull
  public static DialogCommonTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies the LayoutParams type for the root even though the inflater
    // does not attach it.
    View root = inflater.inflate(R.layout.dialog_common_task_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched among rootView's children and their descendants, not on rootView itself, so
   * rootView must be the layout root that inflate produced.
   */
  @NonNull
  public static DialogCommonTaskProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup returns null and breaks out of this
    // block, id still holds the view that failed. The checks run in field order, so only the first
    // missing view is reported: with both btnKnow and ivClose absent, the message names btnKnow.
    missingId: {
      id = R.id.btnGoComplete;
      TextView btnGoComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnGoComplete == null) {
        break missingId;
      }

      id = R.id.btnKnow;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayoutExtraComplete;
      ConstraintLayout contentLayoutExtraComplete = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutExtraComplete == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      View layoutProgressView = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressView == null) {
        break missingId;
      }
      LayoutProgressBinding layoutProgress = LayoutProgressBinding.bind(layoutProgressView);

      id = R.id.pbLoading;
      LottieAnimationView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pbLoading2;
      LottieAnimationView pbLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading2 == null) {
        break missingId;
      }

      id = R.id.progressTask03;
      ProgressBar progressTask03 = ViewBindings.findChildViewById(rootView, id);
      if (progressTask03 == null) {
        break missingId;
      }

      id = R.id.tvTaskProgress;
      TextView tvTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.tvTaskProgressMax;
      TextView tvTaskProgressMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgressMax == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new DialogCommonTaskProgressBinding((ConstraintLayout) rootView, btnGoComplete, btnKnow, contentLayout, contentLayoutExtraComplete, ivClose, layoutProgress, pbLoading, pbLoading2, progressTask03, tvTaskProgress, tvTaskProgressMax, vBg);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name, and throws Resources.NotFoundException instead if these resources do not know the id.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so a crash log shows which view the layout lacks.
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
