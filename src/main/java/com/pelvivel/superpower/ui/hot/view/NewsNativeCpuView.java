package com.pelvivel.superpower.ui.hot.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.support.AdBinder;
import app.support.DateUtils3;
import app.support.StringDecoder;

public class NewsNativeCpuView extends NativeCPUView {
    public NewsNativeCpuView(Context context) {
        super(context);
    }
    static {
        StringDecoder.decode("");
    }

    public NewsNativeCpuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsNativeCpuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void render(final AdBinder builder) {
        if (builder != null) {
            StringDecoder.decode("").equalsIgnoreCase(type);
            boolean video = StringDecoder.decode("").equalsIgnoreCase(type);
            bindView(titleView, builder, title, 1);
            playIcon.setVisibility(video ? VISIBLE : GONE);
            bindView(authorView, builder, author, 1);
            bindView(infoView, builder, infoText, 1);
            if (TextUtils.isEmpty(secondImageUrl) || TextUtils.isEmpty(thirdImageUrl)) {
                typeIcon.setVisibility(GONE);
                singleImage.setVisibility(GONE);
                titleView.setVisibility(GONE);
                singleImageLayout.setVisibility(VISIBLE);
                bindView(altTitleView, builder, title, 1);
                bindView(altAuthorView, builder, author, 1);
                bindView(altInfoView, builder, infoText, 1);
                imageLayout.setVisibility(GONE);
                authorView.setVisibility(GONE);
                infoView.setVisibility(GONE);
                bottomLayout.setVisibility(GONE);
                firstImage.setVisibility(GONE);
                secondImage.setVisibility(GONE);
                thirdImage.setVisibility(GONE);
                if (video) {//右侧图片+播放时长
                    bindView(altImage, builder, firstImageUrl, 2);
                    videoCard.setVisibility(VISIBLE);
                    durationView.setText(DateUtils3.formatDuration(duration));
                } else
                    bindView(altImage, builder, firstImageUrl, 2);
            } else {
                bindView(firstImage, builder, firstImageUrl, 2);
                bindView(secondImage, builder, secondImageUrl, 2);
                bindView(thirdImage, builder, thirdImageUrl, 2);
                imageLayout.setVisibility(VISIBLE);
                bottomLayout.setVisibility(VISIBLE);
                singleImage.setVisibility(GONE);
                singleImageLayout.setVisibility(GONE);
            }
        }
    }
}
