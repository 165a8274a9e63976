/*
 * Binds activity_shark, a ConstraintLayout screen with four nested ConstraintLayout sections, a
 * constraint Group, image buttons, a Lottie animation, a ScrollView and a set of TextViews
 * including one MarqueeTextView. inflate creates the tree and hands it to bind, which looks up all
 * twenty-one children in declaration order and stops at the first one absent. A returned binding
 * therefore always has every field set; failure is an exception, never a partial binding.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.view.MarqueeTextView;

import app.support.StringDecoder;

public final class ActivitySharkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its static type is ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bigCashLayout;

  @NonNull
  public final ConstraintLayout clMorePrizeActivityRules;

  @NonNull
  public final ConstraintLayout clSharkCash;

  @NonNull
  public final ConstraintLayout clSharkRedPkg;

  /**
   * A ConstraintLayout Group has no visual of its own; setting its visibility applies to every
   * view it references, so a whole block can be shown or hidden through this one field.
   */
  @NonNull
  public final Group gGoldCoin;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivSharkGetRedPkg;

  @NonNull
  public final ImageView ivSharkMorePrize;

  @NonNull
  public final ImageView ivSound;

  /**
   * LottieAnimationView plays Lottie animations; its animation source comes from the layout or
   * from calling code, not from this class.
   */
  @NonNull
  public final LottieAnimationView lavSharkMorePrizeOpen;

  /**
   * A Space only takes up room in the layout, yet it is bound like any other id, so removing it
   * from the layout while the field remains makes bind throw.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final ScrollView svShark;

  @NonNull
  public final TextView tvCashWithdraw;

  @NonNull
  public final TextView tvGoldCoinCash;

  @NonNull
  public final TextView tvSharkCashWithdraw;

  @NonNull
  public final TextView tvSharkMorePrizeTipsNumber;

  @NonNull
  public final TextView tvSharkMorePrizeTipsOne;

  @NonNull
  public final TextView tvSharkMorePrizeTipsTwo;

  @NonNull
  public final TextView tvSharkRedPkgNumber;

  @NonNull
  public final TextView tvSharkRedPkgWithdraw;

  /**
   * Typed as the app's MarqueeTextView, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final MarqueeTextView tvSharkWithdrawNotify;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySharkBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bigCashLayout, @NonNull ConstraintLayout clMorePrizeActivityRules, @NonNull ConstraintLayout clSharkCash, @NonNull ConstraintLayout clSharkRedPkg, @NonNull Group gGoldCoin, @NonNull ImageView ivBtnBack, @NonNull ImageView ivSharkGetRedPkg, @NonNull ImageView ivSharkMorePrize, @NonNull ImageView ivSound, @NonNull LottieAnimationView lavSharkMorePrizeOpen, @NonNull Space space1, @NonNull ScrollView svShark, @NonNull TextView tvCashWithdraw, @NonNull TextView tvGoldCoinCash, @NonNull TextView tvSharkCashWithdraw, @NonNull TextView tvSharkMorePrizeTipsNumber, @NonNull TextView tvSharkMorePrizeTipsOne, @NonNull TextView tvSharkMorePrizeTipsTwo, @NonNull TextView tvSharkRedPkgNumber, @NonNull TextView tvSharkRedPkgWithdraw, @NonNull MarqueeTextView tvSharkWithdrawNotify) {
    this.rootView = rootView;
    this.bigCashLayout = bigCashLayout;
    this.clMorePrizeActivityRules = clMorePrizeActivityRules;
    this.clSharkCash = clSharkCash;
    this.clSharkRedPkg = clSharkRedPkg;
    this.gGoldCoin = gGoldCoin;
    this.ivBtnBack = ivBtnBack;
    this.ivSharkGetRedPkg = ivSharkGetRedPkg;
    this.ivSharkMorePrize = ivSharkMorePrize;
    this.ivSound = ivSound;
    this.lavSharkMorePrizeOpen = lavSharkMorePrizeOpen;
    this.space1 = space1;
    this.svShark = svShark;
    this.tvCashWithdraw = tvCashWithdraw;
    this.tvGoldCoinCash = tvGoldCoinCash;
    this.tvSharkCashWithdraw = tvSharkCashWithdraw;
    this.tvSharkMorePrizeTipsNumber = tvSharkMorePrizeTipsNumber;
    this.tvSharkMorePrizeTipsOne = tvSharkMorePrizeTipsOne;
    this.tvSharkMorePrizeTipsTwo = tvSharkMorePrizeTipsTwo;
    this.tvSharkRedPkgNumber = tvSharkRedPkgNumber;
    this.tvSharkRedPkgWithdraw = tvSharkRedPkgWithdraw;
    this.tvSharkWithdrawNotify = tvSharkWithdrawNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the inflated root keeps no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static ActivitySharkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root for bind;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_shark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharkBinding bind(@NonNull View rootView) {
    // Every lookup assigns id first; a failed lookup breaks out of the labelled block with id
    // still naming that view. With bigCashLayout through clSharkRedPkg found but gGoldCoin
    // missing, control skips the remaining sixteen lookups and id equals R.id.gGoldCoin.
    int id;
    missingId: {
      id = R.id.bigCashLayout;
      // findChildViewById walks the children of rootView, so only descendants match; the root's
      // own id is never returned here.
      ConstraintLayout bigCashLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigCashLayout == null) {
        break missingId;
      }

      id = R.id.clMorePrizeActivityRules;
      ConstraintLayout clMorePrizeActivityRules = ViewBindings.findChildViewById(rootView, id);
      if (clMorePrizeActivityRules == null) {
        break missingId;
      }

      id = R.id.clSharkCash;
      ConstraintLayout clSharkCash = ViewBindings.findChildViewById(rootView, id);
      if (clSharkCash == null) {
        break missingId;
      }

      id = R.id.clSharkRedPkg;
      ConstraintLayout clSharkRedPkg = ViewBindings.findChildViewById(rootView, id);
      if (clSharkRedPkg == null) {
        break missingId;
      }

      id = R.id.gGoldCoin;
      // The assignment casts to Group; if the id belonged to another view class the cast would
      // throw ClassCastException rather than break.
      Group gGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (gGoldCoin == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.ivSharkGetRedPkg;
      ImageView ivSharkGetRedPkg = ViewBindings.findChildViewById(rootView, id);
      if (ivSharkGetRedPkg == null) {
        break missingId;
      }

      id = R.id.ivSharkMorePrize;
      ImageView ivSharkMorePrize = ViewBindings.findChildViewById(rootView, id);
      if (ivSharkMorePrize == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.lavSharkMorePrizeOpen;
      LottieAnimationView lavSharkMorePrizeOpen = ViewBindings.findChildViewById(rootView, id);
      if (lavSharkMorePrizeOpen == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.svShark;
      ScrollView svShark = ViewBindings.findChildViewById(rootView, id);
      if (svShark == null) {
        break missingId;
      }

      id = R.id.tvCashWithdraw;
      TextView tvCashWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCashWithdraw == null) {
        break missingId;
      }

      id = R.id.tvGoldCoinCash;
      TextView tvGoldCoinCash = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCoinCash == null) {
        break missingId;
      }

      id = R.id.tvSharkCashWithdraw;
      TextView tvSharkCashWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvSharkCashWithdraw == null) {
        break missingId;
      }

      id = R.id.tvSharkMorePrizeTipsNumber;
      TextView tvSharkMorePrizeTipsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSharkMorePrizeTipsNumber == null) {
        break missingId;
      }

      id = R.id.tvSharkMorePrizeTipsOne;
      TextView tvSharkMorePrizeTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSharkMorePrizeTipsOne == null) {
        break missingId;
      }

      id = R.id.tvSharkMorePrizeTipsTwo;
      TextView tvSharkMorePrizeTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSharkMorePrizeTipsTwo == null) {
        break missingId;
      }

      id = R.id.tvSharkRedPkgNumber;
      TextView tvSharkRedPkgNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSharkRedPkgNumber == null) {
        break missingId;
      }

      id = R.id.tvSharkRedPkgWithdraw;
      TextView tvSharkRedPkgWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvSharkRedPkgWithdraw == null) {
        break missingId;
      }

      id = R.id.tvSharkWithdrawNotify;
      MarqueeTextView tvSharkWithdrawNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvSharkWithdrawNotify == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root must be a ConstraintLayout or
      // this cast throws.
      return new ActivitySharkBinding((ConstraintLayout) rootView, bigCashLayout, clMorePrizeActivityRules, clSharkCash, clSharkRedPkg, gGoldCoin, ivBtnBack, ivSharkGetRedPkg, ivSharkMorePrize, ivSound, lavSharkMorePrizeOpen, space1, svShark, tvCashWithdraw, tvGoldCoinCash, tvSharkCashWithdraw, tvSharkMorePrizeTipsNumber, tvSharkMorePrizeTipsOne, tvSharkMorePrizeTipsTwo, tvSharkRedPkgNumber, tvSharkRedPkgWithdraw, tvSharkWithdrawNotify);
    }
    // getResourceName yields the package:type/name form of the failed id, which becomes the tail
    // of the exception message; an id unknown to the resources would make this call throw
    // Resources.NotFoundException instead.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
