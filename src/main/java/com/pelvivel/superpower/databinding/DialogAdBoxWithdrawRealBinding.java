/*
 * Binds dialog_ad_box_withdraw_real, a ConstraintLayout dialog with a tip line, a background
 * container, six repeated item blocks each made of a container and two TextViews, a countdown row,
 * an icon, three TextView buttons and two plain layer views. bind resolves all twenty-eight
 * children in the same order as the fields and throws at the first one absent, so a returned
 * binding has every reference set. Callers address the six item blocks only through the numbered
 * fields 01 to 06; there is no array or list over them.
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

public final class DialogAdBoxWithdrawRealBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind casts the inflated root to ConstraintLayout, so
   * the layout must use that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWithdrawTip;

  /**
   * A ConstraintLayout bound as its own field, separate from the root; the binding does not record
   * which item blocks sit inside it.
   */
  @NonNull
  public final ConstraintLayout layerViewBg2;

  /**
   * First of six item blocks; each block N groups clItem0N with tvAmount0N and tvRealLeftCount0N
   * by name only, and nothing in this class ties the text views to their container, so code that
   * updates block 3 must pick the three 03 fields itself.
   */
  @NonNull
  public final ConstraintLayout clItem01;

  @NonNull
  public final TextView tvAmount01;

  @NonNull
  public final TextView tvRealLeftCount01;

  @NonNull
  public final ConstraintLayout clItem02;

  @NonNull
  public final TextView tvAmount02;

  @NonNull
  public final TextView tvRealLeftCount02;

  @NonNull
  public final ConstraintLayout clItem03;

  @NonNull
  public final TextView tvAmount03;

  @NonNull
  public final TextView tvRealLeftCount03;

  @NonNull
  public final ConstraintLayout clItem04;

  @NonNull
  public final TextView tvAmount04;

  @NonNull
  public final TextView tvRealLeftCount04;

  @NonNull
  public final ConstraintLayout clItem05;

  @NonNull
  public final TextView tvAmount05;

  @NonNull
  public final TextView tvRealLeftCount05;

  @NonNull
  public final ConstraintLayout clItem06;

  @NonNull
  public final TextView tvAmount06;

  @NonNull
  public final TextView tvRealLeftCount06;

  /**
   * The countdown row container and its text are separate fields, so the row's visibility and its
   * text can be changed independently.
   */
  @NonNull
  public final LinearLayout layoutCountDown;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final ImageView ivNotGetIcon;

  /**
   * Three TextViews named as buttons; they are bound with the TextView type, so clicks depend on
   * listeners or attributes set elsewhere.
   */
  @NonNull
  public final TextView btnAlipayWithdrawalText;

  @NonNull
  public final TextView btnNotUse;

  @NonNull
  public final TextView btnGetNow;

  /**
   * Typed as plain View, so any view class in the layout with this id satisfies the lookup; only
   * View methods are available without a cast.
   */
  @NonNull
  public final View viewLayerAnimationTop;

  @NonNull
  public final View viewLayerAnimationBottom;

  /**
   * Private so that instances come only through bind, after all twenty-eight lookups have
   * succeeded; arguments follow field declaration order.
   */
  private DialogAdBoxWithdrawRealBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvWithdrawTip, @NonNull ConstraintLayout layerViewBg2, @NonNull ConstraintLayout clItem01, @NonNull TextView tvAmount01, @NonNull TextView tvRealLeftCount01, @NonNull ConstraintLayout clItem02, @NonNull TextView tvAmount02, @NonNull TextView tvRealLeftCount02, @NonNull ConstraintLayout clItem03, @NonNull TextView tvAmount03, @NonNull TextView tvRealLeftCount03, @NonNull ConstraintLayout clItem04, @NonNull TextView tvAmount04, @NonNull TextView tvRealLeftCount04, @NonNull ConstraintLayout clItem05, @NonNull TextView tvAmount05, @NonNull TextView tvRealLeftCount05, @NonNull ConstraintLayout clItem06, @NonNull TextView tvAmount06, @NonNull TextView tvRealLeftCount06, @NonNull LinearLayout layoutCountDown, @NonNull TextView tvCountDownTime, @NonNull ImageView ivNotGetIcon, @NonNull TextView btnAlipayWithdrawalText, @NonNull TextView btnNotUse, @NonNull TextView btnGetNow, @NonNull View viewLayerAnimationTop, @NonNull View viewLayerAnimationBottom) {
    this.rootView = rootView;
    this.tvWithdrawTip = tvWithdrawTip;
    this.layerViewBg2 = layerViewBg2;
    this.clItem01 = clItem01;
    this.tvAmount01 = tvAmount01;
    this.tvRealLeftCount01 = tvRealLeftCount01;
    this.clItem02 = clItem02;
    this.tvAmount02 = tvAmount02;
    this.tvRealLeftCount02 = tvRealLeftCount02;
    this.clItem03 = clItem03;
    this.tvAmount03 = tvAmount03;
    this.tvRealLeftCount03 = tvRealLeftCount03;
    this.clItem04 = clItem04;
    this.tvAmount04 = tvAmount04;
    this.tvRealLeftCount04 = tvRealLeftCount04;
    this.clItem05 = clItem05;
    this.tvAmount05 = tvAmount05;
    this.tvRealLeftCount05 = tvRealLeftCount05;
    this.clItem06 = clItem06;
    this.tvAmount06 = tvAmount06;
    this.tvRealLeftCount06 = tvRealLeftCount06;
    this.layoutCountDown = layoutCountDown;
    this.tvCountDownTime = tvCountDownTime;
    this.ivNotGetIcon = ivNotGetIcon;
    this.btnAlipayWithdrawalText = btnAlipayWithdrawalText;
    this.btnNotUse = btnNotUse;
    this.btnGetNow = btnGetNow;
    this.viewLayerAnimationTop = viewLayerAnimationTop;
    this.viewLayerAnimationBottom = viewLayerAnimationBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent shorthand: the dialog root is inflated without parent layout params and left
   * detached.
   */
  @NonNull
  public static DialogAdBoxWithdrawRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBoxWithdrawRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog's own root for bind; with true it would
    // return the parent instead and the root cast would target the wrong view.
    View root = inflater.inflate(R.layout.dialog_ad_box_withdraw_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBoxWithdrawRealBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress; when a break exits the labelled block,
    // it is the first missing view. Example: if every view through tvAmount03 is found but
    // tvRealLeftCount03 is missing, eleven lookups have run, seventeen are skipped, and the
    // message names tvRealLeftCount03.
    int id;
    missingId: {
      id = R.id.tvWithdrawTip;
      // findChildViewById searches only the descendants of rootView, and the result is cast to the
      // variable's type at assignment, so a wrong view class throws ClassCastException instead of
      // breaking out.
      TextView tvWithdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      id = R.id.layerViewBg2;
      ConstraintLayout layerViewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (layerViewBg2 == null) {
        break missingId;
      }

      id = R.id.clItem01;
      ConstraintLayout clItem01 = ViewBindings.findChildViewById(rootView, id);
      if (clItem01 == null) {
        break missingId;
      }

      id = R.id.tvAmount01;
      TextView tvAmount01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount01 == null) {
        break missingId;
      }

      id = R.id.tvRealLeftCount01;
      TextView tvRealLeftCount01 = ViewBindings.findChildViewById(rootView, id);
      if (tvRealLeftCount01 == null) {
        break missingId;
      }

      id = R.id.clItem02;
      ConstraintLayout clItem02 = ViewBindings.findChildViewById(rootView, id);
      if (clItem02 == null) {
        break missingId;
      }

      id = R.id.tvAmount02;
      TextView tvAmount02 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount02 == null) {
        break missingId;
      }

      id = R.id.tvRealLeftCount02;
      TextView tvRealLeftCount02 = ViewBindings.findChildViewById(rootView, id);
      if (tvRealLeftCount02 == null) {
        break missingId;
      }

      id = R.id.clItem03;
      ConstraintLayout clItem03 = ViewBindings.findChildViewById(rootView, id);
      if (clItem03 == null) {
        break missingId;
      }

      id = R.id.tvAmount03;
      TextView tvAmount03 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount03 == null) {
        break missingId;
      }

      id = R.id.tvRealLeftCount03;
      TextView tvRealLeftCount03 = ViewBindings.findChildViewById(rootView, id);
      if (tvRealLeftCount03 == null) {
        break missingId;
      }

      id = R.id.clItem04;
      ConstraintLayout clItem04 = ViewBindings.findChildViewById(rootView, id);
      if (clItem04 == null) {
        break missingId;
      }

      id = R.id.tvAmount04;
      TextView tvAmount04 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount04 == null) {
        break missingId;
      }

      id = R.id.tvRealLeftCount04;
      TextView tvRealLeftCount04 = ViewBindings.findChildViewById(rootView, id);
      if (tvRealLeftCount04 == null) {
        break missingId;
      }

      id = R.id.clItem05;
      ConstraintLayout clItem05 = ViewBindings.findChildViewById(rootView, id);
      if (clItem05 == null) {
        break missingId;
      }

      id = R.id.tvAmount05;
      TextView tvAmount05 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount05 == null) {
        break missingId;
      }

      id = R.id.tvRealLeftCount05;
      TextView tvRealLeftCount05 = ViewBindings.findChildViewById(rootView, id);
      if (tvRealLeftCount05 == null) {
        break missingId;
      }

      id = R.id.clItem06;
      ConstraintLayout clItem06 = ViewBindings.findChildViewById(rootView, id);
      if (clItem06 == null) {
        break missingId;
      }

      id = R.id.tvAmount06;
      TextView tvAmount06 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount06 == null) {
        break missingId;
      }

      id = R.id.tvRealLeftCount06;
      TextView tvRealLeftCount06 = ViewBindings.findChildViewById(rootView, id);
      if (tvRealLeftCount06 == null) {
        break missingId;
      }

      // The countdown lookups come after all six item blocks, so a missing countdown view is
      // reported only when every item view is present.
      id = R.id.layoutCountDown;
      LinearLayout layoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDown == null) {
        break missingId;
      }

      id = R.id.tvCountDownTime;
      TextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.ivNotGetIcon;
      ImageView ivNotGetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotGetIcon == null) {
        break missingId;
      }

      id = R.id.btnAlipayWithdrawalText;
      TextView btnAlipayWithdrawalText = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipayWithdrawalText == null) {
        break missingId;
      }

      id = R.id.btnNotUse;
      TextView btnNotUse = ViewBindings.findChildViewById(rootView, id);
      if (btnNotUse == null) {
        break missingId;
      }

      id = R.id.btnGetNow;
      TextView btnGetNow = ViewBindings.findChildViewById(rootView, id);
      if (btnGetNow == null) {
        break missingId;
      }

      // Found with type View, so this lookup fails only if the id is absent, never on class.
      id = R.id.viewLayerAnimationTop;
      View viewLayerAnimationTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLayerAnimationTop == null) {
        break missingId;
      }

      id = R.id.viewLayerAnimationBottom;
      View viewLayerAnimationBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLayerAnimationBottom == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned views; argument order must match the
      // constructor's parameter order, since many share the TextView type and a swap would still
      // compile.
      return new DialogAdBoxWithdrawRealBinding((ConstraintLayout) rootView, tvWithdrawTip, layerViewBg2, clItem01, tvAmount01, tvRealLeftCount01, clItem02, tvAmount02, tvRealLeftCount02, clItem03, tvAmount03, tvRealLeftCount03, clItem04, tvAmount04, tvRealLeftCount04, clItem05, tvAmount05, tvRealLeftCount05, clItem06, tvAmount06, tvRealLeftCount06, layoutCountDown, tvCountDownTime, ivNotGetIcon, btnAlipayWithdrawalText, btnNotUse, btnGetNow, viewLayerAnimationTop, viewLayerAnimationBottom);
    }
    // getResourceName gives the package:type/name form of the id left by the failed lookup; the
    // exception is a NullPointerException carrying that name at the end of its message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
