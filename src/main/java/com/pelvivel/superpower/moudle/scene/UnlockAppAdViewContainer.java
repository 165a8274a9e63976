/*
 * Hosts a dismissible native ad card by inflating a layout into itself and exposing title,
 * description, image flipper, video container, call-to-action and logo through the
 * NativeAdContainer2 getters. Unlike views that size their media in a posted task, init sizes the
 * card right away from the screen width. The layout has no icon field, and a close button hides
 * the whole container.
 */
package com.pelvivel.superpower.moudle.scene;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fast.flow.ssllb.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.support.NativeAdContainer2;
import app.support.ScreenInfo;

public class UnlockAppAdViewContainer extends ConstraintLayout implements NativeAdContainer2 {
    private TextView mTitleView;
    private TextView mDescView;
    private ViewFlipper mImages;
    private ViewGroup mVideoContainer;
    private TextView mCallToActionView;
    private ImageView adLogoView;

    public UnlockAppAdViewContainer(Context context) {
        super(context);
        init(context);
    }

    public UnlockAppAdViewContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UnlockAppAdViewContainer(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // The AppCompat light theme wrapper lets the layout's AppCompat attributes resolve
        // whatever the host context's theme is.
        LayoutInflater.from(new ContextThemeWrapper(context, com.kwad.sdk.R.style.Theme_AppCompat_Light))
                .inflate(R.layout.ls, this, true);
        mTitleView = findViewById(com.kwad.sdk.R.id.title);
        mDescView = findViewById(R.id.l9);
        mImages = findViewById(R.id.rs);
        mVideoContainer =findViewById(R.id.aw8);
        // This card is kept local because it is only needed for the sizing below.
        CardView ad_ad_container =findViewById(R.id.aw9);
        mCallToActionView = findViewById(R.id.s1);
        adLogoView = findViewById(R.id.c2);

        // 16:9 card sized from the screen width minus 20dp margins on each side
        LayoutParams layoutParams = (LayoutParams) ad_ad_container.getLayoutParams();
        // Because the screen width needs no layout pass, this runs at once; if dp2px(20) returns
        // 60 on a 1080 px screen, (1080 − 120) × 9 / 16 = 540.
        layoutParams.height = (int) (((ScreenInfo.getScreenWidth(context) - ScreenInfo.dp2px(context, 20) * 2) * 9.f) / 16);
        // Setting the params back is needed for the new height to take effect.
        ad_ad_container.setLayoutParams(layoutParams);

        // Tapping the close view sets this container to GONE, so it stops taking layout space;
        // nothing here makes it visible again.
        findViewById(R.id.iv_close).setOnClickListener(this::hideAd);
    }

    private void hideAd(View view) {
        setVisibility(GONE);
    }

    @Override
    public TextView getCallToActionView() {
        return mCallToActionView;
    }

    @Override
    public List<View> getClickViews() {
        // Only the call-to-action view is registered for clicks, in a fixed-size list.
        return Arrays.asList(mCallToActionView);
    }

    public List<View> getCreativeViews() {
        return Collections.singletonList(mCallToActionView);
    }

    /**
     * Gives the same view as getDescriptionView.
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
        // Each call builds a new ImageView on the application context that is never added to this
        // layout, so whatever a caller puts in it is not shown.
        return new ImageView(getContext().getApplicationContext());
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


    @Override
    public int getAdLayoutId() {
        // Must match the layout that init inflates.
        return R.layout.ls;
    }

    @Override
    public ViewGroup getAdRootView() {
        // The container itself is the root of the inflated ad views.
        return this;
    }
}
