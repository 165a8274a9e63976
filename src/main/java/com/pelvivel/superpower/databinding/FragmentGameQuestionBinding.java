/*
 * Declares the data-binding holder for R.layout.ey. It holds twenty-one final view references,
 * including the nested LayoutGameQuestionTopBinding, plus a @Bindable questionItem variable whose
 * setter is left abstract. It extends ViewDataBinding rather than implementing ViewBinding, so
 * instances come from the data-binding runtime. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.ey, and both bind overloads go through
 * ViewDataBinding.bind; each produces the concrete subclass that fills the fields and applies the
 * variable. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and
 * the deprecated overloads take the component explicitly.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;

import app.support.QuestionItem;

/** Data binding of the quiz tab (layout R.layout.ey = fragment_game_question), variable questionItem. */
public abstract class FragmentGameQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageView bubbleRedPacket;

  @NonNull
  public final LottieAnimationView commonClickTip;

  /**
   * A nested binding for an included part of the layout, not a view; its own fields reach the
   * views inside it.
   */
  @NonNull
  public final LayoutGameQuestionTopBinding gameQuestionTopLayout;

  @NonNull
  public final ImageView gameRedBg;

  @NonNull
  public final ImageView ivAnswerResult;

  @NonNull
  public final ImageView ivStaticRedPacket;

  @NonNull
  public final ImageView ivStaticRedPacketProgress;

  @NonNull
  public final LinearLayout layoutContinuous;

  @NonNull
  public final LottieAnimationView lottieProgressMaxFirst;

  @NonNull
  public final LottieAnimationView lottieRightAnswer;

  @NonNull
  public final ProgressBar progressAnswerQRedPacket;

  @NonNull
  public final ProgressBar progressStaticRedPacket;

  @NonNull
  public final TextView tvAnswerOption1;

  @NonNull
  public final TextView tvAnswerOption2;

  @NonNull
  public final TextView tvAnswerProgress;

  @NonNull
  public final TextView tvContinuousRightNumber;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvRedNeedRightNumber;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected QuestionItem mQuestionItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored as given, with no null check here.
   */
  protected FragmentGameQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adContainer, ImageView bubbleRedPacket, LottieAnimationView commonClickTip, LayoutGameQuestionTopBinding gameQuestionTopLayout, ImageView gameRedBg, ImageView ivAnswerResult, ImageView ivStaticRedPacket, ImageView ivStaticRedPacketProgress, LinearLayout layoutContinuous, LottieAnimationView lottieProgressMaxFirst, LottieAnimationView lottieRightAnswer, ProgressBar progressAnswerQRedPacket, ProgressBar progressStaticRedPacket, TextView tvAnswerOption1, TextView tvAnswerOption2, TextView tvAnswerProgress, TextView tvContinuousRightNumber, TextView tvQuestion, TextView tvQuestionTitle, TextView tvRedNeedRightNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bubbleRedPacket = bubbleRedPacket;
    this.commonClickTip = commonClickTip;
    this.gameQuestionTopLayout = gameQuestionTopLayout;
    this.gameRedBg = gameRedBg;
    this.ivAnswerResult = ivAnswerResult;
    this.ivStaticRedPacket = ivStaticRedPacket;
    this.ivStaticRedPacketProgress = ivStaticRedPacketProgress;
    this.layoutContinuous = layoutContinuous;
    this.lottieProgressMaxFirst = lottieProgressMaxFirst;
    this.lottieRightAnswer = lottieRightAnswer;
    this.progressAnswerQRedPacket = progressAnswerQRedPacket;
    this.progressStaticRedPacket = progressStaticRedPacket;
    this.tvAnswerOption1 = tvAnswerOption1;
    this.tvAnswerOption2 = tvAnswerOption2;
    this.tvAnswerProgress = tvAnswerProgress;
    this.tvContinuousRightNumber = tvContinuousRightNumber;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvRedNeedRightNumber = tvRedNeedRightNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item and schedule a rebind, so views change on the next binding pass
   * rather than inside this call.
   */
  public abstract void setQuestionItem(@Nullable QuestionItem questionItem);

  @Nullable
  public QuestionItem getQuestionItem() {
    // Returns the last item set, or null before any set.
    return mQuestionItem;
  }

  @NonNull
  public static FragmentGameQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot is forwarded to inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path builds the same layout whatever the
    // caller passes.
    return ViewDataBinding.<FragmentGameQuestionBinding>inflateInternal(inflater, R.layout.ey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentGameQuestionBinding>inflateInternal(inflater, R.layout.ey, null, false, component);
  }

  public static FragmentGameQuestionBinding bind(@NonNull View view) {
    // Binds an existing view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping R.layout.ey to a subclass of this type.
    return (FragmentGameQuestionBinding) bind(component, view, R.layout.ey);
  }
}
