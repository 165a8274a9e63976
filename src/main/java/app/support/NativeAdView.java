package app.support;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface NativeAdView {

    void setPaused(boolean paused);

    void dispatchTouch(MotionEvent motionEvent);

    @NonNull
    View getContainerView();

    void setListener(AdFeedbackListener adFeedbackListener);

    void bindAdViews(AdViewBinder adViewBinder, View view, View view1);

    ValueAnimator.AnimatorUpdateListener createAnimatorUpdateListener(int i);

    @NonNull
    View getView();

    boolean isAttached();

    boolean isVisible();

    void updateLayout(int i, int i1, int i2);
}
