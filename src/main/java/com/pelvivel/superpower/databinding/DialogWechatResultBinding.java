/*
 * Binds layout dialog_wechat_result to typed fields: a ConstraintLayout root, the CardView
 * adContainer, ivCancel, the TextViews tvCoinMoney, tvGet, tvPriceUnit and tvTitle, and tvPrice, a
 * PriceTextView. The inflate overloads build the tree and call bind. bind resolves the seven
 * children in declaration order and builds the instance only when every one is present. All fields
 * are final and set once in the private constructor.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvivel.superpower.view.PriceTextView;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of layout dialog_wechat_result (WechatResultActivity). */
public final class DialogWechatResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvCoinMoney;

  @NonNull
  public final TextView tvGet;

  /**
   * tvPrice has the type PriceTextView, so the layout view with id tvPrice must be that class or a
   * subclass of it.
   */
  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; bind is the only path in, and it passes only non-null views.
   */
  private DialogWechatResultBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adContainer, @NonNull ImageView ivCancel, @NonNull TextView tvCoinMoney, @NonNull TextView tvGet, @NonNull PriceTextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivCancel = ivCancel;
    this.tvCoinMoney = tvCoinMoney;
    this.tvGet = tvGet;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the root itself. parent only supplies
    // layout params, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.dialog_wechat_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run adContainer, ivCancel, tvCoinMoney, tvGet, tvPrice, tvPriceUnit, then tvTitle,
    // and the first null stops the rest. If tvGet and tvTitle are both missing, only tvGet is
    // reported.
    missingId: {
      id = R.id.adContainer;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvCoinMoney;
      TextView tvCoinMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinMoney == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      // A view with id tvPrice of another class makes this assignment throw ClassCastException
      // before the null check is reached.
      PriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the tree.
      return new DialogWechatResultBinding((ConstraintLayout) rootView, adContainer, ivCancel, tvCoinMoney, tvGet, tvPrice, tvPriceUnit, tvTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
