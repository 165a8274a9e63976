/*
 * Binds eight views of dialog_guide_fake03_withdrawal to typed fields. inflate builds the layout
 * and passes its root to bind. bind looks the views up in declaration order and creates the
 * binding only when all of them are present; otherwise it throws with the full resource name of
 * the first missing view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/**
 * The fields are declared in the same order that bind resolves them and the constructor receives
 * them.
 */
public final class DialogGuideFake03WithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ImageView rotationBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView btnNowWithdrawal;

  @NonNull
  public final LottieAnimationView commonClickTip;

  @NonNull
  public final ImageView ivCancel;

  /**
   * A CardView; bind fails with ClassCastException if the layout uses any other class for
   * adContainer.
   */
  @NonNull
  public final CardView adContainer;

  private DialogGuideFake03WithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBg, @NonNull ImageView rotationBg, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull TextView btnNowWithdrawal, @NonNull LottieAnimationView commonClickTip, @NonNull ImageView ivCancel, @NonNull CardView adContainer) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.rotationBg = rotationBg;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.btnNowWithdrawal = btnNowWithdrawal;
    this.commonClickTip = commonClickTip;
    this.ivCancel = ivCancel;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideFake03WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideFake03WithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's own root; it is attached afterwards only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_guide_fake03_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideFake03WithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves the failing id for the exception
    // message. viewBg is checked first, so it is the one reported whenever it is missing.
    missingId: {
      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.rotationBg;
      ImageView rotationBg = ViewBindings.findChildViewById(rootView, id);
      if (rotationBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.btnNowWithdrawal;
      TextView btnNowWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnNowWithdrawal == null) {
        break missingId;
      }

      id = R.id.commonClickTip;
      LottieAnimationView commonClickTip = ViewBindings.findChildViewById(rootView, id);
      if (commonClickTip == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.adContainer;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // All eight views were found; the root is cast to ConstraintLayout.
      return new DialogGuideFake03WithdrawalBinding((ConstraintLayout) rootView, viewBg, rotationBg, tvTitle, tvDesc, btnNowWithdrawal, commonClickTip, ivCancel, adContainer);
    }
    // getResourceName turns the failing id into its full name; an id unknown to these resources
    // makes it throw Resources.NotFoundException instead.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
