package com.pelvivel.superpower.view.render;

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

public class WifiTestResultAdView extends ConstraintLayout implements NativeAdContainer2 {

    private Button mbButton;
    private AppCompatImageView ivIcon;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvDesc;
    private ViewGroup videoContainer;
    private ViewFlipper mImages;
    private ImageView adLogoView;

    public WifiTestResultAdView(@NonNull @NotNull Context context) {
        super(context);
        init(context);
    }


    private void init(Context context) {
        Context themedContext = new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light);
        // init the widgets
        final LayoutInflater layoutInflater = LayoutInflater.from(themedContext);
        layoutInflater.inflate(getAdLayoutId(), this, true);
        ivIcon = findViewById(com.fast.flow.ssllb.R.id.tr);
        tvTitle = findViewById(com.fast.flow.ssllb.R.id.at4);
        tvDesc = findViewById(com.fast.flow.ssllb.R.id.an3);
        mbButton = findViewById(com.fast.flow.ssllb.R.id.a2c);
        videoContainer = findViewById(com.fast.flow.ssllb.R.id.aw8);
        mImages = findViewById(com.fast.flow.ssllb.R.id.rs);
        adLogoView = findViewById(com.fast.flow.ssllb.R.id.c2);

        this.setBackgroundResource(com.fast.flow.ssllb.R.drawable.kw);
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

    @Override
    public int getAdLayoutId() {
        return com.fast.flow.ssllb.R.layout.hs;
    }

    public WifiTestResultAdView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WifiTestResultAdView (@NonNull @NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
