package com.pelvivel.superpower.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.support.StringDecoder;

public class HorizontalProgressBar extends View
{

    public Paint paint;
    public int width;
    public int height;
    public float radius;

    public int max;//最大数
    public int progress;//进度值

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint();
        clipPath = new Path();
    }

    public HorizontalProgressBar(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        paint = new Paint();
        clipPath = new Path();
    }

    public HorizontalProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        clipPath = new Path();
    }

    public HorizontalProgressBar(Context context)
    {
        super(context);
        paint = new Paint();
        clipPath = new Path();
    }

    public void setMax(int max)
    {
        this.max = max;
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
        postInvalidate();
    }

    public int getProgress()
    {
        return progress;
    }

    public Path clipPath;

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        int rx = (int) (width * (progress * 1.0f / max) + 0.5f);
        paint.setColor(Color.TRANSPARENT);
        canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);

        canvas.save();
        clipPath.reset();
        clipPath.addRoundRect(0, 0, width, height, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);

        paint.setColor(Color.parseColor(StringDecoder.decode("")));
        canvas.drawRoundRect(rx - width, 0, rx, height, radius, radius, paint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        radius = height / 2f;
    }
}
