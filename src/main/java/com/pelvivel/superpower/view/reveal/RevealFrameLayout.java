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
            // an active reveal always ends in a NullPointerException here
            throw null;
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
