/*
 * Binds a layout of twenty-one required children under a ConstraintLayout root. These include
 * several nested ConstraintLayouts, three select images, two close images, a LinearLayout, and
 * three pairs of day and get texts. inflate builds the tree and hands the root to bind. bind
 * checks each child in declaration order and either returns a complete holder or throws naming the
 * first missing id. Every field is final and non-null after construction, so callers can use any
 * of them without checks, but only after a successful bind.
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

/**
 * A binding built only through the static inflate and bind methods. The constructor is private,
 * and the instance just holds references to views owned by the inflated tree.
 */
public final class ActivityNewUserCashSelectBinding implements ViewBinding {
  /**
   * The layout root that getRoot hands back. Callers attach this view, not any of the child
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * selectLayout, card, clReceiveLargeRedPacket and clCenterCash are all ConstraintLayout
   * children. They are distinct from rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ImageView select0;

  @NonNull
  public final ImageView select1;

  @NonNull
  public final ImageView select2;

  @NonNull
  public final TextView notSelect;

  /**
   * close and close2 are separate image views with their own ids. Each needs its own click
   * handling if both are wired.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ConstraintLayout clReceiveLargeRedPacket;

  @NonNull
  public final ImageView ivLargeUseCash;

  @NonNull
  public final ConstraintLayout clCenterCash;

  @NonNull
  public final TextView tvReceiveCash;

  @NonNull
  public final LinearLayout daysLayout;

  @NonNull
  public final ImageView close2;

  /**
   * The texts come in pairs, day3 with get3, day7 with get7 and day14 with get14. All six are
   * TextViews, so swapping two in the constructor would still compile.
   */
  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView get3;

  @NonNull
  public final TextView day7;

  @NonNull
  public final TextView get7;

  @NonNull
  public final TextView day14;

  @NonNull
  public final TextView get14;

  /**
   * The parameter order follows the field order above. bind passes its locals in the same
   * sequence, and since many arguments share a type, a misordered call compiles but binds the
   * wrong views.
   */
  private ActivityNewUserCashSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout selectLayout, @NonNull TextView countDown, @NonNull ImageView select0, @NonNull ImageView select1, @NonNull ImageView select2, @NonNull TextView notSelect, @NonNull ImageView close, @NonNull ConstraintLayout card, @NonNull TextView btn, @NonNull ConstraintLayout clReceiveLargeRedPacket, @NonNull ImageView ivLargeUseCash, @NonNull ConstraintLayout clCenterCash, @NonNull TextView tvReceiveCash, @NonNull LinearLayout daysLayout, @NonNull ImageView close2, @NonNull TextView day3, @NonNull TextView get3, @NonNull TextView day7, @NonNull TextView get7, @NonNull TextView day14, @NonNull TextView get14) {
    this.rootView = rootView;
    this.selectLayout = selectLayout;
    this.countDown = countDown;
    this.select0 = select0;
    this.select1 = select1;
    this.select2 = select2;
    this.notSelect = notSelect;
    this.close = close;
    this.card = card;
    this.btn = btn;
    this.clReceiveLargeRedPacket = clReceiveLargeRedPacket;
    this.ivLargeUseCash = ivLargeUseCash;
    this.clCenterCash = clCenterCash;
    this.tvReceiveCash = tvReceiveCash;
    this.daysLayout = daysLayout;
    this.close2 = close2;
    this.day3 = day3;
    this.get3 = get3;
    this.day7 = day7;
    this.get7 = get7;
    this.day14 = day14;
    this.get14 = get14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserCashSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserCashSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to generate layout params. Attachment is done separately so the
    // result is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_new_user_cash_select, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserCashSelectBinding bind(@NonNull View rootView) {
    // id always holds the most recently looked-up resource, which is how the throw below knows
    // which child was missing.
    int id;
    // The block's only normal exit is the return at its end. Any break jumps past it to the throw.
    // With twenty-one checks, a layout lacking both close2 and get14 reports close2, because it is
    // checked first.
    missingId: {
      id = R.id.selectLayout;
      ConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        // Leaves the block at the first missing view, so later views are not looked up at all.
        break missingId;
      }

      id = R.id.countDown;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.select0;
      ImageView select0 = ViewBindings.findChildViewById(rootView, id);
      if (select0 == null) {
        break missingId;
      }

      id = R.id.select1;
      ImageView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      ImageView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.notSelect;
      TextView notSelect = ViewBindings.findChildViewById(rootView, id);
      if (notSelect == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.clReceiveLargeRedPacket;
      ConstraintLayout clReceiveLargeRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (clReceiveLargeRedPacket == null) {
        break missingId;
      }

      id = R.id.ivLargeUseCash;
      ImageView ivLargeUseCash = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeUseCash == null) {
        break missingId;
      }

      id = R.id.clCenterCash;
      ConstraintLayout clCenterCash = ViewBindings.findChildViewById(rootView, id);
      if (clCenterCash == null) {
        break missingId;
      }

      id = R.id.tvReceiveCash;
      TextView tvReceiveCash = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCash == null) {
        break missingId;
      }

      id = R.id.daysLayout;
      LinearLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLayout == null) {
        break missingId;
      }

      id = R.id.close2;
      ImageView close2 = ViewBindings.findChildViewById(rootView, id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.day3;
      TextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.get3;
      TextView get3 = ViewBindings.findChildViewById(rootView, id);
      if (get3 == null) {
        break missingId;
      }

      id = R.id.day7;
      TextView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.get7;
      TextView get7 = ViewBindings.findChildViewById(rootView, id);
      if (get7 == null) {
        break missingId;
      }

      id = R.id.day14;
      TextView day14 = ViewBindings.findChildViewById(rootView, id);
      if (day14 == null) {
        break missingId;
      }

      id = R.id.get14;
      TextView get14 = ViewBindings.findChildViewById(rootView, id);
      if (get14 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast requires the layout
      // root to be a ConstraintLayout.
      return new ActivityNewUserCashSelectBinding((ConstraintLayout) rootView, selectLayout, countDown, select0, select1, select2, notSelect, close, card, btn, clReceiveLargeRedPacket, ivLargeUseCash, clCenterCash, tvReceiveCash, daysLayout, close2, day3, get3, day7, get7, day14, get14);
    }
    // The resource name is looked up only on failure, so a successful bind never touches
    // Resources.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
