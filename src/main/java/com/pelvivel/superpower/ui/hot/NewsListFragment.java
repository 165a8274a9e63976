package com.pelvivel.superpower.ui.hot;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.FLAdLoader;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseLayFragment;
import com.pelvivel.superpower.databinding.FragmentNewListBinding;
import com.pelvivel.superpower.ui.hot.adapter.NewsItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.support.AdCallback;
import app.support.AdClickHelper;
import app.support.AdData;
import app.support.AdError2;
import app.support.AdReporter2;
import app.support.AppEventBus;
import app.support.ChannelRecommendEvent;
import app.support.ChannelType;
import app.support.ClickFilter;
import app.support.CpuDataCache;
import app.support.EventTracker;
import app.support.NetworkUtils3;
import app.support.NewsFeedLoader;
import app.support.NewsListClickListener;
import app.support.NewsRefreshEvent;
import app.support.PullRefreshListener;
import app.support.NewsAdSlot;
import app.support.ResultListener;
import app.support.RiskManager;
import app.support.RiskTypes;
import app.support.ScreenUtils;
import app.support.StringDecoder;
import app.support.Task;
import app.support.ToastMaker;

/**
 * @desc 新闻列表
 */
public class NewsListFragment extends BaseLayFragment implements NewsFeedLoader.NewsListener, View.OnClickListener {

    public static final String BUNDLE_KEY_PARAM_CHANNEL_ID = StringDecoder.decode("");
    public static final String BUNDLE_KEY_PARAM_CHANNEL_NAME = StringDecoder.decode("");
    public static final String BUNDLE_KEY_PARAM_IS_NEED_CACHE = StringDecoder.decode("");
    public static final String BUNDLE_KEY_PARAM_IS_FROM_LOCK = StringDecoder.decode("");
    public static final String BUNDLE_KEY_PARAM_PAGE_FROM = StringDecoder.decode("");
    //用于位置统计
    public static final String BUNDLE_KEY_PARAM_POSITION = StringDecoder.decode("");
    public static final int NATIVE_AD_MAX_INDEX = 2;
    /**
     * 上报
     */
    private static final String REPORT_TAG = StringDecoder.decode("");
    private static final String TAG = NewsListFragment.class.getSimpleName();
    public LinearLayoutManager mLinearLayoutManager;
    public boolean hasLoadedData;
    public boolean hasOnPaused;
    public boolean hasOnResumed;
    public boolean hasScrolled;
    public boolean hasDoAfterLoadedMethod;
    public int mTabPosition = 0;
    private String cacheKey;
    private NewsItemAdapter mNewsItemAdapter;//资讯适配器
    private NewsFeedLoader newListViewModel;//viewModel
    private FragmentNewListBinding viewDataBinding;//数据绑定
    // 频道ID
    private int mChannelId = 0;
    // 频道Name
    private String mChannelName = "";
    // 是否需要Cache
    private boolean mIsNeedCache = false;
    // 是否是从锁定页面来
    private boolean mIsFromLock = false;
    // 从哪个页面来
    private String mPageFrom = "";
    // 广告间隔
    private final int AD_NEWS_INTERVAL = 3;
    // 广告数量
    private final int AD_NEWS_NUMBER_LIMIT = 1;
    // 是否需要尝试请求广告
    private boolean mNeedRetryAd = true;
    private boolean isNeedAutoRefreshData = false;
    // 新闻数据的Native数据
    private String NEWS_NATIVE = StringDecoder.decode("");

    private boolean loadMoreing = false;
    private boolean loadMoreCompleted = false;

    private boolean isOnStopScreenOn = true;//在onStop中判断是否亮屏

    private Animator mAnimator1;
    private Animator mAnimator2;
    private AnimatorSet mAnimatorSet;

    private Map<String, Integer> countMap = new HashMap<>();
    private boolean mAdShow = true;

    public NewsListFragment() {
    }

    /**
     * 初始化参数
     */
    private void initParameters() {
        if (getArguments() != null) {
            mChannelId = getArguments().getInt(BUNDLE_KEY_PARAM_CHANNEL_ID);
            mChannelName = getArguments().getString(BUNDLE_KEY_PARAM_CHANNEL_NAME);
            mIsNeedCache = getArguments().getBoolean(BUNDLE_KEY_PARAM_IS_NEED_CACHE);
            mIsFromLock = getArguments().getBoolean(BUNDLE_KEY_PARAM_IS_FROM_LOCK);
            mPageFrom = getArguments().getString(BUNDLE_KEY_PARAM_PAGE_FROM);
            mTabPosition = getArguments().getInt(BUNDLE_KEY_PARAM_POSITION);
        }
    }

    /**
     * 将广告塞进新闻数据
     */
    private List<IBasicCPUData> insertAd(boolean refresh, List<IBasicCPUData> news) {
        Iterator<IBasicCPUData> iterator = news.iterator();
        while (iterator.hasNext()) {
            IBasicCPUData cpuData = iterator.next();
            if (StringDecoder.decode("").equals(cpuData.getType())) {
                iterator.remove();
            }
        }
        List<IBasicCPUData> contents = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < news.size(); i++) {
            IBasicCPUData cpuData = news.get(i);
            if (StringDecoder.decode("").equals(cpuData.getType()) || StringDecoder.decode("").equals(cpuData.getType())) {
                if (cpuData.getSmallImageUrls().size() > NewsListFragment.NATIVE_AD_MAX_INDEX) {
                    index = i;
                    break;
                }
            }
        }
        int newsItemCount = 0;
        if (!refresh) {
            newsItemCount = mNewsItemAdapter.getItemCount();
        }
        for (int i = 0; !news.isEmpty(); i++) {
            int newsPosition = newsItemCount + i;
            if (i == 0) {
                contents.add(news.remove(index));
            } else if (newsPosition % 2 != 0) {
                contents.add(new NewsAdSlot());
            } else {
                contents.add(news.remove(0));
            }
        }
        //news--->>contents 拆分列表
        loadAd(StringDecoder.decode("") + System.currentTimeMillis());
        return contents;
    }


    /**
     * create NewsListFragment
     *
     * @param id            id
     * @param name          name
     * @param needCache     needCache
     * @param mIsFromLock   mIsFromLock
     * @param fromPage      fromPage
     * @param tabPosition   tabPosition
     * @return  NewsListFragment
     */
    public static NewsListFragment newInstance(int id, String name, boolean needCache, boolean mIsFromLock, String fromPage, int tabPosition) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle b = new Bundle();
        b.putBoolean(BUNDLE_KEY_PARAM_IS_FROM_LOCK, mIsFromLock);
        b.putInt(BUNDLE_KEY_PARAM_CHANNEL_ID, id);
        b.putString(BUNDLE_KEY_PARAM_CHANNEL_NAME, name);
        b.putBoolean(BUNDLE_KEY_PARAM_IS_NEED_CACHE, needCache);
        b.putInt(BUNDLE_KEY_PARAM_POSITION, tabPosition);
        b.putString(BUNDLE_KEY_PARAM_PAGE_FROM, fromPage);
        fragment.setArguments(b);
        return fragment;
    }

    private void reportBaiduListAD() {

        List<IBasicCPUData> listData = mNewsItemAdapter.getListData();
        int lastIndex = mLinearLayoutManager.findLastVisibleItemPosition();
        int firstIndex = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (listData == null) {
            return;
        }

        for (int i = firstIndex; i >= 0 && i <= lastIndex && i < listData.size(); i++) {
            IBasicCPUData item = listData.get(i);
            if (item instanceof Task) {
                Task gdtAd2 = (Task) item;
                if (StringDecoder.decode("").equalsIgnoreCase(gdtAd2.tag)) {
                    if (!gdtAd2.reported) {
                        gdtAd2.reported = true;
                        if (gdtAd2.getType().equalsIgnoreCase(NEWS_NATIVE)) {
                            AdReporter2.report(StringDecoder.decode(mIsFromLock ? "" : ""), "" + mIsFromLock,
                                    StringDecoder.decode(""), false, gdtAd2.reportId);
                        } else {
                            AdReporter2.report(StringDecoder.decode(mIsFromLock ? (gdtAd2.style == 0 ?
                                            "" : "")
                                            : ""), "" + mIsFromLock,
                                    StringDecoder.decode(""), false, gdtAd2.reportId);
                        }
                    }
                }
            }
        }
    }

    private void requestLoadAd() {
        newListViewModel.loadMore();
    }

    private void requestRefresh() {
        newListViewModel.refresh();
    }



    public class LoadMoreListener implements ResultListener {
        @Override
        public void onResult(@NonNull AdData adData) {
            viewDataBinding.refreshLayoutNewListFragment.setEnableLoadMore(true);
            if (loadMoreing) {
                return;
            }
            if (loadMoreCompleted) {
               viewDataBinding.refreshLayoutNewListFragment.finishLoadMore();
            }
            loadMoreing = true;
            loadMoreCompleted = false;
            requestLoadAd();
        }
    }

    public class RefreshListener implements PullRefreshListener {
        @Override
        public void onRefresh(@NonNull AdData adData) {
            viewDataBinding.refreshLayoutNewListFragment.setEnableRefresh(true);
            if (loadMoreing) {
                return;
            }
            if (loadMoreCompleted) {
                viewDataBinding.refreshLayoutNewListFragment.finishRefresh();
            }
            loadMoreing = true;
            loadMoreCompleted = false;
            requestRefresh();
        }
    }

    private void setRefreshListener() {
        viewDataBinding.refreshLayoutNewListFragment.setOnLoadMoreListener(new LoadMoreListener());
        viewDataBinding.refreshLayoutNewListFragment.setEnableRefresh(false);
        viewDataBinding.refreshLayoutNewListFragment.setOnRefreshListener(new RefreshListener());
        viewDataBinding.refreshLayoutNewListFragment.setEnableRefresh(true);
    }

    private void setShowMaxPosition(int index) {
        if (HotNewsFragment.MAX_NEWS_SHOW_POSITION <= index) {
            HotNewsFragment.MAX_NEWS_SHOW_POSITION = index;
            HotNewsFragment.MAX_NEWS_TABLE_POSITION = mTabPosition;
        }
    }

    private void startSetFunNativeAd() {
        int lastIndex = mLinearLayoutManager.findLastVisibleItemPosition();//获得最后一个可见view的position
        setShowMaxPosition(lastIndex);
        int firstIndex = mLinearLayoutManager.findFirstVisibleItemPosition();//获得第一个可见view的position

        for (int i = firstIndex; i < lastIndex; i++) {

            IBasicCPUData content = mNewsItemAdapter.getListData().get(i);
            if (content instanceof NewsAdSlot) {
                NewsAdSlot loopTwoNativeAd = (NewsAdSlot) content;
                // 广告位为空且超过5分钟未更新时重新请求
                if (loopTwoNativeAd.getAd() == null
                        && System.currentTimeMillis() - loopTwoNativeAd.getLastUpdate() > 5 * 60 * 1000) {
                    loadAd(StringDecoder.decode("") + System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * init Data
     */
    @Override
    public void initData() {
        super.initData();
        requestLoadAd();
    }

    /**
     * init View
     */
    @Override
    public void initView() {
        super.initView();

        RiskManager.RiskConfig config = RiskManager.getConfig(RiskTypes.NotifyType.MEDIUM_RISK);
        if(config != null){
            mAdShow = config.checkCondition();
        }

        // 初始化adapter  Fragment
        mNewsItemAdapter = new NewsItemAdapter(getActivity(), this, mPageFrom);
        mNewsItemAdapter.setmIsFromLock(mIsFromLock);

        // 需要缓存时先展示缓存数据
        if (mIsNeedCache) {
            List<IBasicCPUData> cache = new ArrayList<>(CpuDataCache.getInstance().get(cacheKey));
            if (cache.size() > 0){
                List<IBasicCPUData> newsItems = insertAd(newListViewModel.getPageIndex() == 1, cache);
                mNewsItemAdapter.setData(newsItems, true, false);
            }
        }
        mNewsItemAdapter.setOnRefreshDataListener(new NewsListClickListener(this));

        viewDataBinding.emptyDataIvViewNewsListFragment.setOnClickListener(NewsListFragment.this);

        //init recyclerView
        mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewDataBinding.recyclerViewNewsListFragment.setLayoutManager(mLinearLayoutManager);
        viewDataBinding.recyclerViewNewsListFragment.setAdapter(mNewsItemAdapter);
        viewDataBinding.recyclerViewNewsListFragment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hasScrolled = true;
                reportBaiduListAD();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startSetFunNativeAd();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        SlideItemAnimator animator = new SlideItemAnimator();
        animator.setChangeDuration(800);
        viewDataBinding.recyclerViewNewsListFragment.setItemAnimator(animator);
        setRefreshListener();
    }

    /**
     * @param position 列表位置
     */
    public boolean itemIsVisible(final int position) {
        int first = mLinearLayoutManager.findFirstVisibleItemPosition();
        int last = mLinearLayoutManager.findLastVisibleItemPosition();
        return position >= first && position <= last;
    }

    public void loadAd(final String key) {
        if (countMap.get(key) == null) {
            countMap.put(key, 0);
        }
        FLAdLoader.Builder builder = new FLAdLoader.Builder(SuperPowerApplication.p());
        builder.setFragment(NewsListFragment.this);
        builder.setScreenWidth(ScreenUtils.getScreenWidth());
        builder.setAdSlot("");
        builder.setTag(StringDecoder.decode(""));
        builder.setCount(AD_NEWS_NUMBER_LIMIT);
        String reportTag = mPageFrom + REPORT_TAG;
        builder.setReportTag(reportTag);
        FLAdLoader flAdLoader = builder.build();
        flAdLoader.setAdListener(new AdCallback() {
            @Override
            public void onAdError(AdError2 error) {
                super.onAdError(error);
                if (getView() == null) {
                    return;
                }
                Integer count = countMap.get(key);
                if (count == null) {
                    count = 0;
                    countMap.put(key, 0);
                }
                countMap.put(key, count + 1);
                if (count < 3) {
                    loadAd(key);
                } else {
                    countMap.remove(key);
                }
            }

            @Override
            public void onAdFailed(AdError2 error) {
                super.onAdFailed(error);
                Integer count = countMap.get(key);
                if (count == null) {
                    count = 0;
                    countMap.put(key, 0);
                }
                countMap.put(key, count + 1);
                if (count < 3) {
                    loadAd(key);
                } else {
                    countMap.remove(key);
                }
            }

            @Override
            public void onAdLoaded(boolean display) {
                super.onAdLoaded(display);

                if (getView() == null) {
                    return;
                }
                int first = mLinearLayoutManager.findFirstVisibleItemPosition();
                int last = mLinearLayoutManager.findLastVisibleItemPosition();

                for (int i  = first; i< last; i++) {
                    List<IBasicCPUData> newsItems = mNewsItemAdapter.getListData();
                    if (newsItems.size() > 0) {
                        IBasicCPUData cpuData = newsItems.get(i);
                        if (cpuData instanceof NewsAdSlot) {
                            NewsAdSlot loopTwoNativeAd = (NewsAdSlot) cpuData;
                            if (loopTwoNativeAd.getAd() == null) {
                                mNewsItemAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        });
        flAdLoader.load();
    }

    @Override
    public void onClick(View v) {
        if (ClickFilter.isFastClick(v)) {
            return;
        }
        if (R.id.ml == v.getId()) {
            requestLoadAd();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParameters();//初始化参数

        cacheKey = mPageFrom + hashCode();
        getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
            public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //1、绑定资讯列表Fragment的xml布局文件
        View root = inflater.inflate(R.layout.f7, container, false);
        //2、初始化Fragment的binding
        viewDataBinding = FragmentNewListBinding.bind(root);
        //3、初始化资讯列表Fragment的ViewModel
        newListViewModel = new NewsFeedLoader(getContext(), mChannelId, new NewsFeedLoader.WeakNewsListener(this));
        //4、设置binding的viewModel
        viewDataBinding.setViewModel(newListViewModel);
        //5、返回根布局
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CpuDataCache.getInstance().markEmpty(cacheKey);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onLazyResume() {
        super.onLazyResume();
        if (!mNewsItemAdapter.getListData().isEmpty()) {
            viewDataBinding.loadingLayout.setVisibility(View.GONE);
            viewDataBinding.loadingView.pauseAnimation();
        }

        startSetFunNativeAd();

        EventTracker.get(getContext()).trackEvent(StringDecoder.decode(""), "" + mTabPosition);

        hasOnResumed = true;
        if (StringDecoder.decode("").equals(mPageFrom) &&
                !isOnStopScreenOn) {
            viewDataBinding.refreshLayoutNewListFragment.autoRefresh();
        } else {
            if (System.currentTimeMillis() - newListViewModel.getCacheTime() > 1000 * 60 * 2) {
                if (isNeedAutoRefreshData) {
                    viewDataBinding.refreshLayoutNewListFragment.autoRefresh();
                }
            }
        }
    }

    /**
     * 没有新闻数据
     */
    @Override
    public void onNewsEmpty() {
        if (newListViewModel.getPageIndex() == 1) {
            newListViewModel.rollbackPage();
            loadMoreing = false;
            loadMoreCompleted = true;
            viewDataBinding.refreshLayoutNewListFragment.finishLoadMore();
            if (mIsNeedCache && CpuDataCache.getInstance().get(cacheKey).size() > 0) {
                return;
            }
            viewDataBinding.emptyDataIvViewNewsListFragment.setVisibility(View.VISIBLE);
            viewDataBinding.refreshLayoutNewListFragment.setEnableLoadMore(false);
        }

        loadMoreing = false;
        loadMoreCompleted = true;
        viewDataBinding.refreshLayoutNewListFragment.finishLoadMore();
        if (newListViewModel.isRefreshing()) {
            viewDataBinding.refreshLayoutNewListFragment.finishRefresh();
        }

        if (!NetworkUtils3.isNetworkConnected(SuperPowerApplication.p())) {
            ToastMaker.make(SuperPowerApplication.p(),
                    SuperPowerApplication.p().getString(R.string.a29),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 加载完成
     *
     * @param newsItems news
     */
    @Override
    public void onNewsLoaded(List<IBasicCPUData> newsItems) {
        viewDataBinding.loadingLayout.setVisibility(View.GONE);
        viewDataBinding.loadingView.pauseAnimation();
        if (viewDataBinding.emptyDataIvViewNewsListFragment.getVisibility() == View.VISIBLE) {
            viewDataBinding.emptyDataIvViewNewsListFragment.setVisibility(View.GONE);
            viewDataBinding.refreshLayoutNewListFragment.setEnableLoadMore(true);
        }

        if (newsItems.size() > 0) {
            CpuDataCache.getInstance().put(cacheKey, new ArrayList<>(newsItems));
            //There are news in the news list
            //newsItems列表中有新闻
            List<IBasicCPUData> newsList = insertAd(newListViewModel.getPageIndex() == 1, newsItems);
            mNewsItemAdapter.setData(newsList, false, newListViewModel.getPageIndex() == 1);
            loadMoreCompleted = false;
            loadMoreing = false;
        } else {
            if (newListViewModel.getPageIndex() > 1) {
                //There is no more news available to load
                //没有可加载的新闻数据了
                viewDataBinding.refreshLayoutNewListFragment.finishLoadMore();
            }
        }

        if ( newListViewModel.isRefreshing()) {
            viewDataBinding.refreshLayoutNewListFragment.finishRefresh();
        }
        viewDataBinding.refreshLayoutNewListFragment.finishLoadMore();


        if (!newListViewModel.isRefreshing()) {
            if (mChannelId == ChannelType.CHANNEL_RECOMMEND.channelId) {//channel_id == 推荐
                AppEventBus.getDefault().post(new ChannelRecommendEvent());
            }
            if (mAnimatorSet == null) {
                mAnimator1 = ObjectAnimator.ofFloat(viewDataBinding.showTipTv, StringDecoder.decode(""),
                        ScreenUtils.dp(SuperPowerApplication.p().getApplicationContext(), 85),
                        ScreenUtils.dp(SuperPowerApplication.p().getApplicationContext(), 45))
                        .setDuration(500);
                mAnimator2 = ObjectAnimator.ofFloat(viewDataBinding.showTipTv, StringDecoder.decode(""),
                        ScreenUtils.dp(SuperPowerApplication.p().getApplicationContext(), 45),
                        -45.0F)
                        .setDuration(500);
                mAnimator2.setStartDelay(1000);
                mAnimatorSet = new AnimatorSet();
                mAnimatorSet.playSequentially(mAnimator1, mAnimator2);
                mAnimatorSet.start();
            } else {
                mAnimatorSet.end();
                mAnimatorSet.start();
            }
        }
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsRefreshEvent(NewsRefreshEvent newsRefreshEvent) {
        int cIndex = newsRefreshEvent.getPosition();
        if (mTabPosition == cIndex) {
            viewDataBinding.refreshLayoutNewListFragment.autoRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hasOnPaused = true;
        hasScrolled = false;
        hasDoAfterLoadedMethod = false;
        hasOnResumed = false;
        //请求刷新，记录刷新时间
        isNeedAutoRefreshData = true;
        newListViewModel.markRefreshTime();
    }

    @Override
    public void onStart() {
        super.onStart();
        AppEventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (StringDecoder.decode("").equals(mPageFrom)) {
            isOnStopScreenOn = ((PowerManager)getContext().getSystemService(StringDecoder.decode(""))).isInteractive();
        }

        AppEventBus.getDefault().unregister(this);
    }

    /**
     * 新闻广告点击
     */
    public void onNewsAdClick() {
        AdClickHelper.handleClick(this);
    }
}
