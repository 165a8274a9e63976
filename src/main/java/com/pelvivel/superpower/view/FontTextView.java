package com.pelvivel.superpower.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelvivel.superpower.R;

import app.support.FontLoader;

public class FontTextView extends AppCompatTextView {
    private int mFontType = -1;
    private int mFontSize1 = 50;
    private int mFontSize2 = 70;
    private boolean mAutoResize = false;
    private TextPaint mTextPaint;
    private boolean mIsUseFontEver = false;


    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttrs(context, attrs);

    }

    private void fitWidth(String lineText, int width) {
        int maxWidth = width - getPaddingLeft() - getPaddingRight();
        if (maxWidth <= 0) {
            return;
        }

        int textSize = mFontSize1;

        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        }
        mTextPaint.set(getPaint());

        mTextPaint.setTextSize(textSize);
        float width2 = mTextPaint.measureText(lineText);
        if (width2 >= maxWidth) {
            textSize = Math.min(mFontSize1, mFontSize2);
        }

        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.a);

        int fontType = array.getInt(3, 3);
        mAutoResize = array.getBoolean(0, mAutoResize);
        mFontSize1 = array.getDimensionPixelSize(1, mFontSize1);
        mFontSize2 = array.getDimensionPixelSize(2, mFontSize2);
        mIsUseFontEver = array.getBoolean(4, mIsUseFontEver);
        array.recycle();

        setFontType(fontType);
    }

    public int getFontType() {
        return mFontType;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mAutoResize && length() > 0) {
            fitWidth(getText().toString(), getMeasuredWidth());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w != oldw && mAutoResize && length() > 0) {
            fitWidth(getText().toString(), w);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        if (mAutoResize && length() > 0) {
            fitWidth(text.toString(), getWidth());
        }
    }

    public void setFontType(int type) {
        if (type == mFontType) {
            return;
        }

        if (!mIsUseFontEver && !FontLoader.isFontEnabled(getContext())) {
            return;
        }

        final Typeface typeface = FontLoader.getTypeface(type);
        if (typeface != null) {
            setIncludeFontPadding(false);
            setTypeface(typeface);
        }
    }
}
