/*
 * Binds the clean-result page: a LinearLayout root holding the header bar, completion animations
 * and texts, and a card pointing to another tool. inflate inflates the layout detached, optionally
 * attaches it, and calls bind. bind finds thirteen children in order, turns the header bar's view
 * into a nested HeaderBarBinding, and throws with the first missing id's name. Fields are final
 * and set once, from lookups that all returned non-null.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of the organ clean-result page (layout fragment_organ_hot_news): header, result animations and texts, and the guide card to the next tool. */
public final class FragmentOrganHotNewsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot, cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three LottieAnimationView fields; bind only finds these views and neither configures
   * nor starts their animations.
   */
  @NonNull
  public final LottieAnimationView completeIcon;

  @NonNull
  public final TextView completeTextDesc;

  @NonNull
  public final TextView completeTextNumber;

  /**
   * A nested binding, so the header's children are reached through headerBar's fields rather than
   * through this class.
   */
  @NonNull
  public final HeaderBarBinding headerBar;

  @NonNull
  public final FrameLayout headerTopContainer;

  @NonNull
  public final LottieAnimationView lavCleanEnd;

  @NonNull
  public final LottieAnimationView lavCleanEndStar;

  @NonNull
  public final TextView newBoost;

  @NonNull
  public final TextView newCopywriting;

  @NonNull
  public final ImageView newPictures;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final TextView tvCleanEndContent;

  @NonNull
  public final TextView tvCleanEndTitle;

  /**
   * Private, so bind is the only caller, and it passes only non-null lookups.
   */
  private FragmentOrganHotNewsBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView completeIcon, @NonNull TextView completeTextDesc, @NonNull TextView completeTextNumber, @NonNull HeaderBarBinding headerBar, @NonNull FrameLayout headerTopContainer, @NonNull LottieAnimationView lavCleanEnd, @NonNull LottieAnimationView lavCleanEndStar, @NonNull TextView newBoost, @NonNull TextView newCopywriting, @NonNull ImageView newPictures, @NonNull TextView newTitle, @NonNull TextView tvCleanEndContent, @NonNull TextView tvCleanEndTitle) {
    this.rootView = rootView;
    this.completeIcon = completeIcon;
    this.completeTextDesc = completeTextDesc;
    this.completeTextNumber = completeTextNumber;
    this.headerBar = headerBar;
    this.headerTopContainer = headerTopContainer;
    this.lavCleanEnd = lavCleanEnd;
    this.lavCleanEndStar = lavCleanEndStar;
    this.newBoost = newBoost;
    this.newCopywriting = newCopywriting;
    this.newPictures = newPictures;
    this.newTitle = newTitle;
    this.tvCleanEndContent = tvCleanEndContent;
    this.tvCleanEndTitle = tvCleanEndTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so addView is never reached and the root gets default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganHotNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below. If attachToParent is
    // true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_organ_hot_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganHotNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break skips the return and lands on the throw with id still naming the failed lookup. For
    // example, a missing newPictures leaves id at R.id.newPictures.
    missingId: {
      id = R.id.completeIcon;
      LottieAnimationView completeIcon = ViewBindings.findChildViewById(rootView, id);
      if (completeIcon == null) {
        break missingId;
      }

      id = R.id.completeTextDesc;
      TextView completeTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (completeTextDesc == null) {
        break missingId;
      }

      id = R.id.completeTextNumber;
      TextView completeTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (completeTextNumber == null) {
        break missingId;
      }

      id = R.id.headerBar;
      // Looked up as a plain View, because HeaderBarBinding.bind takes the included layout's root
      // view rather than a typed widget.
      View headerBarView = ViewBindings.findChildViewById(rootView, id);
      if (headerBarView == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any exception from HeaderBarBinding.bind escapes
      // here rather than as a missing-id error from this method.
      HeaderBarBinding headerBar = HeaderBarBinding.bind(headerBarView);

      id = R.id.headerTopContainer;
      FrameLayout headerTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerTopContainer == null) {
        break missingId;
      }

      id = R.id.lavCleanEnd;
      LottieAnimationView lavCleanEnd = ViewBindings.findChildViewById(rootView, id);
      if (lavCleanEnd == null) {
        break missingId;
      }

      id = R.id.lavCleanEndStar;
      LottieAnimationView lavCleanEndStar = ViewBindings.findChildViewById(rootView, id);
      if (lavCleanEndStar == null) {
        break missingId;
      }

      id = R.id.newBoost;
      TextView newBoost = ViewBindings.findChildViewById(rootView, id);
      if (newBoost == null) {
        break missingId;
      }

      id = R.id.newCopywriting;
      TextView newCopywriting = ViewBindings.findChildViewById(rootView, id);
      if (newCopywriting == null) {
        break missingId;
      }

      id = R.id.newPictures;
      ImageView newPictures = ViewBindings.findChildViewById(rootView, id);
      if (newPictures == null) {
        break missingId;
      }

      id = R.id.newTitle;
      TextView newTitle = ViewBindings.findChildViewById(rootView, id);
      if (newTitle == null) {
        break missingId;
      }

      id = R.id.tvCleanEndContent;
      TextView tvCleanEndContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanEndContent == null) {
        break missingId;
      }

      id = R.id.tvCleanEndTitle;
      TextView tvCleanEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanEndTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout; it runs only
      // after every lookup has succeeded.
      return new FragmentOrganHotNewsBinding((LinearLayout) rootView, completeIcon, completeTextDesc, completeTextNumber, headerBar, headerTopContainer, lavCleanEnd, lavCleanEndStar, newBoost, newCopywriting, newPictures, newTitle, tvCleanEndContent, tvCleanEndTitle);
    }
    // Reached only by a break, so id is the missing child's id; getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
