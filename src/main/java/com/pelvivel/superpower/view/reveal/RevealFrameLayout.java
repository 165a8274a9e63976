package com.pelvivel.superpower.view.reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.support.RevealContainer;

public class RevealFrameLayout extends FrameLayout implements RevealContainer {

    public boolean revealActive;
    public RevealContainer.RevealListener revealListener;
    public Path clipPath;

    public RevealFrameLayout(Context context) {
        this(context, null);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (revealActive) {
            revealListener.onRevealDraw();
            // an active reveal draws the child clipped to the reveal path
            int state = canvas.save();
            canvas.clipPath(clipPath);
            boolean invalidated = super.drawChild(canvas, child, drawingTime);
            canvas.restoreToCount(state);
            return invalidated;
        }
        return super.drawChild(canvas, child, drawingTime);
    }


    public RevealFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs, int defStyl) {
        super(context, attrs, defStyl);
        new Rect();
        clipPath = new Path();
    }


}
