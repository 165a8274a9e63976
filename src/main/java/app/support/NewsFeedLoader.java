package app.support;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.milavia.ad.sdk.FunAdSdk;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * 新闻源广告载入器
 */

public class NewsFeedLoader {
    public static final String DEFAULT_PLATFORM_ID = StringDecoder.decode("");
    public static final String SUB_CHANNEL_ID;
    public NativeCPUManager cpuManager;
    public NewsListener listener;
    public int pageIndex = 0;
    public boolean refreshing = true;
    public int channelId = 0;

    static {
        StringDecoder.decode("");
        SUB_CHANNEL_ID = StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public NewsFeedLoader(Context context, int channelId, NewsListener newsListener) {
        this.channelId = channelId;
        String platformId = resolvePlatformId();

        cpuManager = new NativeCPUManager(context, platformId, new NewsAdListener());
        //设置锁屏/详情页
        AppActivity.canLpShowWhenLocked(true);
        cpuManager.setPageSize(20);
        listener = newsListener;
    }

    public long getCacheTime() {
        return CacheTimeStore.getTime(channelId);
    }

    public final String resolvePlatformId() {
        String platformId = FunAdSdk.getPlatformId(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(platformId)) {
            return platformId;
        }
        return DEFAULT_PLATFORM_ID;
    }

    public class NewsAdListener implements NativeCPUManager.CPUAdListener {
        @Override
        public void onAdLoaded(List<IBasicCPUData> list) {
            if (getListener(NewsFeedLoader.this) != null) {
                getListener(NewsFeedLoader.this).onNewsLoaded(list);
            }
        }

        @Override
        public void onAdError(String s, int i) {
            if (getListener(NewsFeedLoader.this) != null) {
                getListener(NewsFeedLoader.this).onNewsEmpty();
            }
        }

        @Override
        public void onExitLp() {

        }

        @Override
        public void onVideoDownloadSuccess() {

        }

        @Override
        public void onVideoDownloadFailed() {

        }

        @Override
        public void onLpCustomEventCallBack(HashMap<String, Object> hashMap, NativeCPUManager.DataPostBackListener dataPostBackListener) {

        }

        @Override
        public void onDisLikeAdClick(int i, String s) {

        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public final void requestAd() {
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        builder.setCustomUserId(UUID.randomUUID().toString().replace(StringDecoder.decode(""), "").substring(0, 16));
        builder.setSubChannelId(SUB_CHANNEL_ID);
        cpuManager.setRequestParameter(builder.build());
        cpuManager.setRequestTimeoutMillis(10 * 1000);
        if (refreshing) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        cpuManager.loadAd(pageIndex , channelId, false);
    }

    public static NewsListener getListener(NewsFeedLoader loader) {
        return loader.listener;
    }


    public void rollbackPage() {
        pageIndex--;
    }

    public void markRefreshTime() {
        CacheTimeStore.putTime(channelId, System.currentTimeMillis());
    }

    public void loadMore() {
        refreshing = false;
        requestAd();
    }

    public void refresh() {
        refreshing = true;
        requestAd();
    }

    public interface NewsListener {
        /**
         * 广告加载成功时回调
         *
         * @param news 广告列表
         */
        void onNewsLoaded(List<IBasicCPUData> news);

        /**
         * 广告加载失败时回调
         */
        void onNewsEmpty();
    }


    /**
     * 列表事件监听器
     */
    public static class WeakNewsListener implements NewsListener {
        public final WeakReference<NewsListener> listenerRef;

        public WeakNewsListener(NewsListener listener) {
            listenerRef = new WeakReference<NewsListener>(listener);
        }

        @Override
        public void onNewsEmpty() {
            NewsListener listener = listenerRef.get();
            if (listener != null) {
                listener.onNewsEmpty();
            }
        }

        @Override
        public void onNewsLoaded(List<IBasicCPUData> news) {
            NewsListener listener = listenerRef.get();
            if (listener != null) {
                listener.onNewsLoaded(news);
            }
        }
    }


}
