package com.milavia.module.csj;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.milavia.ad.sdk.channel.csj.R;
import com.milavia.ad.sdk.internal.api.utils.GlideHelper;

import java.util.ArrayList;
import java.util.List;

import app.support.AdDownloadListener;

public class CsjNativeAdView extends LinearLayout {

    public TextView descriptionView;

    public ImageView logoView;

    public ImageView iconView;

    public TextView sourceView;

    public Button creativeButton;

    public CsjNativeAdView(Context context) {
        super(context);
    }

    public CsjNativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CsjNativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        
        descriptionView = (TextView) findViewById(R.id.ad_description);
        logoView = (ImageView) findViewById(R.id.ad_logo);
        iconView = (ImageView) findViewById(R.id.ad_icon);
        sourceView = (TextView) findViewById(R.id.ad_source);
        creativeButton = (Button) findViewById(R.id.ad_creative);
    }

    public void bind(TTNativeAd nativeAd) {

        descriptionView.setText(nativeAd.getDescription());
        
        TTImage icon = nativeAd.getIcon();
        if (icon != null && icon.isValid()) {
            GlideHelper.get().load(getContext(), icon.getImageUrl(), iconView);
        }
        sourceView.setText(TextUtils.isEmpty(nativeAd.getSource()) ? nativeAd.getTitle() : nativeAd.getSource());
        logoView.setImageBitmap(nativeAd.getAdLogo());
        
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

    public AdDownloadListener getDownloadListener() {
        return new AdDownloadListener(creativeButton);
    }
}
