package com.pelvivel.superpower.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public class NoTimerRedPacketBubble extends LinearLayout {
    public ObjectAnimator animator;
    public final TextView titleView;

    static {
        StringDecoder.decode("");
    }

    public NoTimerRedPacketBubble(Context context) {
        this(context, null);
    }

    public NoTimerRedPacketBubble(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoTimerRedPacketBubble(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public NoTimerRedPacketBubble(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(context, R.layout.hj, this);
        titleView = findViewById(R.id.ast);
        titleView.setVisibility(View.GONE);
        startAnimation();

        String type = (String) getTag();
        ImageView icon = findViewById(R.id.tr);
        TextView tip = findViewById(R.id.ast);
        // 有 tag 时预设图标和文字
        if (type == null) return;
        int titleResId = R.string.eu;
        icon.setImageResource(R.drawable.sk);
        tip.setText(titleResId);
    }

    public void onLifecycleEvent(final Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    public void pauseAnimation() {
        if (animator == null) return;
        if (!animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator == null) return;
        if (animator.isPaused()) {
            animator.resume();
        }
    }

    public final void startAnimation() {
        animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 30f);
        animator.setDuration(1200);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setStartDelay((long) (Math.random() * 1000));
        animator.start();
    }

    public static class MyLifecycleEventObserver implements LifecycleEventObserver{
        public NoTimerRedPacketBubble bubble;

        @Override
        public void onStateChanged(@NonNull LifecycleOwner privateSource, @NonNull Lifecycle.Event event) {
            bubble.onLifecycleEvent(event);
        }
    }
}
