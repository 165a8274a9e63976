/*
 * Binds one item_withdraw cell. inflate builds the view tree and passes it to bind, which finds
 * the background layout, badge image, unit and value text views by id. bind wraps them with the
 * ConstraintLayout root, or throws naming the first id it cannot find. The fields are final and
 * set once.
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

/** View binding of one amount cell of the cash-out sheet (item_withdraw): the selectable background, the badge, value and unit. */
public final class ItemWithdrawBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by id beneath the root. getRoot() returns the outer layout, not
   * this one.
   */
  @NonNull public final ConstraintLayout clItemCashBg;

  @NonNull public final ImageView ivCashWithdrawMostCount;

  @NonNull public final TextView tvCashUnit;

  @NonNull public final TextView tvCashValue;

  /**
   * Private: bind is the only caller and passes views it has already checked for null.
   */
  private ItemWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemCashBg,
      @NonNull ImageView ivCashWithdrawMostCount,
      @NonNull TextView tvCashUnit,
      @NonNull TextView tvCashValue) {
    this.rootView = rootView;
    this.clItemCashBg = clItemCashBg;
    this.ivCashWithdrawMostCount = ivCashWithdrawMostCount;
    this.tvCashUnit = tvCashUnit;
    this.tvCashValue = tvCashValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind gets the cell itself. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup leaves this labelled block with id still set. For example, if only
    // ivCashWithdrawMostCount is missing, clItemCashBg is found, the break skips the unit and
    // value lookups, and the message names ivCashWithdrawMostCount.
    missingId: {
      id = R.id.clItemCashBg;
      ConstraintLayout clItemCashBg = ViewBindings.findChildViewById(rootView, id);
      if (clItemCashBg == null) {
        break missingId;
      }

      id = R.id.ivCashWithdrawMostCount;
      ImageView ivCashWithdrawMostCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCashWithdrawMostCount == null) {
        break missingId;
      }

      id = R.id.tvCashUnit;
      TextView tvCashUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCashUnit == null) {
        break missingId;
      }

      id = R.id.tvCashValue;
      TextView tvCashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashValue == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root of another type fails the
      // ConstraintLayout cast.
      return new ItemWithdrawBinding((ConstraintLayout) rootView, clItemCashBg, ivCashWithdrawMostCount, tvCashUnit, tvCashValue);
    }
    // Converts the failed id to its package:id/entry name, which follows the decoded prefix in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
