package com.milavia.module.gm;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.milavia.ad.sdk.channel.gm.R;
import com.milavia.ad.sdk.internal.api.utils.GlideHelper;

import java.util.ArrayList;
import java.util.List;

import app.support.GmDownloadListener;

public class GmNativeAdView extends TTNativeAdView {

    public TextView descriptionView;

    public ImageView iconView;

    public TextView sourceView;

    public Button creativeButton;

    public GmNativeAdView(Context context) {
        super(context);
    }

    public GmNativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GmNativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        
        descriptionView = (TextView) findViewById(R.id.ad_description);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.ad_logo);
        iconView = (ImageView) findViewById(R.id.ad_icon);
        sourceView = (TextView) findViewById(R.id.ad_source);
        creativeButton = (Button) findViewById(R.id.ad_creative);
    }

    public void bind(GMNativeAd nativeAd) {

        descriptionView.setText(nativeAd.getDescription());
        
        GlideHelper.get().load(getContext(), nativeAd.getIconUrl(), iconView);

        sourceView.setText(TextUtils.isEmpty(nativeAd.getSource()) ? nativeAd.getTitle() : nativeAd.getSource());

        // Label the creative button by the ad's interaction type; other types hide it
        int interactionType = nativeAd.getInteractionType();
        switch (interactionType) {
            
            case 4:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(R.string.fun_ad_interaction_type_download);
                break;
            case 2:
            case 3:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(R.string.fun_ad_interaction_type_browser);
                break;
            case 5:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(R.string.fun_ad_interaction_type_dial);
                break;
            default:
                creativeButton.setVisibility(View.GONE);
                break;
        }
    }

    public List<View> getClickViews() {
        List<View> views = new ArrayList<>();
        views.add(this);
        return views;
    }

    public List<View> getCreativeViews() {
        List<View> views = new ArrayList<>();
        views.add(creativeButton);
        return views;
    }

    public GMViewBinder getBinder() {
        return null;
    }

    public GmDownloadListener getDownloadListener() {
        return new GmDownloadListener(creativeButton);
    }
}
