/*
 * Binds the item_task layout. inflate builds the row and passes it to bind, which finds the
 * red-packet icon, subtitle, state and title views by id. bind wraps them with the
 * ConstraintLayout root, or throws naming the first missing id.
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
import app.support.StringDecoder;
import com.fast.flow.ssllb.R;

/** View binding of one row of the home task list (item_task). */
public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedPackets;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTaskState;

  @NonNull
  public final TextView tvTitle;

  private ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRedPackets, @NonNull TextView tvSubtitle, @NonNull TextView tvTaskState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRedPackets = ivRedPackets;
    this.tvSubtitle = tvSubtitle;
    this.tvTaskState = tvTaskState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind gets the row itself. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, with tvTaskState absent, the block is left with id
    // equal to R.id.tvTaskState, and tvTitle is never searched.
    missingId: {
      id = R.id.ivRedPackets;
      // View.findViewById also matches the root itself, so a root carrying one of these ids would
      // be returned for it.
      ImageView ivRedPackets = rootView.findViewById(R.id.ivRedPackets);
      if (ivRedPackets == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTaskState;
      TextView tvTaskState = rootView.findViewById(R.id.tvTaskState);
      if (tvTaskState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null views; the cast requires a
      // ConstraintLayout root.
      return new ItemTaskBinding((ConstraintLayout) rootView, ivRedPackets, tvSubtitle, tvTaskState, tvTitle);
    }
    // Recovers the full name of the failed id so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
