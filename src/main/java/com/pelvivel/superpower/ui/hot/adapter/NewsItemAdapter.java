package com.pelvivel.superpower.ui.hot.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.fast.flow.ssllb.R;
import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.CustomInflater;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunNativeAd;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeInfo;
import com.milavia.ad.sdk.FunNativeView;
import com.milavia.ad.sdk.FunSimpleAdInteractionListener;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.hot.NewsListFragment;
import com.pelvivel.superpower.ui.hot.view.NewsNativeCpuView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

import app.support.AdBinder;
import app.support.NewsNativeAd;
import app.support.AdReporter2;
import app.support.ChannelAdListener;
import app.support.EventTracker;
import app.support.NativeAdViewWrapper;
import app.support.PictureLoader;
import app.support.PictureOptions;
import app.support.NewsAdSlot;
import app.support.SelfRenderInflater;
import app.support.StringDecoder;
import app.support.SwitchGate;

public class NewsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = StringDecoder.decode("");
    public static String ON_LIST = StringDecoder.decode("");
    public static String ITEM_DATA = StringDecoder.decode("");

    private List<IBasicCPUData> mData = new ArrayList<>();
    private AdBinder mAquery;
    private Activity mContext;
    private OnRefreshDataListener mOnRefreshDataListener;
    private NewsListFragment mListFragment;
    private String pageFrom;
    private boolean isView5News = false;
    private boolean isView10News = false;
    private boolean mIsFromLock = false;

    public NewsItemAdapter(Activity mContext, NewsListFragment fragment, String pageFrom) {
        mListFragment = fragment;
        this.mContext = mContext;
        mAquery = new AdBinder(mContext);
        this.pageFrom = pageFrom;
    }

    private void report(int index) {
        if (index > 5 && !isView5News) {
            isView5News = true;
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        if (index > 10 && !isView10News) {
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent(StringDecoder.decode(""), StringDecoder.decode(""));
            isView10News = true;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_SELF_RENDER:
                View oneSelfView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.k2, viewGroup, false);

                return new OneSelfRenderViewHolder(oneSelfView);
            case TYPE_NEWS:
                View newsView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.k4, viewGroup, false);

                return new NewsCpuViewHolder(newsView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        if (StringDecoder.decode("").equals(mData.get(position).getType())) {
            return TYPE_SELF_RENDER;
        } else {
            return TYPE_NEWS;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsCpuViewHolder) {
            NewsCpuViewHolder holder1 = (NewsCpuViewHolder) holder;
            IBasicCPUData iBasicCPUData = mData.get(position);
            holder1.itemContainer.removeAllViews();
            NewsNativeCpuView newsNativeCpuView = new NewsNativeCpuView(mContext);
            if (newsNativeCpuView.getParent() != null) {
                ((ViewGroup) newsNativeCpuView.getParent()).removeView(newsNativeCpuView);
            }
            newsNativeCpuView.setData(iBasicCPUData, mAquery);

            holder1.itemContainer.addView(newsNativeCpuView);
            holder1.itemContainer.setTag(position);
            if (mListFragment.mTabPosition == 0) {
                report(position);
            }

            iBasicCPUData.onImpression(holder1.itemContainer);
        } else if (holder instanceof OneSelfRenderViewHolder) {
            final OneSelfRenderViewHolder holder1 = (OneSelfRenderViewHolder) holder;
            NewsAdSlot adSlot = (NewsAdSlot) mData.get(position);
            NewsNativeAd slotAd = adSlot.getAd();
            if (slotAd == null) {
                FunNativeAd2 ad = FunAdSdk.getAdFactory().getNativeAd2(mContext, "");
                if (ad != null) {
                    slotAd = new NewsNativeAd(ad);
                    adSlot.start(position, slotAd, this::notifyDataSetChanged, mListFragment);
                }
            }
            if (slotAd != null) {
                holder1.adContainer.setVisibility(View.VISIBLE);
                holder1.adExpress.setVisibility(View.GONE);
                holder1.rlLoad.setVisibility(View.GONE);
                holder1.loadAnimation.setVisibility(View.GONE);
                holder1.loadAnimation.cancelAnimation();

                FunNativeAd2 nativeAd2 = slotAd.getNativeAd2();
                if (nativeAd2 != null) { //信息流2.0
                    holder1.adContainer.removeAllViews();

                    final FunNativeInfo nativeInfo = nativeAd2.getNativeInfo();
                    if (nativeInfo != null) {
                        holder1.mCallToActionView.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(nativeInfo.getDescription())) {
                            holder1.mDescView.setVisibility(View.GONE);
                        } else {
                            holder1.mDescView.setText(nativeInfo.getDescription());
                            holder1.mDescView.setVisibility(View.VISIBLE);
                        }

                        if (TextUtils.isEmpty(nativeInfo.getTitle())) {
                            holder1.mTitleView.setVisibility(View.GONE);
                        } else {
                            holder1.mTitleView.setText(nativeInfo.getTitle());
                            holder1.mTitleView.setVisibility(View.VISIBLE);
                        }

                        if (TextUtils.isEmpty(nativeInfo.getIconUrl())) {
                            holder1.mIconView.setVisibility(View.GONE);
                        } else {
                            PictureLoader.withActivity(mContext)
                                .load(nativeInfo.getIconUrl())
                                .apply(new PictureOptions().overrideSize(Integer.MIN_VALUE)).into(holder1.mIconView);
                        }

                        String callToActionText = getCallToActionText(nativeInfo.getInteractionType());
                        if (callToActionText == null) {
                            holder1.mCallToActionView.setVisibility(View.GONE);
                        } else {
                            holder1.mCallToActionView.setText(callToActionText);
                        }

                        View videoView = nativeInfo.getVideoView();
                        if (videoView == null) {
                            holder1.mVideoContainer.setVisibility(View.GONE);
                            holder1.mImages.setVisibility(View.VISIBLE);
                            List<String> images = nativeInfo.getImageUrls();
                            if (images != null) {
                                holder1.mImages.removeAllViews();
                                for (String imageUrl : images) {
                                    ImageView imageView = new ImageView(mContext);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    holder1.mImages.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    PictureLoader.withActivity(mContext)
                                        .load(imageUrl)
                                        .into(imageView);
                                }
                            }
                        } else {
                            if (videoView.getParent() != null) {
                                ((ViewGroup) videoView.getParent()).removeAllViews();
                            }
                            holder1.mImages.setVisibility(View.GONE);
                            holder1.mVideoContainer.setVisibility(View.VISIBLE);
                            holder1.mVideoContainer.removeAllViews();
                            holder1.mVideoContainer.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }

                        ChannelNativeAds adData = nativeInfo.getChannelNativeAds();

                        if (adData.csjNative != null) {
                            if (holder1.adLogoView != null) {
                                holder1.adLogoView.setVisibility(View.VISIBLE);
                                PictureLoader.withContext(mContext.getApplicationContext())
                                    .loadResource(R.drawable.s3)
                                    .apply(new PictureOptions().overrideSize(Integer.MIN_VALUE))
                                    .into(holder1.adLogoView);
                            }
                        } else if (adData.ksNative != null) {
                            if (holder1.adLogoView != null) {
                                holder1.adLogoView.setVisibility(View.VISIBLE);
                                PictureLoader.withContext(mContext.getApplicationContext())
                                    .loadResource(R.drawable.zs)
                                    .apply(new PictureOptions().overrideSize(Integer.MIN_VALUE))
                                    .into(holder1.adLogoView);
                            }
                        } else if (adData.baiduNative != null) {
                            if (holder1.adLogoView != null) {
                                holder1.adLogoView.setVisibility(View.VISIBLE);
                                String adLogoUrl = ((IBasicCPUData) adData.baiduNative).getAdLogoUrl();
                                PictureLoader.withContext(mContext.getApplicationContext())
                                    .load(adLogoUrl)
                                    .apply(new PictureOptions()
                                        .placeholder(R.drawable.q7)
                                        .overrideSize(Integer.MIN_VALUE)).into(holder1.adLogoView);
                            }
                        } else {
                            holder1.adLogoView.setVisibility(View.GONE);
                        }

                        if (adData.gdtNative != null) {
                            int childCount = holder1.adContainer.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                View view = holder1.adContainer.getChildAt(i);
                                if ((view instanceof FunNativeView) || view.getId() == R.id.n0) {
                                    continue;
                                }
                                view.setVisibility(View.VISIBLE);
                            }
                        } else {
                            int childCount = holder1.adContainer.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                View view = holder1.adContainer.getChildAt(i);
                                if ((view instanceof FunNativeView) || view.getId() == R.id.n0) {
                                    continue;
                                }
                                view.setVisibility(View.INVISIBLE);
                            }
                        }

                        CustomInflater inflater;
                        if (StringDecoder.decode("").equals(nativeAd2.getPlatform())) {
                            inflater = new NativeAdViewWrapper.ChannelInflater(nativeAd2, mContext, holder1.expressAdView);
                        } else {
                            SelfRenderInflater oneSelfRenderInflater = new SelfRenderInflater(nativeAd2, holder1.clickViews, holder1.creativeViews);
                            inflater = oneSelfRenderInflater;
                            ViewParent parent = holder1.expressAdView.getParent();
                            if (parent != null) {
                                ((ViewGroup) parent).removeAllViews();
                            }
                            FunNativeView funNativeView = FunNativeView.inflate(mContext, holder1.expressAdView);
                            holder1.adContainer.addView(funNativeView);
                            oneSelfRenderInflater.setFunNativeView(funNativeView);
                        }

                        AdReporter2.reportShowStart("", pageFrom + StringDecoder.decode(""),
                            StringDecoder.decode(""), false);
                        nativeAd2.show(mContext, inflater, "",
                            new ChannelAdListener(mContext, nativeInfo.getChannelNativeAds(),
                                pageFrom + StringDecoder.decode(""),
                                new AdInteractionReporter(pageFrom)));
                    } else {
                        if(nativeAd2.getNativeType() == FunNativeAd2.NativeType.EXPRESS) {
                            holder1.adExpress.removeAllViews();
                            holder1.adContainer.setVisibility(View.GONE);
                            holder1.adExpress.setVisibility(View.VISIBLE);
                            AdReporter2.reportShowStart("", pageFrom + StringDecoder.decode(""),
                                    StringDecoder.decode(""), false);
                            nativeAd2.show(mContext, new NativeAdViewWrapper.ExpressInflater(nativeAd2, holder1.adExpress), "",
                                    new AdInteractionReporter(pageFrom));
                        }
                    }
                } else { // fallback
                    FunNativeAd nativeAd = slotAd.getNativeAd();

                    holder1.rlLoad.setVisibility(View.GONE);
                    holder1.loadAnimation.cancelAnimation();
                    holder1.itemView.setVisibility(View.VISIBLE);
                    holder1.adContainer.setVisibility(View.VISIBLE);
                    holder1.mCallToActionView.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(nativeAd.getDescription())) {
                        holder1.mDescView.setVisibility(View.GONE);
                    } else {
                        holder1.mDescView.setText(nativeAd.getDescription());
                        holder1.mDescView.setVisibility(View.VISIBLE);
                    }

                    if (TextUtils.isEmpty(nativeAd.getIconUrl())) {
                        holder1.mIconView.setVisibility(View.GONE);
                    } else {
                        PictureLoader.withActivity(mContext)
                            .load(nativeAd.getIconUrl())
                            .apply(new PictureOptions().overrideSize(Integer.MIN_VALUE)).into(holder1.mIconView);
                    }

                    String callToActionText = getCallToActionText(nativeAd.getInteractionType());
                    if (callToActionText == null) {
                        holder1.mCallToActionView.setVisibility(View.GONE);
                    } else {
                        holder1.mCallToActionView.setText(callToActionText);
                    }

                    View videoView = nativeAd.getVideoView();
                    if (videoView == null) {
                        holder1.mVideoContainer.setVisibility(View.GONE);
                        holder1.mImages.setVisibility(View.VISIBLE);
                        List<String> images = nativeAd.getImageUrls();
                        if (images != null) {
                            holder1.mImages.removeAllViews();
                            for (String imageUrl : images) {
                                ImageView imageView = new ImageView(mContext);
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                holder1.mImages.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                PictureLoader.withActivity(mContext)
                                    .load(imageUrl)
                                    .into(imageView);
                            }
                        }
                    } else {
                        if (videoView.getParent() != null) {
                            ((ViewGroup) videoView.getParent()).removeAllViews();
                        }
                        holder1.mImages.setVisibility(View.GONE);
                        holder1.mVideoContainer.setVisibility(View.VISIBLE);
                        holder1.mVideoContainer.removeAllViews();
                        holder1.mVideoContainer.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }

                    ChannelNativeAds adData = nativeAd.getChannelNativeAds();

                    if (adData.csjNative != null) {
                        if (holder1.adLogoView != null) {
                            holder1.adLogoView.setVisibility(View.VISIBLE);

                            PictureLoader.withContext(mContext.getApplicationContext())
                                .loadResource(R.drawable.s3)
                                .apply(new PictureOptions().overrideSize(Integer.MIN_VALUE))
                                .into(holder1.adLogoView);
                        }
                    } else if (adData.ksNative != null) {
                        if (holder1.adLogoView != null) {
                            holder1.adLogoView.setVisibility(View.VISIBLE);
                            PictureLoader.withContext(mContext.getApplicationContext())
                                .loadResource(R.drawable.zs)
                                .apply(new PictureOptions().overrideSize(Integer.MIN_VALUE))
                                .into(holder1.adLogoView);
                        }
                    } else if (adData.baiduNative != null) {
                        if (holder1.adLogoView != null) {
                            holder1.adLogoView.setVisibility(View.VISIBLE);
                            String adLogoUrl = ((IBasicCPUData) adData.baiduNative).getAdLogoUrl();
                            PictureLoader.withContext(mContext.getApplicationContext())
                                .load(adLogoUrl)
                                .apply(new PictureOptions()
                                    .placeholder(R.drawable.q7)
                                    .overrideSize(Integer.MIN_VALUE)).into(holder1.adLogoView);
                        }
                    } else {
                        holder1.adLogoView.setVisibility(View.GONE);
                    }

                    if (adData.gdtNative != null) {
                        int childCount = holder1.adContainer.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View view = holder1.adContainer.getChildAt(i);
                            if ((view instanceof FunNativeView) || view.getId() == R.id.n0) {
                                continue;
                            }
                            view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        int childCount = holder1.adContainer.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View view = holder1.adContainer.getChildAt(i);
                            if ((view instanceof FunNativeView) || view.getId() == R.id.n0) {
                                continue;
                            }
                            view.setVisibility(View.INVISIBLE);
                        }
                    }

                    AdReporter2.reportShowStart("", pageFrom + StringDecoder.decode(""),
                        StringDecoder.decode(""), false);
                    nativeAd.show(mContext, holder1.expressAdView, holder1.clickViews, holder1.creativeViews,
                        new ChannelAdListener(mContext, adData,
                            pageFrom + StringDecoder.decode(""),
                            new AdInteractionReporter(pageFrom)));

                }
            } else {
                if (SwitchGate.isClosed()) {
                    holder1.adContainer.setVisibility(View.GONE);
                    holder1.rlLoad.setVisibility(View.GONE);
                    holder1.loadAnimation.setVisibility(View.GONE);
                } else {
                    holder1.adContainer.setVisibility(View.INVISIBLE);
                    holder1.rlLoad.setVisibility(View.VISIBLE);
                    holder1.loadAnimation.setVisibility(View.VISIBLE);
                    holder1.loadAnimation.playAnimation();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<IBasicCPUData> getListData() {
        return mData;
    }

    public void setData(List<IBasicCPUData> data, boolean isMore, boolean isreset) {
        if (!isMore) {
            if (isreset) {
                mData.clear();
            }
        }
        if (mData.size() > 0) {
            mData.addAll(data);
            notifyItemRangeInserted(mData.size() - data.size(), data.size());
        } else {
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    public String getCallToActionText(FunNativeAd.InteractionType interactionType) {
        if (interactionType == FunNativeAd.InteractionType.TYPE_DOWNLOAD) {
            return mContext.getString(R.string.lb);
        } else if (interactionType == FunNativeAd.InteractionType.TYPE_BROWSE) {
            return mContext.getString(R.string.l_);
        } else if (interactionType == FunNativeAd.InteractionType.TYPE_DIAL) {
            return mContext.getString(R.string.la);
        }
        return null;
    }

    public static final int TYPE_NEWS = 0;
    public static final int TYPE_SELF_RENDER = 1;

    public class NewsCpuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public NewsCpuViewHolder(View itemView) {
            super(itemView);
            itemContainer = (RelativeLayout) itemView.findViewById(R.id.a6n);
            itemContainer.setOnClickListener(this);
        }

        public RelativeLayout itemContainer;

        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            mData.get(position).handleClick(v);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        public AdViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setmIsFromLock(boolean mIsFromLock) {
        this.mIsFromLock = mIsFromLock;
    }

    public static class AdInteractionReporter extends FunSimpleAdInteractionListener {

        public String pageFrom;

        public AdInteractionReporter(String pageFrom) {
            this.pageFrom = pageFrom;
        }

        @Override
        public void onAdClicked(String id, String platform, String scene) {
            super.onAdClicked(id, platform, scene);
            AdReporter2.reportClick(id, pageFrom + StringDecoder.decode(""), StringDecoder.decode(""));
        }

        @Override
        public void onAdError(String id) {
            super.onAdError(id);
            AdReporter2.reportError(id, StringDecoder.decode(""),
                pageFrom + StringDecoder.decode(""),
                StringDecoder.decode(""), false, 0);
        }

        @Override
        public void onAdShow(String id, String platform, String scene) {
            super.onAdShow(id, platform, scene);
            AdReporter2.reportShow(id, pageFrom + StringDecoder.decode(""),
                StringDecoder.decode(""), false, 0);
        }
    }

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        mOnRefreshDataListener = listener;
    }

    public interface OnRefreshDataListener {
    }

    public class OneSelfRenderViewHolder extends AdViewHolder {

        public TextView mTitleView;
        public TextView mDescView;
        public ImageView mIconView;
        public ImageView adLogoView;
        public LinearLayout mImages;
        public TextView mCallToActionView;
        public FrameLayout mVideoContainer;

        public NativeAdContainer adContainer;
        public NativeAdContainer adExpress;

        public ConstraintLayout expressAdView;
        public RelativeLayout rlLoad;
        public LottieAnimationView loadAnimation;
        public List<View> clickViews = new ArrayList<>();
        public List<View> creativeViews = new ArrayList<>();

        public OneSelfRenderViewHolder(@NonNull View itemView) {
            super(itemView);

            mTitleView = itemView.findViewById(com.kwad.sdk.R.id.title);
            mDescView = itemView.findViewById(R.id.l9);
            mIconView = new ImageView(mContext);
            mImages = itemView.findViewById(R.id.rs);
            adLogoView = itemView.findViewById(R.id.c2);
            mVideoContainer = itemView.findViewById(R.id.aw8);
            mCallToActionView = itemView.findViewById(R.id.s1);
            expressAdView = itemView.findViewById(R.id.n0);
            rlLoad = itemView.findViewById(R.id.aaz);
            loadAnimation = itemView.findViewById(R.id.a01);

            adContainer = itemView.findViewById(R.id.ad_container);
            adExpress = itemView.findViewById(R.id.bm);
            clickViews.add(expressAdView);
            clickViews.add(mCallToActionView);
            clickViews.add(mVideoContainer);
            clickViews.add(mImages);
            clickViews.add(mIconView);
            clickViews.add(mDescView);
            clickViews.add(mTitleView);
            clickViews.add(adContainer);
            creativeViews.add(mCallToActionView);
        }
    }
}
