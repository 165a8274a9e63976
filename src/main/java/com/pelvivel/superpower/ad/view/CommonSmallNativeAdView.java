package com.pelvivel.superpower.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kwad.sdk.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.support.NativeAdContainer2;

public class CommonSmallNativeAdView extends ConstraintLayout implements NativeAdContainer2 {
    private AppCompatImageView ivIcon;
    private ImageView adLogoView;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvDesc;
    private Button mbButton;
    private ViewGroup videoContainer;
    private ViewFlipper mImages;

    public CommonSmallNativeAdView(@NonNull @NotNull Context context) {
        super(context);
        init(context);
    }

    public CommonSmallNativeAdView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonSmallNativeAdView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Context wrapper = new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light);
        LayoutInflater inflater = LayoutInflater.from(wrapper);
        inflater.inflate(getAdLayoutId(), this, true);
        ivIcon = findViewById(com.fast.flow.ssllb.R.id.tr);
        tvTitle = findViewById(com.fast.flow.ssllb.R.id.at4);
        tvDesc = findViewById(com.fast.flow.ssllb.R.id.an3);
        mbButton = findViewById(com.fast.flow.ssllb.R.id.a2c);
        videoContainer = findViewById(com.fast.flow.ssllb.R.id.aw8);
        mImages = findViewById(com.fast.flow.ssllb.R.id.rs);
        adLogoView = findViewById(com.fast.flow.ssllb.R.id.c2);

        setBackgroundResource(com.fast.flow.ssllb.R.drawable.kw);
    }

    @Override
    public int getAdLayoutId() {
        return com.fast.flow.ssllb.R.layout.bw;
    }

    @Override
    public ViewGroup getAdRootView() {
        return this;
    }

    @Override
    public TextView getCallToActionView() {
        return mbButton;
    }

    @Override
    public List<View> getClickViews() {
        return Arrays.asList(this, mbButton);
    }

    public List<View> getCreativeViews() {
        return Collections.singletonList(mbButton);
    }

    @Override
    public TextView getDescriptionView() {
        return tvDesc;
    }

    @Override
    public ImageView getIconView() {
        return ivIcon;
    }

    @Override
    public ImageView getSdkLogoView() {
        return adLogoView;
    }

    @Override
    public TextView getTitleView() {
        return tvTitle;
    }

    @Override
    public ViewGroup getVideoContainer() {
        return videoContainer;
    }

    @Override
    public ViewFlipper getImagesLayout() {
        return mImages;
    }
}
