package com.pelvivel.superpower.ui.wifi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.support.ScreenUtil;

/**
 * 动效圆点进度
 */
public class ProcessPoints extends View {

    public DotsDrawer dots;
    public int dotSize;
    public boolean highlighted = true;

    public ProcessPoints(Context context) {
        this(context, null);
    }

    public ProcessPoints(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimensions(context);
    }

    public final void initDimensions(Context context) {
        float dotRadius = ScreenUtil.dp2px(context, 2);
        dots = new DotsDrawer(dotRadius);
        dotSize = ScreenUtil.dp2px(context, 46);
    }

    public final void updateBounds(int w, int h) {
        float radius = dots.radius;

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        float width = w - paddingLeft - paddingRight;
        float height = h - paddingTop - paddingBottom;

        float boundsSize = Math.min(width, height);
        float minSize = dotSize * 2 - radius * 2;
        float totalSize = Math.min(boundsSize, minSize);

        float left = paddingLeft + (width - totalSize) / 2;
        float top = paddingTop + (height - totalSize) / 2;

        RectF bounds = new RectF(
                left + radius,
                top + radius,
                left + totalSize - radius,
                top + totalSize - radius
        );
        dots.bounds = bounds;
    }

    public void startAnimation(long totalDuration) {
        highlighted = true;
        long dotDuration = totalDuration / 3;

        postDelayed(new Runnable() {
            @Override
            public void run() {
                dots.pointStates[0] = true;
                invalidate();
            }
        }, dotDuration);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                dots.pointStates[1] = true;
                invalidate();
            }
        }, dotDuration * 2);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                dots.pointStates[2] = true;
                invalidate();
            }
        }, totalDuration);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (highlighted)
            dots.drawDots(canvas, true);
        else
            dots.drawDots(canvas, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int desiredWidth = dotSize + getPaddingLeft() + getPaddingRight();
        int desiredHeight = dotSize + getPaddingTop() + getPaddingBottom();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        // Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            // Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // Can't be bigger than...
            width = Math.min(desiredWidth, widthSize);
        } else {
            // Be whatever you want
            width = desiredWidth;
        }

        // Measure Height
        if (heightMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.EXACTLY) {
            // Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // Can't be bigger than...
            height = Math.min(desiredHeight, heightSize);
        } else {
            // Be whatever you want
            height = desiredHeight;
        }
        //MUST CALL THIS
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        dots.createPaints();
        updateBounds(w, h);
    }

    public class DotsDrawer {

        public float radius;
        public int activeColor = 0xFF00E4E8;
        public int inactiveColor = 0x7700A9F9;
        public Paint activePaint;
        public Paint inactivePaint;
        public boolean[] pointStates = new boolean[]{false, false, false};

        public RectF bounds = new RectF();

        public DotsDrawer(float radius) {
            this.radius = radius;
        }

        public void drawDots(Canvas canvas, boolean highlighted) {
            float centerX = bounds.centerX();
            float centerY = bounds.centerY();

            float leftX = centerX - bounds.width() / 2 + radius * 2;
            float middleX = centerX;
            float rightX = centerX + bounds.width() / 2 - radius * 2;

            if (highlighted) {
                canvas.drawCircle(leftX, centerY, radius, pointStates[0] ? activePaint : inactivePaint);
                canvas.drawCircle(middleX, centerY, radius, pointStates[1] ? activePaint : inactivePaint);
                canvas.drawCircle(rightX, centerY, radius, pointStates[2] ? activePaint : inactivePaint);
            } else {
                canvas.drawCircle(leftX, centerY, radius, inactivePaint);
                canvas.drawCircle(middleX, centerY, radius, inactivePaint);
                canvas.drawCircle(rightX, centerY, radius, inactivePaint);
            }
        }

        public void createPaints() {
            activePaint = new Paint();
            activePaint.setColor(activeColor);
            activePaint.setAntiAlias(true);
            activePaint.setStyle(Paint.Style.FILL);

            inactivePaint = new Paint();
            inactivePaint.setColor(inactiveColor);
            inactivePaint.setAntiAlias(true);
            inactivePaint.setStyle(Paint.Style.FILL);
        }

    }

}
