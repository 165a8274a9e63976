/*
 * Keeps its own set of holders whose slide is running, alongside DefaultItemAnimator's
 * bookkeeping. animateAdd starts the slide at once and registers the holder. finishSlide is the
 * single exit that resets the offset and dispatches the finish, whether the slide ends normally,
 * endAnimation cuts one short or endAnimations stops them all. isRunning counts the set, so
 * RecyclerView sees the animator busy until every slide is over.
 */
package com.pelvivel.superpower.ui.hot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * The news lists' item animator (NewsListFragment): items added to the list slide in from the
 * right; moves, changes and removals are animated as by DefaultItemAnimator.
 */
public class SlideItemAnimator extends DefaultItemAnimator {

    private final Set<RecyclerView.ViewHolder> sliding = new HashSet<>();

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        view.animate().cancel();
        // Before layout the width can be 0, so the screen width is used instead; a 1080 px wide
        // item starts 1080 px to the right.
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        view.setTranslationX(width);
        sliding.add(holder);
        dispatchAddStarting(holder);
        view.animate()
                .translationX(0f)
                .setDuration(getAddDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view's property animator is reused for later animations of this
                        // view, so the listener is dropped to keep it from finishing this holder
                        // again.
                        view.animate().setListener(null);
                        finishSlide(holder);
                    }
                })
                .start();
        // Returning false tells RecyclerView that no runPendingAnimations call is needed, since
        // the slide has already started.
        return false;
    }

    private void finishSlide(RecyclerView.ViewHolder holder) {
        // remove returns true only once per slide, so the finish is dispatched a single time even
        // when a cancel also reports the animation's end.
        if (sliding.remove(holder)) {
            holder.itemView.setTranslationX(0f);
            dispatchAddFinished(holder);
            // The all-done signal goes out only when neither a slide nor a DefaultItemAnimator
            // animation is still running.
            if (!isRunning()) {
                dispatchAnimationsFinished();
            }
        }
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder item) {
        item.itemView.animate().cancel();
        finishSlide(item);
        super.endAnimation(item);
    }

    @Override
    public void endAnimations() {
        // Iterates over a copy because finishSlide removes holders from the set while the loop
        // runs.
        for (RecyclerView.ViewHolder holder : new HashSet<>(sliding)) {
            holder.itemView.animate().cancel();
            finishSlide(holder);
        }
        super.endAnimations();
    }

    @Override
    public boolean isRunning() {
        return !sliding.isEmpty() || super.isRunning();
    }
}
