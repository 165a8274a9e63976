/*
 * Wraps one inflated withdrawal-record row so callers reach its three text views through final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which either builds the
 * holder or throws an exception naming the first absent id. getRoot returns the very root that was
 * bound, so the row can be handed to a list or a parent.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of one withdrawal record row (item_withdraw_detail): amount, time, state. */
public final class ItemWithdrawDetailBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView tvWithdrawState;

  @NonNull public final TextView tvWithdrawTime;

  @NonNull public final TextView tvWithdrawValue;

  private ItemWithdrawDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWithdrawState,
      @NonNull TextView tvWithdrawTime,
      @NonNull TextView tvWithdrawValue) {
    this.rootView = rootView;
    this.tvWithdrawState = tvWithdrawState;
    this.tvWithdrawTime = tvWithdrawTime;
    this.tvWithdrawValue = tvWithdrawValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot false lets the inflater give the root layout
    // params that suit that parent, but leaves the adding to the next step. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this labeled block skips the constructor while id still holds the lookup that
    // failed, so the code after the block knows which name to report.
    missingId: {
      id = R.id.tvWithdrawState;
      TextView tvWithdrawState = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawState == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTime;
      TextView tvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.tvWithdrawValue;
      TextView tvWithdrawValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemWithdrawDetailBinding((ConstraintLayout) rootView, tvWithdrawState, tvWithdrawTime, tvWithdrawValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
