package com.pelvivel.superpower.ui.hot;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fast.flow.ssllb.R;
import com.milavia.ad.sdk.FunAdSdk;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseLayFragment;
import com.pelvivel.superpower.databinding.FragmentIbuHotNewsBinding;
import com.pelvivel.superpower.ui.hot.adapter.NewsFragmentAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.support.AdPrefs;
import app.support.EventTracker;
import app.support.AppPrefs2;
import app.support.BackPressHandler;
import app.support.ChannelManager;
import app.support.ChannelRecommendEvent;
import app.support.ChannelType;
import app.support.CloseLockDialog;
import app.support.ColorHelper;
import app.support.EventDispatcher;
import app.support.FontHelper;
import app.support.LayoutHelper;
import app.support.NewsRefreshEvent;
import app.support.OverlayPermissionUtil;
import app.support.StringDecoder;

/**
 * 新热点的初级页面 Fragment
 */
public class IbuHotNewsFragment extends BaseLayFragment implements BackPressHandler {

    public static String TAG = IbuHotNewsFragment.class.getSimpleName();
    private FragmentIbuHotNewsBinding dataBinding;
    public static final int REQUEST_CODE_LOCATION = 100003;
    public static final String[] LOCATION = {StringDecoder.decode(""),
            StringDecoder.decode("")};

    private CloseLockDialog mCloseLockScreenDialog;
    private static int mDrawableId;
    private static int mNumTextStart;
    private static int mNumTextEnd;
    private long mEnterHotNewsPageStartTime;

    // 要显示的粘性滚动头部是否带通知栏 高
    private boolean mIsNeedStatus = false;
    //是否需要顶部广告
    private boolean mIsNeedAddAd = false;
    private boolean mIsHasCleanData = false;
    // 是否从锁屏进入
    private boolean mIsFromLock = false;
    // 清理完成后展示的文字
    private String mCleanText = "";
    private String mCleanDesc = "";
    //来源页面
    private String mPageFrom = "";
    //header 标题
    private String mTitleText;
    //toolbar 背景色
    private int mToolbarColor;

    public NewsFragmentAdapter newsFragmentAdapter;

    private Runnable mRefreshClockRuner;

    // 用于统计埋点，热点页面的来源
    private String mMainActivityName = StringDecoder.decode("");
    public static final String KEY_DURING_TIME = StringDecoder.decode("");
    public static final String KEY_MAIN_HOT_NEWS = StringDecoder.decode("");

    private TextView newBoost, newCopyWriting;
    private ImageView newPictures;
    private TextView newTitle;
    private RelativeLayout newNavigation;

    private boolean isShowNovelReddot = false;     // 小说的红点是否展示


    // Key
    private static final String BUNDLE_KEY_PARAM_IS_NEED_STATUS_BAR = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_IS_NEED_ADD_AD = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_IS_FROM_LOCK = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_IS_HAS_CLEAN_DATA = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_TEXT = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_DESC = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_PAGE_FROM = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_TITLE = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_TOOLBAR_COLOR = StringDecoder.decode("");


    private void onBackClicked(View view) {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @NonNull
    private TabLayout.Tab createTab(String title) {
        final TabLayout.Tab tab = dataBinding.tabLayoutHotNewsFragment.newTab();
        tab.setCustomView(R.layout.hd);

        TextView tabTitle = (TextView) tab.getCustomView().findViewById(R.id.asf);

        tabTitle.setText(title);
        return tab;
    }

    @Override
    public void initData() {
        super.initData();
        initChannels();
    }

    // 切换关闭按钮的显示
    private void toggleCloseButton(View view) {
        dataBinding.txClose.setVisibility(dataBinding.txClose.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void showCloseLockDialog(View view) {
        if (mCloseLockScreenDialog == null) {
            mCloseLockScreenDialog = new CloseLockDialog(getActivity());
            mCloseLockScreenDialog.setCloseListener(new CloseLockDialog.CloseListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void close() {
                    getActivity().finish();
                }
            });
        }
        mCloseLockScreenDialog.show();
        dataBinding.txClose.setVisibility(View.GONE);
    }

    private boolean hasHideTopBar = false;

    private void hideTopBar(boolean fromUser) {
        if (!hasHideTopBar) {
            hasHideTopBar = true;
            // 1.顶部2个布局隐藏
            dataBinding.topHeaderResultContainer.setVisibility(View.GONE);
            dataBinding.topHeaderLockContainer.setVisibility(View.GONE);
            // 2.status bar 和背景 remove
            dataBinding.whiteBgView.setVisibility(View.GONE);
            dataBinding.headerBar.getRoot().setVisibility(View.GONE);
            dataBinding.whiteToolbar.setVisibility(View.VISIBLE);
            dataBinding.whiteToolbar.setAlpha(1f);
            // 3.调整 viewPager 的高度
            ViewGroup.LayoutParams lp = dataBinding.viewPagerHotNewsFragment.getLayoutParams();
            //计算页面高度，view content 高 - status bar 高 - toolbar 高 - tab 高
            lp.height = dataBinding.viewContent.getHeight() - dataBinding.mainFragmentStatusView.getHeight() - dataBinding.toolbar.getHeight() - dataBinding.tabLayoutHotNewsFragment.getHeight();
            dataBinding.viewPagerHotNewsFragment.setLayoutParams(lp);
            // 4.修改statusbar的字体色
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.c0));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            if (fromUser) {
                EventDispatcher.getDefault().post(new NewsRefreshEvent(mPosition));
            }
        }
    }

    public static class HideTopBarRunnable implements Runnable {

        public final WeakReference<IbuHotNewsFragment> fragmentRef;

        public HideTopBarRunnable(IbuHotNewsFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            IbuHotNewsFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.hideTopBar(true);
            }
        }
    }

    private boolean shouldShowBottomBar = true;    // 是否随滚动调整白色背景透明度

    private final Runnable scrollRunnable = new HideTopBarRunnable(this);

    private void initChannels() {
        dataBinding.tabLayoutHotNewsFragment.removeAllTabs();

        for (int i = 0; i < ChannelManager.channels.size(); i++) {
            ChannelType channel = ChannelManager.channels.get(i);
            dataBinding.tabLayoutHotNewsFragment.addTab(createTab(channel.title), i == 1);
        }
        dataBinding.tabLayoutHotNewsFragment.scrollTo(0, 0);
        newsFragmentAdapter = new NewsFragmentAdapter(getChildFragmentManager(),
                1, ChannelManager.channels);
        newsFragmentAdapter.setmIsFromLock(mIsFromLock);
        newsFragmentAdapter.setmIsFromResult(mIsNeedAddAd);
        newsFragmentAdapter.setPageFrom(mPageFrom);

        newTitle = getView().findViewById(R.id.a6l);
        newCopyWriting = getView().findViewById(R.id.a6i);
        newBoost = getView().findViewById(R.id.a6h);
        newPictures = getView().findViewById(R.id.a6k);
        RelativeLayout navigation = getView().findViewById(R.id.qc);
        // 强制关闭顶部栏
        shouldShowBottomBar = false;
        dataBinding.whiteBgView.setVisibility(View.GONE);

        if (StringDecoder.decode("").equals(mPageFrom)){
            navigation.setBackgroundColor(getResources().getColor(R.color.d1));
        }

        newsFragmentAdapter.setmActivity(getActivity());

        dataBinding.viewPagerHotNewsFragment.setAdapter(newsFragmentAdapter);
        dataBinding.viewPagerHotNewsFragment.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(dataBinding.tabLayoutHotNewsFragment));
        dataBinding.viewPagerHotNewsFragment.setOffscreenPageLimit(1);
        dataBinding.tabLayoutHotNewsFragment.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 记录当前 tab 位置
                mPosition = tab.getPosition();
                int p = tab.getPosition();
                // 第二个 tab 被选中时上报事件
                if (p == 1) {
                    EventTracker.getInstance(getActivity()).onEvent(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                }
                dataBinding.viewPagerHotNewsFragment.setCurrentItem(p);
                setTabTextColor(tab, ContextCompat.getColor(getContext(), R.color.c_323D4F), 20, Typeface.BOLD);
                ChannelType channel = ChannelManager.channels.get(p);
                EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent(
                        StringDecoder.decode(""), channel.channelId + StringDecoder.decode("") + channel.title);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextColor(tab, ContextCompat.getColor(getContext(), R.color.c_323D4F), 16, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        dataBinding.tabLayoutHotNewsFragment.getTabAt(0).select();
    }

    public int mPosition = 0;

    private void initParameters() {
        if (getArguments() != null) {
            mIsNeedStatus = getArguments().getBoolean(BUNDLE_KEY_PARAM_IS_NEED_STATUS_BAR);
            mIsFromLock = getArguments().getBoolean(BUNDLE_KEY_PARAM_IS_FROM_LOCK);
            mIsNeedAddAd = getArguments().getBoolean(BUNDLE_KEY_PARAM_IS_NEED_ADD_AD);
            mIsHasCleanData = getArguments().getBoolean(BUNDLE_KEY_PARAM_IS_HAS_CLEAN_DATA);
            mCleanText = getArguments().getString(BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_TEXT);
            mCleanDesc = getArguments().getString(BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_DESC);
            mPageFrom = getArguments().getString(BUNDLE_KEY_PARAM_PAGE_FROM);
            mTitleText = getArguments().getString(BUNDLE_KEY_PARAM_TITLE);
            mToolbarColor = getArguments().getInt(BUNDLE_KEY_PARAM_TOOLBAR_COLOR);

            showParamsLog();
        }
    }

    // 是否进入了主页的新热点页面
    private boolean isMainHotNews() {
        if (mMainActivityName.equals(getActivity().getClass().getSimpleName())) {
            return true;
        }
        return false;
    }

    public IbuHotNewsFragment() {
    }

    public static IbuHotNewsFragment newInstance(boolean status, boolean fromLock, boolean addAd, boolean hasCleanData, String showCleanText, String keyWord, String keyDrec, String pageFrom, int drawableId, String title, @ColorInt int toolbarColor) {
        IbuHotNewsFragment fragment = new IbuHotNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_KEY_PARAM_IS_NEED_STATUS_BAR, status);
        bundle.putBoolean(BUNDLE_KEY_PARAM_IS_FROM_LOCK, fromLock);
        bundle.putBoolean(BUNDLE_KEY_PARAM_IS_NEED_ADD_AD, addAd);
        bundle.putBoolean(BUNDLE_KEY_PARAM_IS_HAS_CLEAN_DATA, hasCleanData);
        bundle.putString(BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_TEXT, showCleanText);
        bundle.putString(BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_DESC, keyDrec);
        bundle.putString(BUNDLE_KEY_PARAM_PAGE_FROM, pageFrom);
        bundle.putString(BUNDLE_KEY_PARAM_TITLE, title);
        bundle.putInt(BUNDLE_KEY_PARAM_TOOLBAR_COLOR, toolbarColor);
        fragment.setArguments(bundle);

        if (!TextUtils.isEmpty(keyWord)) {
            mNumTextStart = showCleanText.indexOf(keyWord);
            mNumTextEnd = mNumTextStart + keyWord.length();
        } else {
            mNumTextStart = 0;
        }

        IbuHotNewsFragment.mDrawableId = drawableId;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParameters();
        TAG = TAG + StringDecoder.decode("") + mPageFrom;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = FragmentIbuHotNewsBinding.inflate(inflater, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        dataBinding.topHeaderResultContainer.setVisibility(View.GONE);
        dataBinding.topHeaderLockContainer.setVisibility(View.GONE);

        if (mIsNeedStatus) {
            dataBinding.mainFragmentStatusView.setVisibility(View.VISIBLE);
            dataBinding.mainFragmentStatusView.getLayoutParams().height =
                    LayoutHelper.getStatusBarHeight(getActivity());
            dataBinding.mainFragmentStatusView.setBackgroundColor(
                    ColorHelper.opaque(ContextCompat.getColor(getContext(), R.color.c0)));
        } else {
            dataBinding.mainFragmentStatusView.setVisibility(View.GONE);
        }

        dataBinding.topHeaderResultContainer.setVisibility(View.GONE);
        dataBinding.toolbar.setVisibility(View.GONE);

        dataBinding.backMain.setOnClickListener(view -> onBackClicked(view));

        if (mIsFromLock) {
            AdPrefs.getInstance(getContext()).setLastLockTime(System.currentTimeMillis());
            dataBinding.topHeaderLockContainer.setVisibility(View.VISIBLE);
            dataBinding.tabLayoutHotNewsFragment.setVisibility(View.GONE);

            dataBinding.lockScreenCurrentTime.setTypeface(FontHelper.getFont(getContext(), Typeface.BOLD));
            dataBinding.lockScreenCurrentTime.setTypeface(Typeface.defaultFromStyle(1));
            dataBinding.lockScreenWeekDay.setTypeface(FontHelper.getFont(getContext(), Typeface.BOLD));
            dataBinding.lockScreenMonthDay.setTypeface(FontHelper.getFont(getContext(), Typeface.BOLD));
            dataBinding.lockScreenSwitch.setVisibility(AppPrefs2.isLockScreenEnabled() ? View.GONE : View.VISIBLE);
            dataBinding.lockScreenSwitch.setOnClickListener(view -> toggleCloseButton(view));
            dataBinding.txClose.setOnClickListener(view -> showCloseLockDialog(view));
            setWeekDayMonth();
            refreshClock();
        }

        dataBinding.resultPageTop.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (!mIsNeedStatus && mIsNeedAddAd) { // 有广告并且不需要状态栏
                    if (Math.abs(verticalOffset) >= dataBinding.collapsingToolbarLayout.getHeight()) {
                        hideTopBar(false);
                    }
                }

                if (Math.abs(verticalOffset) < dataBinding.collapsingToolbarLayout.getHeight()) {
                    float remain = (float) dataBinding.collapsingToolbarLayout.getHeight() - Math.abs(verticalOffset);
                    float alpha = remain / dataBinding.collapsingToolbarLayout.getHeight();
                    if (shouldShowBottomBar) {
                        dataBinding.whiteBgView.setAlpha(alpha);
                    }
                    if (alpha <= 0.5) {
                        dataBinding.whiteToolbar.setVisibility(View.VISIBLE);
                        dataBinding.headerBar.getRoot().setVisibility(View.GONE);
                        dataBinding.whiteToolbar.setAlpha((float) (Math.abs(alpha - 0.5) * 2));
                    } else {
                        dataBinding.whiteToolbar.setVisibility(View.GONE);
                        dataBinding.headerBar.getRoot().setVisibility(View.VISIBLE);
                        dataBinding.headerBar.getRoot().setAlpha(1f - (1f - alpha) * 2f);
                        dataBinding.headerTopContainer.setAlpha(1f - (1f - alpha) * 2f);
                    }
                }
                if (Math.abs(verticalOffset) > 0) {
                    // 已发生滚动，取消自动隐藏顶部栏
                    dataBinding.containerHotNewsFragment.removeCallbacks(scrollRunnable);
                }
            }

        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_LOCATION) {
            dataBinding.cvPermissionTip.setVisibility(View.GONE);
            if (OverlayPermissionUtil.hasPermissions(getContext(), LOCATION) &&
                    AppPrefs2.isNotificationOn() && OverlayPermissionUtil.getDeniedPermissions(getContext(), permissions) == null) {
                AppPrefs2.requestLocationUpdates();
            }
        }
    }

    @Override
    public void onDestroyView() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), "" + HotNewsFragment.MAX_NEWS_SHOW_POSITION);
            jsonObject.put(StringDecoder.decode(""), "" + HotNewsFragment.MAX_NEWS_TABLE_POSITION);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEventJson(StringDecoder.decode(""), jsonObject);
        HotNewsFragment.MAX_NEWS_SHOW_POSITION = 0;
        HotNewsFragment.MAX_NEWS_TABLE_POSITION = 0;
        FunAdSdk.getAdFactory().destroyAd("");
        dataBinding.lockScreenCurrentTime.removeCallbacks(mRefreshClockRuner);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (mIsFromLock && dataBinding.txClose.getVisibility() == View.VISIBLE) {
            dataBinding.txClose.setVisibility(View.GONE);
        }
        super.onPause();

        if (isMainHotNews()) {
            // 上报主页新热点的停留时长（秒）
            long duringTime = (System.currentTimeMillis() - mEnterHotNewsPageStartTime) / 1000;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(KEY_DURING_TIME, duringTime);
                EventTracker.getInstance(getActivity().getApplicationContext()).onEventJson(KEY_MAIN_HOT_NEWS, jsonObject);
            } catch (JSONException e) {
            }
        }

        if (!mIsNeedStatus && mIsNeedAddAd) {
            dataBinding.containerHotNewsFragment.removeCallbacks(scrollRunnable);
        }
    }

    private void setTabTextColor(TabLayout.Tab tab, int color, int size, int type) {
        View view = tab.getCustomView();
        if (view != null) {
            final TextView tabTitle = (TextView) view.findViewById(R.id.asf);
            if (tabTitle != null) {
                tabTitle.setTextSize(size);
                tabTitle.setTextColor(color);
                Typeface typeface = Typeface.defaultFromStyle(type);
                tabTitle.setTypeface(typeface);
            }

            View novelReddotView = view.findViewById(R.id.awq);

            if (novelReddotView != null && novelReddotView.getVisibility() == View.VISIBLE) {
                novelReddotView.setVisibility(View.GONE);
            }
        }
    }

    private void showNovelReddot() {

        int tabIndex = 0;

        for (ChannelType channel : ChannelManager.channels) {
            if (channel == ChannelType.CHANNEL_STORY) {
                TabLayout.Tab tab = dataBinding.tabLayoutHotNewsFragment.getTabAt(tabIndex);
                if (tab != null) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        View novelReddotView = view.findViewById(R.id.awq);
                        if (novelReddotView != null && novelReddotView.getVisibility() == View.GONE) {
                            novelReddotView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            }
            tabIndex++;
        }
    }


    private void showParamsLog() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsRefreshEvent(ChannelRecommendEvent event) {
        if (!isShowNovelReddot) {
            showNovelReddot();
            isShowNovelReddot = true;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isMainHotNews()) {
            mEnterHotNewsPageStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onLazyResume() {
        super.onLazyResume();
        if (!mIsNeedStatus && mIsNeedAddAd) {
            dataBinding.containerHotNewsFragment.postDelayed(scrollRunnable, 5000);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventDispatcher.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    public boolean back() {
        if (!mIsNeedStatus && mIsNeedAddAd) {
            if (!hasHideTopBar) {
                hideTopBar(true);
                return true;
            }
        }
        return false;
    }

    public void refreshClock() {
        Calendar mCalendar = Calendar.getInstance();
        String result = String.format(StringDecoder.decode(""), mCalendar.get(Calendar.HOUR_OF_DAY),
                mCalendar.get(Calendar.MINUTE));
        dataBinding.lockScreenCurrentTime.setText(result);
        mRefreshClockRuner = new Runnable() {
            @Override
            public void run() {
                refreshClock();
            }
        };
        dataBinding.lockScreenCurrentTime.postDelayed(mRefreshClockRuner, 1000);
    }

    public void setWeekDayMonth() {
        long now = System.currentTimeMillis();
        String dateStr = DateUtils.formatDateTime(getContext(), now, DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);

        String weekdayStr = DateUtils.formatDateTime(getContext(), now, DateUtils.FORMAT_SHOW_WEEKDAY);

        dataBinding.lockScreenMonthDay.setText(dateStr);
        dataBinding.lockScreenWeekDay.setText(weekdayStr);
    }

}
