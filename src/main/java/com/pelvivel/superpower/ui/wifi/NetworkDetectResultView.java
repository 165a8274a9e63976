package com.pelvivel.superpower.ui.wifi;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kwad.sdk.R;

import java.util.Arrays;
import java.util.List;

import app.support.NativeAdContainer2;

/**
 * The native ad of the network security result page (SecurityResultActivity): the same self-render
 * layout as the WiFi test result's ad (WifiTestResultAdView, R.layout.hs).
 */
public class NetworkDetectResultView extends ConstraintLayout implements NativeAdContainer2 {

    private Button mbButton;
    private AppCompatImageView ivIcon;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvDesc;
    private ViewGroup videoContainer;
    private ViewFlipper mImages;
    private ImageView adLogoView;

    public NetworkDetectResultView(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        Context themedContext = new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light);
        LayoutInflater.from(themedContext).inflate(getAdLayoutId(), this, true);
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
    public int getAdLayoutId() {
        return com.fast.flow.ssllb.R.layout.hs;
    }

    @Override
    public ViewGroup getAdRootView() {
        return this;
    }

    @Override
    public TextView getTitleView() {
        return tvTitle;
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
    public TextView getCallToActionView() {
        return mbButton;
    }

    @Override
    public ViewGroup getVideoContainer() {
        return videoContainer;
    }

    @Override
    public ViewGroup getImagesLayout() {
        return mImages;
    }

    @Override
    public List<View> getClickViews() {
        return Arrays.asList(this, mbButton);
    }
}
