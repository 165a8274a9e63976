/*
 * Holds typed references to five descendants of R.layout.dialog_withdrawal03_guide. Callers either
 * inflate a new tree, which is then passed to bind, or call bind on a tree they already have. bind
 * looks up each id once, in a fixed order, and builds the immutable holder only when all five are
 * found. Otherwise it throws a NullPointerException naming the first id it could not find, so a
 * layout that loses one of these ids fails at bind time instead of when the field is first used.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class DialogWithdrawal03GuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView withdrawTextOptionsSecond;

  @NonNull
  public final ImageView ivGuideStartRain;

  @NonNull
  public final ProgressBar progressTask03;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once; it does not
   * hold those views as children.
   */
  @NonNull
  public final Group gLoadingAd;

  @NonNull
  public final ConstraintLayout layoutWithdrawalLoading;

  private DialogWithdrawal03GuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView withdrawTextOptionsSecond, @NonNull ImageView ivGuideStartRain, @NonNull ProgressBar progressTask03, @NonNull Group gLoadingAd, @NonNull ConstraintLayout layoutWithdrawalLoading) {
    this.rootView = rootView;
    this.withdrawTextOptionsSecond = withdrawTextOptionsSecond;
    this.ivGuideStartRain = ivGuideStartRain;
    this.progressTask03 = progressTask03;
    this.gLoadingAd = gLoadingAd;
    this.layoutWithdrawalLoading = layoutWithdrawalLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawal03GuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawal03GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, and the view is attached by hand afterwards. When attachToParent is true, parent must
    // not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_withdrawal03_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawal03GuideBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block past the constructor, leaving id set to
    // the lookup that failed. findChildViewById searches only below rootView, never rootView
    // itself.
    missingId: {
      id = R.id.withdrawTextOptionsSecond;
      TextView withdrawTextOptionsSecond = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTextOptionsSecond == null) {
        break missingId;
      }

      id = R.id.ivGuideStartRain;
      ImageView ivGuideStartRain = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideStartRain == null) {
        break missingId;
      }

      id = R.id.progressTask03;
      ProgressBar progressTask03 = ViewBindings.findChildViewById(rootView, id);
      if (progressTask03 == null) {
        break missingId;
      }

      id = R.id.gLoadingAd;
      Group gLoadingAd = ViewBindings.findChildViewById(rootView, id);
      if (gLoadingAd == null) {
        break missingId;
      }

      id = R.id.layoutWithdrawalLoading;
      ConstraintLayout layoutWithdrawalLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawalLoading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogWithdrawal03GuideBinding((ConstraintLayout) rootView, withdrawTextOptionsSecond, ivGuideStartRain, progressTask03, gLoadingAd, layoutWithdrawalLoading);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the exception
    // message identifies which view is missing.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
