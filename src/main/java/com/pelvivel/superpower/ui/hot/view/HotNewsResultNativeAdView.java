package com.pelvivel.superpower.ui.hot.view;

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

public class HotNewsResultNativeAdView extends ConstraintLayout implements NativeAdContainer2 {

    private AppCompatImageView ivIcon;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvDesc;
    private Button mbButton;
    private ViewGroup videoContainer;
    private ViewFlipper mImages;
    private ImageView adLogoView;

    public HotNewsResultNativeAdView(@NonNull @NotNull Context context) {
        super(context);
        init(context);
    }

    public HotNewsResultNativeAdView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HotNewsResultNativeAdView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        //【关键】绑定布局的地方，将adview自己绑定自己的布局
        Context themedContext = new ContextThemeWrapper(context,
                R.style.Theme_AppCompat_Light);
        LayoutInflater.from(themedContext).inflate(getAdLayoutId(), this, true);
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
    public ImageView getIconView() {
        //获取图标
        return ivIcon;
    }

    @Override
    public TextView getTitleView() {
        //获取title
        return tvTitle;
    }

    @Override
    public TextView getDescriptionView() {
        //获取描述
        return tvDesc;
    }

    @Override
    public ViewGroup getVideoContainer() {
        //视频
        return videoContainer;
    }

    @Override
    public ViewFlipper getImagesLayout() {
        //图片
        return mImages;
    }

    @Override
    public int getAdLayoutId() {
        //xml布局id
        return com.fast.flow.ssllb.R.layout.gt;
    }

    @Override
    public ViewGroup getAdRootView() {
        //获取所在根布局
        return this;
    }

    @Override
    public TextView getCallToActionView() {
        return mbButton;
    }

    @Override
    public List<View> getClickViews() {
        return Arrays.asList(mbButton);
    }

    public List<View> getCreativeViews() {
        return Collections.singletonList(mbButton);
    }

    @Override
    public ImageView getSdkLogoView() {
        return adLogoView;
    }
}
