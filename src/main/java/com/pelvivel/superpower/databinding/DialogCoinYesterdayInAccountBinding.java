/*
 * Holds fixed references to the three views of the dialog_coin_yesterday_in_account layout: the
 * ivWechatWithdrawal image and the tvCoinMoney and tvCoinNumber text views, all under a
 * ConstraintLayout root. Every instance comes from bind. bind either returns a binding with all
 * three views present or throws, naming the first absent one.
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

public final class DialogCoinYesterdayInAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWechatWithdrawal;

  @NonNull
  public final TextView tvCoinMoney;

  @NonNull
  public final TextView tvCoinNumber;

  private DialogCoinYesterdayInAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWechatWithdrawal, @NonNull TextView tvCoinMoney, @NonNull TextView tvCoinNumber) {
    this.rootView = rootView;
    this.ivWechatWithdrawal = ivWechatWithdrawal;
    this.tvCoinMoney = tvCoinMoney;
    this.tvCoinNumber = tvCoinNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so adding it to a container or a dialog shows the
    // whole layout.
    return rootView;
  }

  @NonNull
  public static DialogCoinYesterdayInAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinYesterdayInAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coin_yesterday_in_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the freshly inflated layout root, not the parent, because attaching is done
    // separately above.
    return bind(root);
  }

  @NonNull
  public static DialogCoinYesterdayInAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup. If ivWechatWithdrawal is absent, the other two are never tried
      // and id already names it.
      id = R.id.ivWechatWithdrawal;
      ImageView ivWechatWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvCoinMoney;
      TextView tvCoinMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinMoney == null) {
        break missingId;
      }

      id = R.id.tvCoinNumber;
      TextView tvCoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNumber == null) {
        break missingId;
      }

      return new DialogCoinYesterdayInAccountBinding((ConstraintLayout) rootView, ivWechatWithdrawal, tvCoinMoney, tvCoinNumber);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
