/*
 * Concrete binding for the quiz layout. It looks up every view once in its constructor, then keeps
 * a two-bit dirty mask that decides when tvQuestion is rewritten. Bit 0x1 marks a new questionItem
 * and bit 0x2 marks a full invalidation. Setters and invalidateAll set these bits under the
 * object's lock and then call requestRebind, which schedules a pass ending in executeBindings;
 * that pass takes and clears the mask and writes the title. Only tvQuestion is driven by data, and
 * every other view is left to code that holds the binding.
 */
package com.pelvivel.superpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.BR;

import app.support.QuestionItem;

/** The bound form of {@link FragmentGameQuestionBinding}: puts questionItem's title into tvQuestion. */
public class FragmentGameQuestionBindingImpl extends FragmentGameQuestionBinding {

  /**
   * The all-ones initial value does not last: the constructor's invalidateAll replaces it with
   * 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentGameQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (CardView) root.findViewById(R.id.adContainer),
        (ImageView) root.findViewById(R.id.bubbleRedPacket),
        (LottieAnimationView) root.findViewById(R.id.commonClickTip),
        LayoutGameQuestionTopBinding.bind(root.findViewById(R.id.gameQuestionTopLayout)),
        (ImageView) root.findViewById(R.id.gameRedBg),
        (ImageView) root.findViewById(R.id.ivAnswerResult),
        (ImageView) root.findViewById(R.id.ivStaticRedPacket),
        (ImageView) root.findViewById(R.id.ivStaticRedPacketProgress),
        (LinearLayout) root.findViewById(R.id.layoutContinuous),
        (LottieAnimationView) root.findViewById(R.id.lottieProgressMaxFirst),
        (LottieAnimationView) root.findViewById(R.id.lottieRightAnswer),
        (ProgressBar) root.findViewById(R.id.progressAnswerQRedPacket),
        (ProgressBar) root.findViewById(R.id.progressStaticRedPacket),
        (TextView) root.findViewById(R.id.tvAnswerOption1),
        (TextView) root.findViewById(R.id.tvAnswerOption2),
        (TextView) root.findViewById(R.id.tvAnswerProgress),
        (TextView) root.findViewById(R.id.tvContinuousRightNumber),
        (TextView) root.findViewById(R.id.tvQuestion),
        (TextView) root.findViewById(R.id.tvQuestionTitle),
        (TextView) root.findViewById(R.id.tvRedNeedRightNumber),
        (TextView) root.findViewById(R.id.tvTitle));
    // Tags the root view with this binding so the runtime can find the binding from the view
    // later.
    setRootTag(root);
    // Makes the first pass write tvQuestion even though no item has been set yet; that pass sees a
    // null mQuestionItem and passes null as the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because
      // executeBindings treats either bit the same way through its 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the questionItem id is accepted. The cast throws ClassCastException for a
    // non-QuestionItem value, and any other id returns false, leaving state unchanged.
    if (BR.questionItem == variableId) {
      setQuestionItem((QuestionItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setQuestionItem(@Nullable QuestionItem questionItem) {
    this.mQuestionItem = questionItem;
    synchronized (this) {
      // ORing keeps any pending 0x2, so a full invalidation is not downgraded by a later set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.questionItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable fields are registered, so no field change can
    // mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The mask is read and cleared together under the lock. A setter that runs during this pass
      // sets a fresh bit and triggers its own rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QuestionItem questionItem = mQuestionItem;
    String title = null;
    // For example, after construction and one setQuestionItem before the first pass, the flags are
    // 0x2 | 0x1 = 0x3. The text is written, and the flags become 0. A later setQuestionItem(null)
    // sets 0x1, and the next pass writes null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (questionItem != null) {
        title = questionItem.getTitle();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, title);
    }
  }
}
