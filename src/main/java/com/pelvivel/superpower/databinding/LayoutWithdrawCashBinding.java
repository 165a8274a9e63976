/*
 * Collects the thirteen named children of the withdraw-cash sheet into final fields, so the code
 * showing the sheet can read and update them without searching the tree. Both inflate overloads
 * share one path: they inflate layout_withdraw_cash detached, add it to the parent only when
 * attachToParent is true, then call bind. bind walks the ids in a fixed order, stops at the first
 * one not found under the root and throws with its resource name. The holder is built only when
 * all thirteen are found, so a binding never has a null field.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of the cash-out bottom sheet (layout_withdraw_cash): balance, amount grid, withdraw button (and the view the first-time guide points at), the rules row, the watch-ad progress block, close button. */
public final class LayoutWithdrawCashBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clWithdrawNotice;

  /**
   * Held as a plain View: bind only requires that something with this id exists under the root,
   * whatever its widget class.
   */
  @NonNull public final View fakeWithdraw;

  @NonNull public final ImageView ivClose;

  /**
   * Typed as LottieAnimationView, so callers drive it through Lottie's playback methods, such as
   * playAnimation, without a cast.
   */
  @NonNull public final LottieAnimationView lavGuideGotMorePrize;

  @NonNull public final LinearLayout llWithdraw;

  @NonNull public final ProgressBar pbSplashLoadAd;

  @NonNull public final RelativeLayout rlCashWithdrawMorePrize;

  /**
   * This binding sets no adapter, and an adapter cannot come from the layout file. Items appear
   * only after the caller assigns one.
   */
  @NonNull public final RecyclerView rvCash;

  @NonNull public final TextView tvCashValue;

  @NonNull public final TextView tvCashWithProgressTips;

  @NonNull public final TextView tvProgress;

  @NonNull public final TextView tvWatchAd;

  @NonNull public final View vCashWithdrawRedDot;

  private LayoutWithdrawCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWithdrawNotice,
      @NonNull View fakeWithdraw,
      @NonNull ImageView ivClose,
      @NonNull LottieAnimationView lavGuideGotMorePrize,
      @NonNull LinearLayout llWithdraw,
      @NonNull ProgressBar pbSplashLoadAd,
      @NonNull RelativeLayout rlCashWithdrawMorePrize,
      @NonNull RecyclerView rvCash,
      @NonNull TextView tvCashValue,
      @NonNull TextView tvCashWithProgressTips,
      @NonNull TextView tvProgress,
      @NonNull TextView tvWatchAd,
      @NonNull View vCashWithdrawRedDot) {
    this.rootView = rootView;
    this.clWithdrawNotice = clWithdrawNotice;
    this.fakeWithdraw = fakeWithdraw;
    this.ivClose = ivClose;
    this.lavGuideGotMorePrize = lavGuideGotMorePrize;
    this.llWithdraw = llWithdraw;
    this.pbSplashLoadAd = pbSplashLoadAd;
    this.rlCashWithdrawMorePrize = rlCashWithdrawMorePrize;
    this.rvCash = rvCash;
    this.tvCashValue = tvCashValue;
    this.tvCashWithProgressTips = tvCashWithProgressTips;
    this.tvProgress = tvProgress;
    this.tvWatchAd = tvWatchAd;
    this.vCashWithdrawRedDot = vCashWithdrawRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params that match
    // that parent. Attaching is then done by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_withdraw_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawCashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that just
    // failed. For example, a layout lacking rvCash leaves id at R.id.rvCash, and the error names
    // that entry.
    missingId: {
      id = R.id.clWithdrawNotice;
      ConstraintLayout clWithdrawNotice = ViewBindings.findChildViewById(rootView, id);
      if (clWithdrawNotice == null) {
        break missingId;
      }

      id = R.id.fakeWithdraw;
      // findChildViewById looks only below the root, never at the root itself, so none of these
      // ids can be matched by the root's own id.
      View fakeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (fakeWithdraw == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lavGuideGotMorePrize;
      LottieAnimationView lavGuideGotMorePrize = ViewBindings.findChildViewById(rootView, id);
      if (lavGuideGotMorePrize == null) {
        break missingId;
      }

      id = R.id.llWithdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.pbSplashLoadAd;
      ProgressBar pbSplashLoadAd = ViewBindings.findChildViewById(rootView, id);
      if (pbSplashLoadAd == null) {
        break missingId;
      }

      id = R.id.rlCashWithdrawMorePrize;
      RelativeLayout rlCashWithdrawMorePrize = ViewBindings.findChildViewById(rootView, id);
      if (rlCashWithdrawMorePrize == null) {
        break missingId;
      }

      id = R.id.rvCash;
      RecyclerView rvCash = ViewBindings.findChildViewById(rootView, id);
      if (rvCash == null) {
        break missingId;
      }

      id = R.id.tvCashValue;
      TextView tvCashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashValue == null) {
        break missingId;
      }

      id = R.id.tvCashWithProgressTips;
      TextView tvCashWithProgressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCashWithProgressTips == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvWatchAd;
      TextView tvWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAd == null) {
        break missingId;
      }

      id = R.id.vCashWithdrawRedDot;
      View vCashWithdrawRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vCashWithdrawRedDot == null) {
        break missingId;
      }

      // The root is passed without a lookup and cast to ConstraintLayout. A layout whose top
      // element is another type throws ClassCastException instead of the named-id error.
      return new LayoutWithdrawCashBinding((ConstraintLayout) rootView, clWithdrawNotice, fakeWithdraw, ivClose, lavGuideGotMorePrize, llWithdraw, pbSplashLoadAd, rlCashWithdrawMorePrize, rvCash, tvCashValue, tvCashWithProgressTips, tvProgress, tvWatchAd, vCashWithdrawRedDot);
    }
    // Resources.getResourceName gives the full package:type/entry form of the failing id. It is
    // appended to the text from StringDecoder, so the message ends with the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
