/*
 * Hosts a native ad by inflating its own layout into itself and exposing the child views that the
 * NativeAdContainer2 getters ask for, with images held in a LinearLayout and video in a
 * FrameLayout. Each constructor runs init, which finds every child once, so the getters only
 * return cached views. A media container is resized in a posted task to a 16:9 ratio of its own
 * measured width.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fast.flow.ssllb.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.support.NativeAdContainer2;

public class LongFlowCleanRenderAdView extends ConstraintLayout implements NativeAdContainer2 {
    private TextView mTitleView;
    private TextView mDescView;
    private ImageView mIconView;
    private LinearLayout mImages;
    private FrameLayout mVideoContainer;
    private TextView mCallToActionView;
    private ImageView adLogoView;

    public LongFlowCleanRenderAdView(Context context) {
        super(context);
        init(context);
    }

    public LongFlowCleanRenderAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LongFlowCleanRenderAdView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // The themed wrapper replaces the parameter, so the inflater resolves the layout's
        // AppCompat attributes through it.
        context = new ContextThemeWrapper(context, com.kwad.sdk.R.style.Theme_AppCompat_Light);
        LayoutInflater.from(context).inflate(R.layout.i9, this, true);
        mTitleView = findViewById(com.kwad.sdk.R.id.title);
        mDescView = findViewById(R.id.l9);
        mIconView = findViewById(com.kwad.sdk.R.id.icon);
        mImages = findViewById(R.id.rs);
        adLogoView = findViewById(R.id.c2);
        mVideoContainer = findViewById(R.id.aw8);
        mCallToActionView = findViewById(R.id.s1);
        // This container is used only for the resize below and is not stored.
        FrameLayout ad_ad_container = findViewById(R.id.c3);
        // 16:9 container sized from its own width once laid out
        ad_ad_container.post(() -> {
            // The cast requires the container's parent in this layout to be a LinearLayout; any
            // other parent would throw ClassCastException when the task runs.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ad_ad_container.getLayoutParams();
            // The width is read when the posted task runs, not during construction when it is
            // still 0; a 1000 px width gives 9000 / 16 = 562 with integer division, and a width
            // still at 0 would give height 0.
            layoutParams.height = ad_ad_container.getWidth() * 9 / 16;
            ad_ad_container.setLayoutParams(layoutParams);
        });

    }

    @Override
    public TextView getCallToActionView() {
        return mCallToActionView;
    }

    @Override
    public List<View> getClickViews() {
        // Clicks are taken only on the call-to-action view; the fixed-size list cannot be
        // extended.
        return Arrays.asList(mCallToActionView);
    }

    public List<View> getCreativeViews() {
        // Same single view as getClickViews, but in an immutable list.
        return Collections.singletonList(mCallToActionView);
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
    public LinearLayout getImagesLayout() {
        return mImages;
    }

    @Override
    public int getAdLayoutId() {
        // Has to match the layout inflated in init.
        return R.layout.i9;
    }

    @Override
    public ViewGroup getAdRootView() {
        // Returns this because the layout's views were attached directly to it.
        return this;
    }
}
