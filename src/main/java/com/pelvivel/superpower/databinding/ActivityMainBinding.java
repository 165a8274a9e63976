/*
 * Binds the main screen layout: the tab pager, the bottom RadioGroup, two FrameLayout overlays,
 * two Lottie animation views and a plain click-intercepting View. inflate builds the tree and
 * passes the root to bind, which looks up the seven children in a fixed order and throws naming
 * the first one missing. Unlike the other bindings here, bind uses View.findViewById, whose search
 * also matches the root itself.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.support.StringDecoder;
import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;

/** View binding of the main screen (activity_main): the tab pager, the bottom tab bar, the loading layer with the withdrawal lottie, the quiz-guide lottie layer and the click-intercepting cover. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View interceptClick;

  @NonNull
  public final FrameLayout layoutQuestionGuideRedPacket;

  @NonNull
  public final LottieAnimationView lottieGuideRedPacket;

  @NonNull
  public final LottieAnimationView lottieRealWithdrawal;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final FrameLayout pbLoadingSuperLayout;

  @NonNull
  public final RadioGroup radioGroup;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View interceptClick, @NonNull FrameLayout layoutQuestionGuideRedPacket, @NonNull LottieAnimationView lottieGuideRedPacket, @NonNull LottieAnimationView lottieRealWithdrawal, @NonNull ViewPager2 mainViewPager, @NonNull FrameLayout pbLoadingSuperLayout, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.interceptClick = interceptClick;
    this.layoutQuestionGuideRedPacket = layoutQuestionGuideRedPacket;
    this.lottieGuideRedPacket = lottieGuideRedPacket;
    this.lottieRealWithdrawal = lottieRealWithdrawal;
    this.mainViewPager = mainViewPager;
    this.pbLoadingSuperLayout = pbLoadingSuperLayout;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the root layout params from the parent but
    // keeps the returned binding wrapping the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup must succeed to reach the return. A failed one breaks out with id already
    // naming that child.
    missingId: {
      id = R.id.interceptClick;
      // View.findViewById also checks the root's own id, unlike ViewBindings.findChildViewById,
      // which searches only below the root. id is assigned first and then the same constant is
      // passed again, so the two always agree.
      View interceptClick = rootView.findViewById(R.id.interceptClick);
      if (interceptClick == null) {
        break missingId;
      }

      id = R.id.layoutQuestionGuideRedPacket;
      // The generic findViewById returns whatever view has this id. If the layout gives it a
      // different class, the assignment fails with ClassCastException rather than returning null.
      FrameLayout layoutQuestionGuideRedPacket = rootView.findViewById(R.id.layoutQuestionGuideRedPacket);
      if (layoutQuestionGuideRedPacket == null) {
        break missingId;
      }

      id = R.id.lottieGuideRedPacket;
      LottieAnimationView lottieGuideRedPacket = rootView.findViewById(R.id.lottieGuideRedPacket);
      if (lottieGuideRedPacket == null) {
        break missingId;
      }

      id = R.id.lottieRealWithdrawal;
      LottieAnimationView lottieRealWithdrawal = rootView.findViewById(R.id.lottieRealWithdrawal);
      if (lottieRealWithdrawal == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = rootView.findViewById(R.id.mainViewPager);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.pbLoadingSuperLayout;
      FrameLayout pbLoadingSuperLayout = rootView.findViewById(R.id.pbLoadingSuperLayout);
      if (pbLoadingSuperLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      // Reached only when all seven views are found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, interceptClick, layoutQuestionGuideRedPacket, lottieGuideRedPacket, lottieRealWithdrawal, mainViewPager, pbLoadingSuperLayout, radioGroup);
    }
    // The thrown message ends with the resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
