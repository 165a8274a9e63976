package com.pelvivel.superpower.ui.wifi.detect;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.flow.ssllb.R;
import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.FunNativeAd;
import com.milavia.ad.sdk.FunSimpleAdInteractionListener;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

import app.support.Logger2;
import app.support.ImageLoader;
import app.support.StringDecoder;
import app.support.DeviceInfo2;

public class WifiDetectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = WifiDetectAdapter.class.getSimpleName() + StringDecoder.decode("");
    public static final int VIEW_TYPE_WIFI = 101;
    public static final int VIEW_TYPE_AD = 102;

    private List<DeviceInfo2> mList = new ArrayList<>();
    private Activity mActivity;

    public WifiDetectAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * 获取交互提示
     *
     * @param type InteractionType 交互类型
     * @return 提示
     */
    public String getCallToActionText(Context context, FunNativeAd.InteractionType type) {
        String ret = null;
        if (type == FunNativeAd.InteractionType.TYPE_BROWSE) {
            // 浏览类
            ret = context.getString(R.string.l_);
        } else if (type == FunNativeAd.InteractionType.TYPE_DIAL) {
            // 电话类
            ret = context.getString(R.string.la);
        } else if (type == FunNativeAd.InteractionType.TYPE_DOWNLOAD) {
            // 下载类
            ret = context.getString(R.string.lb);
        }
        return ret;
    }


    @Override
    public int getItemViewType(int position) {
        DeviceInfo2 deviceInfo = getItem(position);
        if (deviceInfo.getAd() != null) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            return VIEW_TYPE_AD;
        } else {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            return VIEW_TYPE_WIFI;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (VIEW_TYPE_AD == viewType) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.h0, parent, false);
            return new AdViewHolder(view);
        }
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gz, parent, false);
        return new WifiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceInfo2 deviceInfo = getItem(position);
        Logger2.log(StringDecoder.decode(""), deviceInfo.toString());
        if (holder instanceof WifiViewHolder) {
            onBinderViewHolder((WifiViewHolder) holder, deviceInfo, position);
        } else if (holder instanceof AdViewHolder) {
            onBinderViewHolder((AdViewHolder) holder, deviceInfo);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void onBinderViewHolder(WifiViewHolder holder, DeviceInfo2 deviceInfo, int position) {
        String hint = deviceInfo.getName();
        if (TextUtils.isEmpty(hint)) {
            WifiViewHolder.getIcon(holder).setImageResource(R.drawable.x8);
            hint = SuperPowerApplication.getInstance().getString(R.string.aog);
        } else {
            WifiViewHolder.getIcon(holder).setImageResource(R.drawable.x7);
        }
        if (deviceInfo.isCurrent()) {
            WifiViewHolder.getStatusText(holder).setText(SuperPowerApplication.getInstance().getString(R.string.aof, hint));
        } else {
            WifiViewHolder.getStatusText(holder).setText(hint);
        }
        WifiViewHolder.getDetailText(holder).setText(deviceInfo.getAddress());
    }

    private void onBinderViewHolder(AdViewHolder holder, DeviceInfo2 deviceInfo) {
        Context context = holder.itemView.getContext();
        FunNativeAd ad = deviceInfo.getAd();

        if (ad == null) {
            holder.adContainer.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        holder.adContainer.setVisibility(View.VISIBLE);
        holder.actionButton.setVisibility(View.VISIBLE);

        String description = ad.getDescription();
        if (TextUtils.isEmpty(description)) {
            holder.descriptionView.setVisibility(View.GONE);
        } else {
            holder.descriptionView.setText(ad.getDescription());
            holder.descriptionView.setVisibility(View.VISIBLE);
        }
        String iconUrl = ad.getIconUrl();

        String callToActionText = getCallToActionText(context, ad.getInteractionType());
        if (callToActionText == null) {
            holder.actionButton.setVisibility(View.GONE);
        } else {
            holder.actionButton.setText(callToActionText);
        }
        ChannelNativeAds adData = ad.getChannelNativeAds();
        View videoView = ad.getVideoView();
        if (videoView == null) {//非视频
            holder.videoContainer.setVisibility(View.GONE);
            holder.imageContainer.setVisibility(View.VISIBLE);
            List<String> imageUrls = ad.getImageUrls();
            if (imageUrls != null) {
                holder.imageContainer.removeAllViews();
                for (String imageUrl : imageUrls) {
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    holder.imageContainer.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    ImageLoader.with(context.getApplicationContext())
                            .load(imageUrl)
                            .into(imageView);
                }
            }
        } else {
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeAllViews();
            }
            holder.imageContainer.setVisibility(View.GONE);
            holder.videoContainer.setVisibility(View.VISIBLE);
            holder.videoContainer.removeAllViews();
            holder.videoContainer.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (adData.csjNative != null) {
            if (holder.logoView != null) {
                holder.logoView.setVisibility(View.VISIBLE);
                ImageLoader.with(context.getApplicationContext())
                        .loadResource(R.drawable.s3)
                        .into(holder.logoView);
            }
        } else if (adData.ksNative != null) {
            if (holder.logoView != null) {
                holder.logoView.setVisibility(View.VISIBLE);
                ImageLoader.with(context.getApplicationContext())
                        .loadResource(R.drawable.zs)
                        .into(holder.logoView);
            }
        } else if (adData.baiduNative != null) {
            if (holder.logoView != null) {
                holder.logoView.setVisibility(View.VISIBLE);
                ImageLoader.with(context.getApplicationContext())
                        .loadResource(R.drawable.q7)
                        .into(holder.logoView);
            }
        } else {
            holder.logoView.setVisibility(View.GONE);
        }

        // 仅广点通广告显示内容区以外的子视图
        if (adData.gdtNative != null) {
            int childCount = holder.adContainer.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View view = holder.adContainer.getChildAt(index);
                if (view.getId() != R.id.n0) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        } else {
            int childCount = holder.adContainer.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View view = holder.adContainer.getChildAt(index);
                if (view.getId() != R.id.n0) {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        }

        if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
            ad.show(mActivity, holder.adContainer, holder.clickableViews, holder.ctaViews, new FunSimpleAdInteractionListener());
        }
    }


    public DeviceInfo2 getItem(int index) {
        return mList.get(index);
    }

    public void setList(List<DeviceInfo2> deviceInfoList) {
        mList.clear();
        mList.addAll(deviceInfoList);
        notifyDataSetChanged();
    }

    public void addList(List<DeviceInfo2> deviceInfoList) {
        mList.addAll(deviceInfoList);
        notifyDataSetChanged();
    }

    public void addItem(int position, DeviceInfo2 deviceInfo2) {
        mList.add(position, deviceInfo2);
        notifyDataSetChanged();
    }

    public static class WifiViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView iconView;
        public AppCompatTextView statusText;
        public AppCompatTextView detailText;

        public WifiViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.t_);
            statusText = itemView.findViewById(R.id.an6);
            detailText = itemView.findViewById(R.id.an5);
        }

        public static AppCompatImageView getIcon(WifiViewHolder holder) {
            return holder.iconView;
        }

        public static AppCompatTextView getStatusText(WifiViewHolder holder) {
            return holder.statusText;
        }

        public static AppCompatTextView getDetailText(WifiViewHolder holder) {
            return holder.detailText;
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public LinearLayout imageContainer;
        public ImageView logoView;
        public NativeAdContainer adContainer;
        public FrameLayout videoContainer;
        public TextView actionButton;
        public ConstraintLayout contentLayout;

        public List<View> clickableViews = new ArrayList<>();
        public List<View> ctaViews = new ArrayList<>();

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(com.kwad.sdk.R.id.title);
            descriptionView = itemView.findViewById(R.id.l9);
            imageContainer = itemView.findViewById(R.id.rs);
            logoView = itemView.findViewById(R.id.c2);
            videoContainer = itemView.findViewById(R.id.aw8);
            actionButton = itemView.findViewById(R.id.s1);
            contentLayout = itemView.findViewById(R.id.n0);
            adContainer = itemView.findViewById(R.id.ad_container);

            // 可点击的view
            clickableViews.add(contentLayout);
            clickableViews.add(actionButton);
            clickableViews.add(videoContainer);
            clickableViews.add(imageContainer);
            clickableViews.add(descriptionView);
            clickableViews.add(titleView);
            clickableViews.add(adContainer);

            // 添加cta引导按钮
            ctaViews.add(actionButton);
        }
    }
}
