/*
 * Hosts a native ad by inflating a fixed layout into itself and handing out its title,
 * description, icon, image flipper, video container, call-to-action and logo views through the
 * NativeAdContainer2 getters. Each constructor calls init after its super call, so all child views
 * are looked up once and the getters only return cached references. A media container then gets
 * its height set to nine sixteenths of the screen width in a posted task.
 */
package com.pelvivel.superpower.moudle.scene;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fast.flow.ssllb.R;
import com.xyz.dom.widget.RippleTextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.support.NativeAdContainer2;
import app.support.ScreenInfo;

public class ExpressNativeAdView extends ConstraintLayout implements NativeAdContainer2 {
    private TextView mTitleView;
    private TextView mDescView;
    private ImageView mIconView;
    private ViewFlipper mImages;
    private ViewGroup mVideoContainer;
    private RippleTextView mCallToActionView;
    private ImageView adLogoView;

    public ExpressNativeAdView(Context context) {
        super(context);
        init(context);
    }

    public ExpressNativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExpressNativeAdView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // The AppCompat light theme wrapper lets AppCompat-styled children in the layout resolve
        // their attributes even when the host context uses another theme, and attachToRoot true
        // makes this view their parent.
        LayoutInflater.from(new ContextThemeWrapper(context, com.kwad.sdk.R.style.Theme_AppCompat_Light))
                .inflate(R.layout.eq, this, true);
        mTitleView = findViewById(com.kwad.sdk.R.id.title);
        mDescView = findViewById(R.id.l9);
        mIconView = findViewById(com.kwad.sdk.R.id.icon);
        mImages = findViewById(R.id.rs);
        mVideoContainer = findViewById(R.id.aw8);
        mCallToActionView = findViewById(R.id.s1);
        adLogoView = findViewById(R.id.c2);
        // This container is looked up only to size it and is not kept in a field.
        FrameLayout ad_ad_container = findViewById(R.id.c3);
        // 16:9 container sized from the screen width once laid out
        ad_ad_container.post(() -> {
            LayoutParams layoutParams = (LayoutParams) ad_ad_container.getLayoutParams();
            // Height comes from the screen width, not from the container's own width, so it does
            // not depend on measurement: a 1080 px screen gives 1080 × 9 / 16 = 607.5, truncated
            // to 607.
            layoutParams.height = (int) ((ScreenInfo.getScreenWidth(context) * 9.f) / 16);
            ad_ad_container.setLayoutParams(layoutParams);
        });


    }

    @Override
    public TextView getCallToActionView() {
        return mCallToActionView;
    }

    @Override
    public List<View> getClickViews() {
        // Only the call-to-action view is registered for clicks, and Arrays.asList returns a
        // fixed-size list, so callers cannot add more views.
        return Arrays.asList(mCallToActionView);
    }

    public List<View> getCreativeViews() {
        return Collections.singletonList(mCallToActionView);
    }

    /**
     * Returns the same view as getDescriptionView.
     */
    public TextView getDescView() {
        return mDescView;
    }

    @Override
    public TextView getDescriptionView() {
        return mDescView;
    }

    @Override
    public ImageView getIconView() {
        return mIconView;
    }

    @Override
    public ImageView getSdkLogoView() {
        return adLogoView;
    }

    @Override
    public TextView getTitleView() {
        return mTitleView;
    }

    @Override
    public ViewGroup getVideoContainer() {
        return mVideoContainer;
    }

    @Override
    public ViewFlipper getImagesLayout() {
        return mImages;
    }

    /**
     * This must name the same layout that init inflates, or callers would get a layout that
     * differs from the inflated views.
     */
    @Override
    public int getAdLayoutId() {
        return R.layout.eq;
    }

    @Override
    public ViewGroup getAdRootView() {
        // The view itself is the ad root because the layout was inflated straight into it.
        return this;
    }
}
