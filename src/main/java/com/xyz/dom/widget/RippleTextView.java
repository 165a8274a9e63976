/*
 * Paints its own rounded background and an animated ripple, then lets the text view draw its text
 * on top. A looping ValueAnimator, started on attach and stopped on detach, feeds a 0..1 fraction
 * into onDraw, which grows the ripple from the centre and fades it. cancelAnimation sets a flag
 * that keeps later attaches from restarting the ripple.
 */
package com.xyz.dom.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A button-like text view on a rounded background of its ripple colour, over which a lighter
 * ripple keeps spreading from the centre and fading until {@link #cancelAnimation()}.
 */
public class RippleTextView extends AppCompatTextView {
    private static final long RIPPLE_DURATION_MS = 1500L;

    /**
     * Transparent until setRpBackgroundColor is called, so the view has no visible fill by
     * default.
     */
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator rippleAnimator;
    private float rippleFraction;
    private boolean rippleCancelled;

    public RippleTextView(Context context) {
        this(context, null);
    }

    public RippleTextView(Context context, AttributeSet attrs) {
        // Passes the platform text view style, so the view looks like a plain TextView when no
        // style is given.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RippleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(Color.TRANSPARENT);
        ripplePaint.setColor(Color.WHITE);
    }

    /** Sets the background colour (a colour resource). */
    public void setRpBackgroundColor(@ColorRes int colorRes) {
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /** Stops the ripple for good. */
    public void cancelAnimation() {
        rippleCancelled = true;
        stopRipple();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After cancelAnimation the ripple stays off, even across detach and re-attach.
        if (!rippleCancelled) {
            startRipple();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRipple();
        super.onDetachedFromWindow();
    }

    private void startRipple() {
        // Guards against a second animator running alongside the first.
        if (rippleAnimator != null) {
            return;
        }
        rippleAnimator = ValueAnimator.ofFloat(0f, 1f);
        rippleAnimator.setDuration(RIPPLE_DURATION_MS);
        rippleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rippleAnimator.setInterpolator(new LinearInterpolator());
        rippleAnimator.addUpdateListener(animation -> {
            rippleFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        rippleAnimator.start();
    }

    private void stopRipple() {
        if (rippleAnimator != null) {
            rippleAnimator.cancel();
            rippleAnimator = null;
        }
        // Reset so that onDraw paints no leftover ripple.
        rippleFraction = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height makes the ends fully round, giving a pill shape.
        float radius = h / 2f;
        bounds.set(0, 0, w, h);
        canvas.drawRoundRect(bounds, radius, radius, backgroundPaint);
        if (rippleAnimator != null && rippleFraction > 0f) {
            // The ripple's width grows to the full view while its height is capped at the view's.
            // With w 300, h 100 and fraction 0.2, it spans (120, 20) to (180, 80) at alpha 76; at
            // fraction 0.5 it spans (75, 0) to (225, 100) at alpha 48.
            float grow = rippleFraction * w / 2f;
            ripplePaint.setAlpha((int) (96 * (1f - rippleFraction)));
            bounds.set(w / 2f - grow, h / 2f - Math.min(grow, h / 2f), w / 2f + grow, h / 2f + Math.min(grow, h / 2f));
            canvas.drawRoundRect(bounds, radius, radius, ripplePaint);
        }
        // Called last so the text is drawn over the background and the ripple.
        super.onDraw(canvas);
    }
}
