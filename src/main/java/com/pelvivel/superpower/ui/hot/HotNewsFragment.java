package com.pelvivel.superpower.ui.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.databinding.FragmentHotNewsBinding;

import app.support.BackHandler;
import app.support.StringDecoder;

public class HotNewsFragment extends Fragment implements BackHandler {
    private static final String BUNDLE_KEY_PARAM_IS_NEED_STATUS_BAR = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_IS_NEED_ADD_AD = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_IS_FROM_LOCK = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_IS_HAS_CLEAN_DATA = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_NUMBER_TEXT = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_TEXT = StringDecoder.decode("");


    private static final String BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_DESC = StringDecoder.decode("");


    private static final String BUNDLE_KEY_PARAM_PAGE_FROM = StringDecoder.decode("");

    private static final String BUNDLE_KEY_PARAM_TITLE = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_TOOLBAR_COLOR = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_DRAWABLE_ID = "bundle_key_param_drawable_id";
    public static String TAG = HotNewsFragment.class.getSimpleName();
    public static int MAX_NEWS_TABLE_POSITION = 0;
    public static int MAX_NEWS_SHOW_POSITION = 0;
    private String mTitleText;
    private int mToolbarColor;
    private boolean mIsNeedStatus = false;

    private boolean mIsNeedAddAd = false;
    private boolean mIsHasCleanData = false;
    private boolean mIsFromLock = false;
    private String mCleanText = "";
    private String mCleanDesc = "";
    private String mPageFrom = "";
    private String mNumberText = "";
    private FragmentHotNewsBinding viewBinding;

    private Fragment fragment;
    private int mDrawableId;


    @Override public boolean back() {
        if (fragment instanceof BackHandler) {
            return ((BackHandler) fragment).back();
        }
        return false;
    }


    private void initParameters() {
        if (getArguments() != null) {
            mIsNeedStatus = getArguments().getBoolean(BUNDLE_KEY_PARAM_IS_NEED_STATUS_BAR);
            mIsFromLock = getArguments().getBoolean(BUNDLE_KEY_PARAM_IS_FROM_LOCK);
            mIsNeedAddAd = getArguments().getBoolean(BUNDLE_KEY_PARAM_IS_NEED_ADD_AD);
            mIsHasCleanData = getArguments().getBoolean(BUNDLE_KEY_PARAM_IS_HAS_CLEAN_DATA);
            mCleanText = getArguments().getString(BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_TEXT);
            mCleanDesc = getArguments().getString(BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_DESC);
            mPageFrom = getArguments().getString(BUNDLE_KEY_PARAM_PAGE_FROM);
            mNumberText = getArguments().getString(BUNDLE_KEY_PARAM_NUMBER_TEXT);
            mTitleText = getArguments().getString(BUNDLE_KEY_PARAM_TITLE);
            mToolbarColor = getArguments().getInt(BUNDLE_KEY_PARAM_TOOLBAR_COLOR);
            mDrawableId = getArguments().getInt(BUNDLE_KEY_PARAM_DRAWABLE_ID);
            showParamsLog();
        }
    }

    public static HotNewsFragment newInstance(boolean isNeedStatusBar,
                                              boolean fromLock,
                                              boolean isNeedAddAd,
                                              boolean isHasCleanData,
                                              String cleanText,
                                              String numberText,
                                              String cleanDesc,
                                              String pageFrom,
                                              int drawableId,
                                              String title,
                                              @ColorInt int toolbarColor) {
        HotNewsFragment fragment = new HotNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_KEY_PARAM_IS_NEED_STATUS_BAR, isNeedStatusBar);
        bundle.putBoolean(BUNDLE_KEY_PARAM_IS_FROM_LOCK, fromLock);
        bundle.putBoolean(BUNDLE_KEY_PARAM_IS_NEED_ADD_AD, isNeedAddAd);
        bundle.putBoolean(BUNDLE_KEY_PARAM_IS_HAS_CLEAN_DATA, isHasCleanData);
        bundle.putString(BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_TEXT, cleanText);
        bundle.putString(BUNDLE_KEY_PARAM_NUMBER_TEXT, numberText);
        bundle.putString(BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_DESC, cleanDesc);
        bundle.putString(BUNDLE_KEY_PARAM_PAGE_FROM, pageFrom);
        bundle.putString(BUNDLE_KEY_PARAM_TITLE, title);
        bundle.putInt(BUNDLE_KEY_PARAM_TOOLBAR_COLOR, toolbarColor);
        bundle.putInt(BUNDLE_KEY_PARAM_DRAWABLE_ID, drawableId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParameters();
        TAG += StringDecoder.decode("") + mPageFrom;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        viewBinding = FragmentHotNewsBinding.inflate(inflater, container, false);

        return viewBinding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getChildFragmentManager().beginTransaction().replace(R.id.aa9,
            fragment = IbuHotNewsFragment.newInstance(mIsNeedStatus,
                mIsFromLock,
                mIsNeedAddAd,
                mIsHasCleanData,
                mCleanText,
                mNumberText,
                mCleanDesc,
                mPageFrom,
                mDrawableId,
                mTitleText,
                mToolbarColor)).commitAllowingStateLoss();
    }

    private void showParamsLog() {
    }

}
