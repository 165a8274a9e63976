/*
 * Binds the sixteen views of dialog_fake_withdrawal to typed fields. inflate builds the layout and
 * passes its root to bind. bind resolves each id in field order and constructs the binding only
 * after all of them are found; otherwise it throws with the resource name of the first id that is
 * missing. Several lookups use ids whose names differ from the field names. When one of those ids
 * is missing, the error message shows the id, not the field, so the mapping in bind is the place
 * to look.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of layout dialog_fake_withdrawal (FakeWithdrawalDialog). Views it shares with DialogRealWithdrawalBinding keep that binding's ids. */
public final class DialogFakeWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomProgressTitle;

  @NonNull
  public final LinearLayout btnAlipayWithdrawal;

  @NonNull
  public final TextView btnAlipayWithdrawalText;

  @NonNull
  public final TextView btnGoComplete;

  @NonNull
  public final LinearLayout btnNowGetRedpkg;

  @NonNull
  public final LinearLayout btnWechatWithdrawal;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressWithdrawalExtra;

  @NonNull
  public final RecyclerView recyclerViewFake;

  @NonNull
  public final TextView textBannerOval;

  @NonNull
  public final TextView textNowGetRedPacket;

  @NonNull
  public final TextView tipNow;

  @NonNull
  public final TextView tvExtraProgress;

  @NonNull
  public final AppCompatTextView tvUserRedPkgNum;

  @NonNull
  public final TextView tvWithdrawalRule;

  @NonNull
  public final ConstraintLayout withdrawLayoutMax5Banner;

  /**
   * Takes the views in the order bind resolves them; the constructor keeps each reference and does
   * nothing else.
   */
  private DialogFakeWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomProgressTitle, @NonNull LinearLayout btnAlipayWithdrawal, @NonNull TextView btnAlipayWithdrawalText, @NonNull TextView btnGoComplete, @NonNull LinearLayout btnNowGetRedpkg, @NonNull LinearLayout btnWechatWithdrawal, @NonNull ImageView ivClose, @NonNull ProgressBar progressWithdrawalExtra, @NonNull RecyclerView recyclerViewFake, @NonNull TextView textBannerOval, @NonNull TextView textNowGetRedPacket, @NonNull TextView tipNow, @NonNull TextView tvExtraProgress, @NonNull AppCompatTextView tvUserRedPkgNum, @NonNull TextView tvWithdrawalRule, @NonNull ConstraintLayout withdrawLayoutMax5Banner) {
    this.rootView = rootView;
    this.bottomProgressTitle = bottomProgressTitle;
    this.btnAlipayWithdrawal = btnAlipayWithdrawal;
    this.btnAlipayWithdrawalText = btnAlipayWithdrawalText;
    this.btnGoComplete = btnGoComplete;
    this.btnNowGetRedpkg = btnNowGetRedpkg;
    this.btnWechatWithdrawal = btnWechatWithdrawal;
    this.ivClose = ivClose;
    this.progressWithdrawalExtra = progressWithdrawalExtra;
    this.recyclerViewFake = recyclerViewFake;
    this.textBannerOval = textBannerOval;
    this.textNowGetRedPacket = textNowGetRedPacket;
    this.tipNow = tipNow;
    this.tvExtraProgress = tvExtraProgress;
    this.tvUserRedPkgNum = tvUserRedPkgNum;
    this.tvWithdrawalRule = tvWithdrawalRule;
    this.withdrawLayoutMax5Banner = withdrawLayoutMax5Banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static DialogFakeWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFakeWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fake_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root inflated from dialog_fake_withdrawal, since only its descendants are
   * searched.
   */
  @NonNull
  public static DialogFakeWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves the failing one behind for the
    // exception message.
    missingId: {
      id = R.id.bottomProgressTitle;
      TextView bottomProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressTitle == null) {
        break missingId;
      }

      id = R.id.btnAlipayWithdrawal;
      LinearLayout btnAlipayWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipayWithdrawal == null) {
        break missingId;
      }

      id = R.id.btnAlipayWithdrawalText;
      TextView btnAlipayWithdrawalText = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipayWithdrawalText == null) {
        break missingId;
      }

      id = R.id.btnGoComplete;
      TextView btnGoComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnGoComplete == null) {
        break missingId;
      }

      // btnNowGetRedpkg is looked up under ep. If that view is missing, the exception names ep,
      // not btnNowGetRedpkg.
      id = R.id.ep;
      LinearLayout btnNowGetRedpkg = ViewBindings.findChildViewById(rootView, id);
      if (btnNowGetRedpkg == null) {
        break missingId;
      }

      // btnWechatWithdrawal is looked up under ev.
      id = R.id.ev;
      LinearLayout btnWechatWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatWithdrawal == null) {
        break missingId;
      }

      // Looks up iv_close, with an underscore. This is a different resource id from the ivClose
      // that the other dialogs in this package use.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressWithdrawalExtra;
      ProgressBar progressWithdrawalExtra = ViewBindings.findChildViewById(rootView, id);
      if (progressWithdrawalExtra == null) {
        break missingId;
      }

      // recyclerViewFake is looked up under a_n; the view must be a RecyclerView or the assignment
      // throws ClassCastException.
      id = R.id.a_n;
      RecyclerView recyclerViewFake = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFake == null) {
        break missingId;
      }

      id = R.id.textBannerOval;
      TextView textBannerOval = ViewBindings.findChildViewById(rootView, id);
      if (textBannerOval == null) {
        break missingId;
      }

      // textNowGetRedPacket is looked up under ahz.
      id = R.id.ahz;
      TextView textNowGetRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (textNowGetRedPacket == null) {
        break missingId;
      }

      // tipNow is looked up under aip.
      id = R.id.aip;
      TextView tipNow = ViewBindings.findChildViewById(rootView, id);
      if (tipNow == null) {
        break missingId;
      }

      id = R.id.tvExtraProgress;
      TextView tvExtraProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraProgress == null) {
        break missingId;
      }

      // tvUserRedPkgNum is looked up under ato. The field is typed AppCompatTextView, so a plain
      // TextView with this id fails the assignment with ClassCastException.
      id = R.id.ato;
      AppCompatTextView tvUserRedPkgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRedPkgNum == null) {
        break missingId;
      }

      // tvWithdrawalRule is looked up under auk.
      id = R.id.auk;
      TextView tvWithdrawalRule = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalRule == null) {
        break missingId;
      }

      id = R.id.withdrawLayoutMax5Banner;
      ConstraintLayout withdrawLayoutMax5Banner = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLayoutMax5Banner == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is cast to ConstraintLayout.
      return new DialogFakeWithdrawalBinding((ConstraintLayout) rootView, bottomProgressTitle, btnAlipayWithdrawal, btnAlipayWithdrawalText, btnGoComplete, btnNowGetRedpkg, btnWechatWithdrawal, ivClose, progressWithdrawalExtra, recyclerViewFake, textBannerOval, textNowGetRedPacket, tipNow, tvExtraProgress, tvUserRedPkgNum, tvWithdrawalRule, withdrawLayoutMax5Banner);
    }
    // For example, if only ahz is absent, resourceName is the full name of ahz and the throw that
    // follows carries it.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
