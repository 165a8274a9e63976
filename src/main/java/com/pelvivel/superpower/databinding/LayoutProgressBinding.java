/*
 * Binds the progress block's root, its bar and its label so callers can set progress and text
 * through fields. inflate produces a detached layout_progress, adds it to the parent only if
 * asked, and defers to bind. bind checks progressBar1 and then tvProgress, and throws with the
 * missing id's resource name if either is absent.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of layout layout_progress (the task progress bar included in the new-user, task and withdrawal-task dialogs). */
public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView: bind passes the root for both and never looks this field
   * up, since ViewBindings.findChildViewById searches only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvProgress;

  private LayoutProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clProgress, @NonNull ProgressBar progressBar1, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.progressBar1 = progressBar1;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups are made. A break leaves the block with id naming whichever of the two was
    // not found.
    missingId: {
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Both casts act on the same root, so a root that is not a ConstraintLayout fails once with
      // ClassCastException before anything is stored.
      return new LayoutProgressBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, progressBar1, tvProgress);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
